package com.quamelia.evritix.ui.view.fragments.videoplayer

/**
 * Whether the tachometer metrics bar shows over the video, and for which kind of video.
 */
data class MetricBarConfiguration(
    val visibility: Boolean,
    val workoutState: WorkoutState
)
