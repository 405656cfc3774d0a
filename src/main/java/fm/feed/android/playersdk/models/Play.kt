/*
 * Gson model of one play, with a like state kept only in memory.
 */
package fm.feed.android.playersdk.models

import com.google.gson.annotations.SerializedName

/** One play of an audio file on a station, with the listener's like state for it. */
class Play(
    @SerializedName("id") val id: String?,
    @SerializedName("audio_file") val audioFile: AudioFile,
    @SerializedName("station") val station: Station?,
) {
    enum class LikeState { NONE, LIKED, DISLIKED }

    @Transient var likeState: LikeState = LikeState.NONE
}
