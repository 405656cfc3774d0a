package com.evritix.fitnessmachinesdk.api.workout.metrics

import kotlinx.datetime.LocalDateTime

/**
 * This summary has the following sections:
 * 1) 'Workout data summary' from [WorkoutSummary]
 * 2) 'Interval data' [IntervalProgress]
 *
 */
class IntervalWorkoutSummary(
    val distance: DataMetric,
    private val maxResistance: DataMetric,
    val averageResistance: DataMetric,
    val maxCadence: DataMetric,

    val averageCadence: DataMetric,
    val maxSpeed: DataMetric,
    val averageSpeed:DataMetric,
    val maxPower:DataMetric,
    val averagePower:DataMetric,
    val sprintMaxBurnRate:DataMetric,
    val sprintAverageBurnRate:DataMetric,
    private val intervalData: IntervalProgress,

    programId: Int,
    start: LocalDateTime,
    end: LocalDateTime,
    elapsedActiveTime: Int,
    elapsedTotalTime: Int,
    calories: DataMetric,
    maxBurnRate: DataMetric,
    averageBurnRate: DataMetric,
    averageHeartRate: DataMetric,
    maxHeartRate: DataMetric,
): WorkoutSummary (
    programId,
    start,
    end,
    elapsedActiveTime,
    elapsedTotalTime,
    calories,
    maxBurnRate,
    averageBurnRate,
    averageHeartRate,
    maxHeartRate


){
    /**
     * Narrows the base interval type to the bike-specific metrics, always returning the value
     * passed in as intervalData; maxResistance and intervalData stay private so callers read
     * interval data only through this property.
     */
    override fun getIntervalData(): IntervalProgress = intervalData
}
