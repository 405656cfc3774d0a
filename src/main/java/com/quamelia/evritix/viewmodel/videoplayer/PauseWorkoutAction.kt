/*
 * Callback that pauses the view model's workout manager, passing false to pauseWorkout.
 */
package com.quamelia.evritix.viewmodel.videoplayer

internal class PauseWorkoutAction(private val viewModel: VideoPlayerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.workoutManager.pauseWorkout(false)
    }
}
