/*
 * Immutable pair of integer goal and progress values.
 */
package com.quamelia.evritix.data

data class WorkoutConsistencyGoalProgress(val goal: Int, val progress: Int)
