/*
 * Every call returns the one shared DataMetric holding "?" and 0f.
 */
package com.evritix.fitnessmachinesdk.api.workout.metrics

object DefaultMetrics {
    private val defaultMetric = DataMetric("?", 0f)
    fun getDefaultMetric(): DataMetric {
        return defaultMetric
    }
}
