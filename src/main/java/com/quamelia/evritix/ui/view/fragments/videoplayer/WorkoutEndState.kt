package com.quamelia.evritix.ui.view.fragments.videoplayer

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.enums.EntertainmentSelection

/**
 * What the player screen does when the video stops before the video gallery opens.
 */
sealed class WorkoutEndState {
    /** Nothing more to do. */
    object Nothing : WorkoutEndState()

    /** Goes back to the preview that opened the video. */
    object ReshowPreview : WorkoutEndState()

    /** The video stopped while the machine can still run: ask how to go on. */
    data class VideoHasStopped(
        val isEduVideo: Boolean,
        val isOffProductWorkout: Boolean,
        val jrnyContentData: JrnyContentData? = null,
        val entertainmentSelectionList: List<EntertainmentSelection>? = null
    ) : WorkoutEndState()

    /** A workout the app does not start or stop on the machine ended; completed when it played to the end. */
    data class PassiveStopEndWorkout(val isVideoCompleted: Boolean) : WorkoutEndState()
}
