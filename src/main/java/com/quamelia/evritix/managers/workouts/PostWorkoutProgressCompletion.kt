/*
 * Runs after workout progress is posted, and marks the content completed only when the elapsed
 * time has reached the total.
 */
package com.quamelia.evritix.managers.workouts

internal class PostWorkoutProgressCompletion(
    private val elapsedDuration: Int,
    private val totalDuration: Int,
    private val workoutManager: WorkoutManager,
    private val contentId: String
) : () -> Unit {
    override fun invoke() {
        markCompletedIfFinished()
    }

    fun markCompletedIfFinished() {
        // Equal counts as finished, e.g. 1800 of 1800.
        if (elapsedDuration >= totalDuration) {
            workoutManager.apiWrapper.clearContentCaches()
            workoutManager.completedManager.updateCompleted(contentId, true)
        }
    }
}
