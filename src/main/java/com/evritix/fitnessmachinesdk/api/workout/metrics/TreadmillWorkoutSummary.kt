package com.evritix.fitnessmachinesdk.api.workout.metrics

import kotlinx.datetime.LocalDateTime

/**
 * Treadmill summary: the treadmill figures are kept here and the shared timing, calorie and heart
 * rate figures go to WorkoutSummary. Every field must be given, because this constructor sets no
 * defaults.
 */
class TreadmillWorkoutSummary(
    val totalDistance: DataMetric,
    val averageSpeed: DataMetric,
    private val maximumPace: DataMetric,
    val averagePace: DataMetric,
    val averageInclination: DataMetric,
    private val averageRampAngle: DataMetric,
    private val intervalData: RemainingIntervalMetrics,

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
) : WorkoutSummary(
    programId = programId,
    start = start,
    end = end,
    elapsedActiveTime = elapsedActiveTime,
    elapsedTotalTime = elapsedTotalTime,
    calories = calories,
    maxBurnRate = maxBurnRate,
    averageBurnRate = averageBurnRate,
    averageHeartRate = averageHeartRate,
    maxHeartRate = maxHeartRate
)
{
    /**
     * Returns the interval data passed in, so calling this on a treadmill summary never reaches
     * the throw in the base class. The base class is not handed intervalData, so it keeps its
     * default there.
     */
    override fun getIntervalData(): RemainingIntervalMetrics {
        return intervalData
    }
}
