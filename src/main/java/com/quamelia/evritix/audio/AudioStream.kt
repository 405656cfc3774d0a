package com.quamelia.evritix.audio

/**
 * An audio output whose playback volume can be set.
 */
interface AudioStream {
    /**
     * Volume is a float level, where 0 means muted, as used by mute.
     */
    fun setVolume(newVolume: Float)
}
