/*
 * Gson maps one page of a station's audio files onto this; audioFiles stays null and the paging
 * counters stay 0 when absent.
 */
package fm.feed.android.playersdk.models

import com.google.gson.annotations.SerializedName
import fm.feed.android.playersdk.models.webservice.FeedFMResponse

class StationTracksResponse : FeedFMResponse() {

    @SerializedName("audio_files") var audioFiles: List<AudioFile>? = null
    @SerializedName("page") val page: Int = 0
    @SerializedName("total") val total: Int = 0
    @SerializedName("per_page") val perPageResults: Int = 0
}
