package com.evritix.fitnessmachinesdk.api.workout.metrics

import kotlinx.datetime.LocalDateTime

/**
 * Machine-specific maxima and averages are held here, while program id, times, calories, burn rate
 * and heart rate pass to WorkoutSummary unchanged. No parameter has a default, so every metric
 * must be supplied.
 */
class ProgramWorkoutSummary(
    private val totalDistance: DataMetric,
    private val maximumSpeed: DataMetric,
    private val averageSpeed: DataMetric,
    private val maximumStepsPerMinute: DataMetric,
    private val averageStepsPerMinute: DataMetric,
    private var maximumInclination: DataMetric,
    private var averageInclination: DataMetric,
    private var maximumRampAngle: DataMetric,
    private var averageRampAngle: DataMetric,
    private val maximumResistance: DataMetric,
    private val averageResistance: DataMetric,
    private val maximumPower: DataMetric,
    private val averagePower: DataMetric,
    private val intervalData: StepIntervalData,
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

    ):
    WorkoutSummary(
        programId, start, end, elapsedActiveTime, elapsedTotalTime,
        calories, maxBurnRate, averageBurnRate, averageHeartRate, maxHeartRate)
{
    override fun getIntervalData(): StepIntervalData = intervalData

}
