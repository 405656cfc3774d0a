/*
 * Holds a workout config reply: two flags, an optional id, difficulty and time limit, and a
 * required program config.
 */
package com.quamelia.evritix.api

import com.quamelia.evritix.data.WorkoutProgramConfig

data class WorkoutConfigResponse(
    val display: Boolean,
    val active: Boolean,
    val id: String?,
    val difficulty: String?,
    val maximumWorkoutTime: Double?,
    val programConfig: WorkoutProgramConfig
)
