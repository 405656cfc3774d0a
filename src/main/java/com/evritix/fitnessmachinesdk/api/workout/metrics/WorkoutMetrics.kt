package com.evritix.fitnessmachinesdk.api.workout.metrics

/**
 * Base real-time metrics data shared by workouts.
 */
open class WorkoutMetrics(
    open val totalElapsedTime: DataMetric = DefaultMetrics.defaultMetric,
    open val activeElapsedTime: DataMetric = DefaultMetrics.defaultMetric,
    open val instantHeartRate:  DataMetric = DefaultMetrics.defaultMetric,
    open val averageBurnRate:  DataMetric = DefaultMetrics.defaultMetric,
    open val averagePower:  DataMetric = DefaultMetrics.defaultMetric,
    open val averageSpeed:  DataMetric = DefaultMetrics.defaultMetric,
    open val intervalData: IntervalProgress2 = IntervalMetricsDefaults.defaultIntervalProgress
)
