/*
 * Pairs elapsed playback time with total duration, both held as Float values.
 */
package com.quamelia.evritix.managers.music.data

data class PlaybackProgress(
    val elapsedTime: Float,
    val duration: Float,
)
