package com.evritix.fitnessmachinesdk.api.workout.metrics

/**
 * Base real-time metrics data shared by workouts.
 */
open class WorkoutMetrics(
    open val totalElapsedTime: DataMetric = DefaultMetrics.getDefaultMetric(),
    open val activeElapsedTime: DataMetric = DefaultMetrics.getDefaultMetric(),
    open val instantHeartRate:  DataMetric = DefaultMetrics.getDefaultMetric(),
    open val averageBurnRate:  DataMetric = DefaultMetrics.getDefaultMetric(),
    open val averagePower:  DataMetric = DefaultMetrics.getDefaultMetric(),
    open val averageSpeed:  DataMetric = DefaultMetrics.getDefaultMetric(),
    open val intervalData: IntervalProgress2 = DEFAULT_INTERVAL_PROGRESS
)
