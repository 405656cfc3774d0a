/*
 * Declares the values VideoPlayerViewModel emits and VideoPlayerFragment consumes: VideoState for
 * playback, WorkoutEndState for what a stop leads to, MetricBarConfiguration wrapping WorkoutState
 * for the metric bar, and NavigateState. Because the classes are sealed, a when over them can
 * cover every case. Cases without data are objects, and cases with data are classes.
 */
package com.quamelia.evritix.ui.view.fragments.videoplayer

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.EntertainmentSelection

/**
 * The states that VideoPlayerViewModel publishes to the video player screen.
 */

/** What the player shows: loading (an adaptive video waits for the machine), ready, or paused/resumed. */
sealed class VideoState {
    class Loading(val isAdaptive: Boolean = false) : VideoState()
    object Prepared : VideoState()
    object Configuration : VideoState()
    /**
     * Paused and Resumed are plain classes, so two instances are never equal, even when they carry
     * the same flag.
     */
    class Paused(val isEduVideo: Boolean) : VideoState()
    class Resumed(val isEduVideo: Boolean) : VideoState()
}

/** Where the screen goes next. */
enum class NavigateState {
    VIDEO_GALLERY,
    WORKOUT_COMPLETE
}

/** The kind of video and workout being played, which decides the views shown over it. */
data class WorkoutState(
    val isPreview: Boolean,
    val isEduVideo: Boolean,
    val shouldDisplayByodTreadmillOverlay: Boolean,
    val isWorkoutVideo: Boolean,
    val isOffProductWorkout: Boolean,
    val shouldUseModularMetricsBar: Boolean
)

/** Whether the metric bar is shown, and for which workout state. */
data class MetricBarConfiguration(
    val visibility: Boolean,
    val workoutState: WorkoutState
)

/** What happens when the video stops before the gallery opens. */
sealed class WorkoutEndState {
    object Nothing : WorkoutEndState()
    object ReshowPreview : WorkoutEndState()
    class PassiveStopEndWorkout(val isVideoCompleted: Boolean) : WorkoutEndState()
    /**
     * Its optional content data and selections take priority over the fragment's own values when
     * they are non-null.
     */
    class VideoHasStopped(
        val isEduVideo: Boolean,
        val isOffProductWorkout: Boolean,
        val jrnyContentData: JrnyContentData? = null,
        val entertainmentSelectionList: List<EntertainmentSelection>? = null
    ) : WorkoutEndState()
}
