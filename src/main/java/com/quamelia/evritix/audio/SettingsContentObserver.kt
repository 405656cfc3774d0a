/*
 * Its users register it. On every change under the watched URI, onChange reads the music stream's
 * level and emits it only when it differs from the last level seen. volumeChanged is a
 * PublishSubject, so subscribers get only later changes and must read the current value from
 * volume. Emissions happen on the thread of the Handler passed in.
 */
package com.quamelia.evritix.audio

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Watches the system settings (registered on Settings.System.CONTENT_URI by its users) and emits
 * the music stream's volume level each time it changes.
 */
class SettingsContentObserver(context: Context, handler: Handler) : ContentObserver(handler) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    /**
     * Initializers run in order, so audioManager is set before lastLevel reads the starting level.
     */
    private var lastLevel = currentLevel()
    private val volumeChangedSubject = PublishSubject.create<Int>()

    /** The new music volume level (0 to the stream's maximum) after each change. */
    val volumeChanged: Observable<Int> = volumeChangedSubject

    /** The music volume now, from 0 to 1. */
    val volume: Float
        get() = convertVolumeToNormalizedVolume(currentLevel())

    fun convertVolumeToNormalizedVolume(level: Int): Float =
        if (maxVolume > 0) level.toFloat() / maxVolume else 0f

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        val level = currentLevel()
        // Other settings under the same URI also land here; only a new volume is reported.
        if (level != lastLevel) {
            lastLevel = level
            volumeChangedSubject.onNext(level)
        }
    }

    private fun currentLevel() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
}
