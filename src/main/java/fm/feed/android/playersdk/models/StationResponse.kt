/*
 * Gson maps a paged station listing onto this; stations stays null and the paging counters stay 0
 * when the JSON omits them.
 */
package fm.feed.android.playersdk.models

import com.google.gson.annotations.SerializedName
import fm.feed.android.playersdk.models.webservice.FeedFMResponse

class StationResponse : FeedFMResponse() {

    @SerializedName("stations") var stations: List<Station>? = null
    @SerializedName("page") val page: Int = 0
    @SerializedName("total") val total: Int = 0
    @SerializedName("per_page") val perPageResults: Int = 0
}
