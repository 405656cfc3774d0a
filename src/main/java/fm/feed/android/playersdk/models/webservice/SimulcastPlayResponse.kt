package fm.feed.android.playersdk.models.webservice

import com.google.gson.annotations.SerializedName
import fm.feed.android.playersdk.models.Play

/** Response holding the current simulcast play, its state and elapsed seconds. */
class SimulcastPlayResponse : FeedFMResponse() {

    @SerializedName("play") val play: Play? = null
    @SerializedName("state") val state: String? = null
    /**
     * Seconds into the current play; reads as 0 when the key is missing.
     */
    @SerializedName("seconds_since_start") val elapsedSeconds: Float = 0.toFloat()
}
