/*
 * Wraps the manager call as a function value, so it can be passed wherever a callback taking a
 * stream-data list is expected.
 */
package com.quamelia.evritix.managers.workouts

import com.quamelia.evritix.data.WorkoutStreamData

/**
 * Forwards stream data to the manager's getAndPostWorkoutSummary.
 */
internal class ProcessStreamDataFunction(private val workoutManager: WorkoutManager) :
    (List<WorkoutStreamData>) -> Unit {
    override fun invoke(streamData: List<WorkoutStreamData>) {
        workoutManager.getAndPostWorkoutSummary(streamData)
    }
}
