/*
 * Two indoor bike workout field names, declared as plain enum constants without behaviour.
 */
package com.evritix.fitnessmachinesdk.domain.workout

enum class IndoorBikeAggregateWorkoutMetricsFields {
    CADENCE,
    DISTANCE
}
