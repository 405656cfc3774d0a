/*
 * Records a distance goal, a maximum and how often the goal was reached.
 */
package com.quamelia.evritix.data

data class WorkoutDistanceGoalProgress(val goal: Double,
                                       val max: Double,
                                       val timesAchieved: Int)
