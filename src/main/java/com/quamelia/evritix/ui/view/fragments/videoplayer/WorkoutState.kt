package com.quamelia.evritix.ui.view.fragments.videoplayer

/**
 * The kind of video being played, which decides the overlays and the metrics bar shown over it.
 */
data class WorkoutState(
    val isPreview: Boolean,
    val isEduVideo: Boolean,
    val shouldDisplayByodTreadmillOverlay: Boolean,
    val isWorkoutVideo: Boolean,
    val isOffProductWorkout: Boolean,
    val shouldUseModularMetricsBar: Boolean
)
