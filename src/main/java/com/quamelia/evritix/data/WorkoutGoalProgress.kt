/*
 * Groups time and consistency goal progress, with distance progress allowed to be null.
 */
package com.quamelia.evritix.data

data class WorkoutGoalProgress(
    val time: WorkoutTimeGoalProgress,
    val consistency: WorkoutConsistencyGoalProgress,
    val distance: WorkoutDistanceGoalProgress?,
)
