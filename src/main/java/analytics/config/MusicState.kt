/*
 * Current music vendor and channel selections, both nullable, plus the audio-streaming flag.
 */
package analytics.config

interface MusicState {
    val selectedMusicChannel: String?

    val selectedMusicVendor: String?

    val isAudioStreamingSelected: Boolean
}
