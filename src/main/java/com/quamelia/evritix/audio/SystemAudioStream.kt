/*
 * volume divides the current step by the stream's maximum. setVolume clamps to 0..1, scales and
 * rounds: 0.5 with a maximum of 15 gives 7.5, stored as step 8. Flags 0 show no system volume UI.
 */
package com.quamelia.evritix.audio

import android.content.Context
import android.media.AudioManager
import kotlin.math.roundToInt

/**
 * The device's media volume as a channel: its level runs from 0 to 1 over the system steps.
 */
class SystemAudioStream(context: Context) : AudioStream {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private val maxVolume: Int
        get() = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    val volume: Float
        get() = if (maxVolume > 0) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / maxVolume else 0f

    override fun setVolume(newVolume: Float) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (newVolume.coerceIn(0f, 1f) * maxVolume).roundToInt(), 0)
    }
}
