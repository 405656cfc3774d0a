/*
 * Names the two treadmill aggregate fields, distance and pace.
 */
package com.evritix.fitnessmachinesdk.domain.workout

enum class TreadmillAggregateWorkoutMetricsFields {
    DISTANCE,
    PACE
}
