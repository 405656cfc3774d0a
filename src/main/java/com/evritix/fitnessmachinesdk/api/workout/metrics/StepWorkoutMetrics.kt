/*
 * Bundles step-workout totals with a StepIntervalData and passes the six shared timing, heart
 * rate, burn, power and speed metrics to WorkoutMetrics.
 */
package com.evritix.fitnessmachinesdk.api.workout.metrics

/**
 * intervalData overrides the base IntervalProgress2 field with the step-specific type.
 */
class StepWorkoutMetrics(
    val totalDistance: DataMetric,
    val averageStepsPerMinute: DataMetric,
    val strideCount: DataMetric,
    override val intervalData: StepIntervalData,

    totalElapsedTime: DataMetric,
    activeElapsedTime: DataMetric,
    instantHeartRate: DataMetric,
    averageBurnRate: DataMetric,
    averagePower: DataMetric,
    averageSpeed: DataMetric
): WorkoutMetrics(
    totalElapsedTime,
    activeElapsedTime,
    instantHeartRate,
    averageBurnRate,
    averagePower,
    averageSpeed
)
