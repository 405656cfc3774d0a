/*
 * Callback that resumes the view model's workout manager, passing false to resumeWorkout.
 */
package com.quamelia.evritix.viewmodel.videoplayer

internal class ResumeWorkoutAction(private val viewModel: VideoPlayerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.workoutManager.resumeWorkout(false)
    }
}
