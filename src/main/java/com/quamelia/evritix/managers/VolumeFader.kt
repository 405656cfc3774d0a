package com.quamelia.evritix.managers

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.ceil
import kotlin.math.ln
import kotlin.math.pow

class VolumeFader {
    companion object {
        /** Defines the fade over time. fade = v_start / b^x */
        private const val FADE_FACTOR = 1.5

        /** Controls the speed of the fade. */
        private const val FADE_PERIOD_MILLIS = 200L

        /** Volume level for stopping fade, from 0.0 to 1.0. */
        private const val STOP_FADE_VOLUME_LEVEL = 0.01F

        /** Delays the fading out by the specified period. */
        private const val FADE_START_DELAY_MILLIS = 50L
    }

    /**
     * Shared so repeated calls while a fade runs return the same fade instead of starting a second
     * one.
     */
    private var fadeCompletable: Completable? = null
    private var fadingActive = AtomicBoolean(false)

    private fun fadeWithMusicController(musicController: MusicController): Completable {
        val startVolume = musicController.volume

        // A silent or negative volume has nothing to fade, so it stops at once.
        if (startVolume <= 0) {
            return musicController.stop()
        }

        // Number of steps until volume falls under 0.01. Example: start 1.0 gives ln(100)/ln(1.5)
        // ≈ 11.36, rounded up to 12 steps.
        val fadeCount = ceil(ln((startVolume / STOP_FADE_VOLUME_LEVEL).toDouble()) / ln(FADE_FACTOR)).toLong()

        // A start volume below 0.01 gives a negative count, so it stops without fading.
        if (fadeCount < 0) {
            return musicController.stop()
        }

        return Observable
            .intervalRange(
                0,
                fadeCount,
                FADE_START_DELAY_MILLIS,
                FADE_PERIOD_MILLIS,
                TimeUnit.MILLISECONDS
            )
            .map { startVolume / FADE_FACTOR.pow(it.toDouble()).toFloat() }
            .subscribeOn(Schedulers.io())
            .doOnNext { musicController.volume = it }
            .ignoreElements() // The timer will keep emitting items, so to use andThen operator ignore this.
            .andThen(stopAndResetVolume(musicController, startVolume))
    }

    /**
     * Stops [MusicController] and restores the inital [startVolume].
     */
    private fun stopAndResetVolume(
        musicController: MusicController,
        startVolume: Float
    ) = musicController
        .stop()
        .doOnComplete { musicController.volume = startVolume }

    /**
     * Completable that fades the music out, stops it and restores the volume to the initial value.
     */
    fun fadeMusicAndStop(musicController: MusicController): Completable {
        // Only the first caller builds a fade; the flag resets on completion, so a fade that
        // errors leaves it set.
        if (fadingActive.compareAndSet(false, true)) {
            fadeCompletable = fadeWithMusicController(musicController).doOnComplete {
                fadingActive.set(false)
            }
        }

        // Returns the stored fade; a call after completion builds a new one.
        return checkNotNull(fadeCompletable)
    }
}
