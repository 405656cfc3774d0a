/*
 * A SamplePlaybackStream on the HAL mixer sample that ignores playAudioSample and
 * playSampleIfAvailable requests while isPlaying() reports true, so a running sample is not
 * replaced by these calls. Every volume change is also forwarded to the supplied callback, which
 * AudioPlaybackManager points at the coaching engine.
 */
package com.quamelia.evritix.audio

import android.content.Context
import com.quamelia.evritix.data.enums.AudioSample

/**
 * responsible for playing hal samples or voice intructions.
 * TODO: should we add this as well to coaching engine?
 */
class HalPlaybackStream(
    context: Context,
    isWiredConnection: Boolean,
    private val setCoachingVolume: (Float) -> Unit
) : SamplePlaybackStream(context, AudioSample.SAMPLE_HAL_MIXER, isWiredConnection)  {
    private fun doIfNotPlayingNow(playingAction:() -> Unit) {
        if (!isPlaying())
            playingAction()
    }

    /**
     * The request is dropped, not queued.
     */
    override fun playAudioSample(sample: AudioSample, context: Context) {
        doIfNotPlayingNow {
            super.playAudioSample(sample, context)
        }
    }

    override fun playSampleIfAvailable(context: Context) {
        doIfNotPlayingNow{
            super.playSampleIfAvailable(context)
        }
    }

    override fun setVolume(newVolume: Float) {
        super.setVolume(newVolume)
        setCoachingVolume(newVolume)
    }
}
