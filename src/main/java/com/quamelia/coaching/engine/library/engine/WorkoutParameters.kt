package com.quamelia.coaching.engine.library.engine

import com.quamelia.coaching.engine.library.metrics.Goal

/**
 * The workout goal is picked once, when the parameters are created; an empty goal list gives null.
 */
data class WorkoutParameters(
    var targetZone: Int = 0,
    val goals: List<Goal> = listOf(),
    // When no goal is given, one of the goals is picked at random
    val workoutGoal: Goal? = goals.randomOrNull()
)
