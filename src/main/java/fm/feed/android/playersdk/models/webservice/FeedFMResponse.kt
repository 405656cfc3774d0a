package fm.feed.android.playersdk.models.webservice

import com.google.gson.annotations.SerializedName
import fm.feed.android.playersdk.FeedFMError

/**
 * Class for handling JSON formatted responses from the API. All responses include a "success"
 * value and may include an error.
 *
 * @property error           error associated with request. null if no error.
 * @property isSuccess      flag indicating request's success, true or false.
 */
open class FeedFMResponse {
    @SerializedName("error") val error: FeedFMError? = null
    /**
     * Defaults to false, so a response without a success key reads as a failure, even with no
     * error.
     */
    @SerializedName("success") val isSuccess: Boolean = false

    override fun toString(): String {
        return "{ success: $isSuccess, error: $error }"
    }

}
