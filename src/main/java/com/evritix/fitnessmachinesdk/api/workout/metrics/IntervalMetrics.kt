/*
 * Holds an interval workout's metrics. Average cadence and total distance stay in this class, and
 * intervalData overrides the inherited member. The other six metrics pass to WorkoutMetrics in the
 * listed order. Any argument left out takes the single shared default DataMetric or
 * IntervalProgress, so many fields can point to the same object.
 */
package com.evritix.fitnessmachinesdk.api.workout.metrics

class IntervalMetrics(
    val averageCadence: DataMetric = DefaultMetrics.getDefaultMetric(),
    private val totalDistance: DataMetric = DefaultMetrics.getDefaultMetric(),
    override val intervalData: IntervalProgress = DefaultIntervalProgress.getDefaultIntervalProgress(),
    totalElapsedTime: DataMetric = DefaultMetrics.getDefaultMetric(),
    activeElapsedTime: DataMetric = DefaultMetrics.getDefaultMetric(),
    instantHeartRate: DataMetric = DefaultMetrics.getDefaultMetric(),
    averageBurnRate: DataMetric = DefaultMetrics.getDefaultMetric(),
    averagePower: DataMetric = DefaultMetrics.getDefaultMetric(),
    averageSpeed: DataMetric = DefaultMetrics.getDefaultMetric()
) : WorkoutMetrics(
    totalElapsedTime, activeElapsedTime, instantHeartRate, averageBurnRate, averagePower, averageSpeed,
) {
}
