package com.evritix.fitnessmachinesdk.api.workout.metrics

/**
 * Unit system for displaying measurements.
 */
enum class UnitSystem {
    /**
     * Chooses between the primary and secondary unit of a DataMetric.
     */
    METRIC,
    IMPERIAL
}
