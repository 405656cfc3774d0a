package com.evritix.fitnessmachinesdk.api.workout.metrics

class TreadmillRealtimeMetrics(
    private val totalDistance: DataMetric = defaultMetric,
    private val averagePace: DataMetric = defaultMetric,
    private val intervalData6: RemainingIntervalMetrics = DEFAULT_REMAINING_INTERVAL,
    totalElapsedTime: DataMetric = defaultMetric,
    activeElapsedTime: DataMetric = defaultMetric,
    instantHeartRate: DataMetric = defaultMetric,
    averageBurnRate: DataMetric = defaultMetric,
    averagePower: DataMetric = defaultMetric,
    averageSpeed:DataMetric = defaultMetric
):WorkoutMetrics(
    totalElapsedTime,
    activeElapsedTime,
    instantHeartRate,
    averageBurnRate,
    averagePower,
    averageSpeed
){
    /**
     * Always returns intervalData6, which defaults to DEFAULT_REMAINING_INTERVAL, so this property
     * is never null even when no interval data was supplied.
     */
    override val intervalData: RemainingIntervalMetrics
        get() = intervalData6
}
