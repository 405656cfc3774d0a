package fm.feed.android.playersdk.models

import com.google.gson.annotations.SerializedName

/** Stores the station and audio_file holding the track. */
class TrackResults {

    /**
     * Either field stays null if the response omits its key.
     */
    @SerializedName("audio_file") var audioFile: AudioFile? = null
    @SerializedName("station") var station: Station? = null
}
