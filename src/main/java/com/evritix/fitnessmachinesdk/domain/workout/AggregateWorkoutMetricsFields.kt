/*
 * A fixed set of six workout metric field names with no behaviour attached.
 */
package com.evritix.fitnessmachinesdk.domain.workout

enum class AggregateWorkoutMetricsFields {
    ELAPSED_TOTAL_TIME,
    ELAPSED_ACTIVE_TIME,
    HEART_RATE,
    BURN_RATE,
    POWER,
    SPEED
}
