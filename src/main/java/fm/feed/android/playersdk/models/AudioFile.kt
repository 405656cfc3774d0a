/*
 * Gson model of a song whose identity rests on its id alone.
 */
package fm.feed.android.playersdk.models

import com.google.gson.annotations.SerializedName

/** A song of a station: its track, artist and release, as the web service sends them. */
class AudioFile(
    @SerializedName("id") val id: String?,
    @SerializedName("track") val track: Track,
    @SerializedName("artist") val artist: Artist,
    @SerializedName("release") val release: Release,
) {
    /**
     * Stays 0f when the response omits the duration.
     */
    @SerializedName("duration_in_seconds") var durationInSeconds: Float = 0f

    /**
     * Two files with the same id are equal even if their tracks differ, and two with null ids are
     * also equal.
     */
    override fun equals(other: Any?): Boolean = other is AudioFile && other.id == id

    override fun hashCode(): Int = id?.hashCode() ?: 0
}
