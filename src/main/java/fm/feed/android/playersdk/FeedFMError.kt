/*
 * Gson fills code, message and status from JSON, and playerError stays out of serialization.
 */
package fm.feed.android.playersdk

import com.google.gson.annotations.SerializedName

/**
 * An error of the feed.fm service: read from the "error" object of a response, or made by the
 * player from a [PlayerError].
 */
open class FeedFMError(@Transient val playerError: PlayerError? = null) {
    @SerializedName("code") var code: Int = 0
    /**
     * Starts as the PlayerError's text, or null when there is no PlayerError.
     */
    @SerializedName("message") var message: String? = playerError?.message
    @SerializedName("status") var status: Int = 0

    override fun toString(): String = "{ code: $code, message: $message, status: $status }"
}
