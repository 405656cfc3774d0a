/*
 * Enumerates the workout metrics a trigger can be evaluated against.
 */
package com.quamelia.evritix.data.enums

enum class TriggerMetric {
    BURN_RATE,
    RESISTANCE,
    TOTAL_CALORIES_BURNED,
    TOTAL_TIME_ELAPSED,
    MAX_BURN_RATE,
    SPRINT_INTERVAL_COUNT
}
