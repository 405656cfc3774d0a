/*
 * Declares the callbacks a workout video screen receives from its embedded video player fragment
 * and from the console: load, pause or resume, stop, errors and attachment. Its view also carries
 * mutable flags for workout start, fragment attachment and fragment state. The view also serves as
 * an analytics snapshot owner.
 */
package com.quamelia.evritix.ui.contract

import com.google.android.exoplayer2.PlaybackException
import com.quamelia.evritix.analytics.util.ActiveWorkoutAnalyticSnapshotOwner
import com.quamelia.evritix.ui.view.fragments.WorkoutVideoFragment
import com.quamelia.evritix.ui.view.fragments.videoplayer.VideoPlayerFragment

interface WorkoutVideoContract {

    interface View : ActiveWorkoutAnalyticSnapshotOwner {
        var hasWorkoutStarted: Boolean
        var isVideoFragmentAttached: Boolean
        var workoutFragmentState: WorkoutVideoFragment.WorkoutFragmentState

        fun videoHasLoaded(fromRotation: Boolean, isMachineConnected: Boolean)
        fun videoHasPausedOrResume(isVideoPlaying: Boolean)
        fun videoHasError(error: PlaybackException)
        fun videoFragmentHasAttached(videoPlayerFragment: VideoPlayerFragment)
        fun configureStartWorkout()
        fun displayEndOfWorkoutBYODTreadmillInstructions()
        fun getChildVideoPlayerFragment(): VideoPlayerFragment
        fun videoPauseFromConsole()
        fun videoResumeFromConsole()
        fun videoHasStopped()
    }
}
