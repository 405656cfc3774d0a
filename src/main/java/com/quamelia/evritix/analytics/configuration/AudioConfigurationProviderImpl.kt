/*
 * Answers analytics volume queries by mapping each analytics volume type to an app audio channel
 * and reading that channel's live level from the playback manager.
 */
package com.quamelia.evritix.analytics.configuration

import analytics.config.AudioState
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.data.enums.AudioChannel
import jrny.analytics.JrnyAnalyticsConstant

class AudioConfigurationProviderImpl(
    private val audioPlaybackManager: AudioPlaybackManager,
) : AudioState {

    /**
     * The when has no else, so adding a VolumeType will not compile until it is mapped here; two
     * names differ: MAX_VOICE reads HAL_SPEECH and TONES_VOLUME reads SOUND_EFFECTS.
     */
    private fun convert(type: JrnyAnalyticsConstant.VolumeType) = when (type) {
        JrnyAnalyticsConstant.VolumeType.MASTER ->
            AudioChannel.MASTER
        JrnyAnalyticsConstant.VolumeType.MAX_VOICE ->
            AudioChannel.HAL_SPEECH
        JrnyAnalyticsConstant.VolumeType.EVRITIX_RADIO ->
            AudioChannel.EVRITIX_RADIO
        JrnyAnalyticsConstant.VolumeType.VIDEO_VOLUME ->
            AudioChannel.VIDEO
        JrnyAnalyticsConstant.VolumeType.TONES_VOLUME ->
            AudioChannel.SOUND_EFFECTS
    }

    override fun getVolume(type: JrnyAnalyticsConstant.VolumeType): Float {
        return audioPlaybackManager.getVolume(convert(type))
    }
}
