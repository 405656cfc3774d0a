/*
 * Three cross-trainer workout field names, declared as plain enum constants without behaviour.
 */
package com.evritix.fitnessmachinesdk.domain.workout

enum class CrossTrainerAggregateWorkoutMetricsFields {
    DISTANCE,
    STEP_RATE,
    STRIDE_COUNT
}
