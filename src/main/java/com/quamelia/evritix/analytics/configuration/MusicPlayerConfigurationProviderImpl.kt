/*
 * Reports music playback for analytics: channel and vendor names are given only while the player
 * state says it is playing, and are null otherwise.
 */
package com.quamelia.evritix.analytics.configuration

import analytics.config.MusicState
import com.quamelia.evritix.managers.music.MusicManager

class MusicPlayerConfigurationProviderImpl(
    private val musicManager: MusicManager,
) : MusicState {

    override val isAudioStreamingSelected: Boolean get() = musicManager.playerState.isPlaying

    override val selectedMusicChannel: String?
        get() = if (isAudioStreamingSelected) {
            // A null playlist holder or value along this chain gives a null channel name.
            musicManager
                .playerState
                .selectedPlaylist
                ?.value
                ?.name
        } else {
            null
        }

    override val selectedMusicVendor: String?
        get() = if (isAudioStreamingSelected) {
            musicManager.selectedService.value?.serviceType?.name
        } else {
            null
        }
}
