/*
 * Holds a time goal's target, maximum and count of times reached.
 */
package com.quamelia.evritix.data

data class WorkoutTimeGoalProgress (
    val goal: Int,

    val max: Int,

    val timesAchieved: Int
    )
