/*
 * Carries one step-machine interval's remaining distance, remaining calories and averages, and
 * hands the index, completed count, state, time remaining and burn rate to IntervalProgress2.
 */
package com.evritix.fitnessmachinesdk.api.workout.metrics

/**
 * With no arguments, index is -1, state is UNKNOWN and every metric is the default metric.
 */
class StepIntervalData(
    open val distanceRemaining: DataMetric = DefaultMetrics.getDefaultMetric(),
    open val caloriesRemaining: DataMetric = DefaultMetrics.getDefaultMetric(),
    open val averageSpeed: DataMetric = DefaultMetrics.getDefaultMetric(),
    open val averageStepsPerMinute: DataMetric = DefaultMetrics.getDefaultMetric(),

    index : Int = -1,
    totalCompleted: Int = 0,
    state: IntervalState = IntervalState.UNKNOWN,
    timeRemaining: DataMetric = DefaultMetrics.getDefaultMetric(),
    averageBurnRate: DataMetric = DefaultMetrics.getDefaultMetric()
): IntervalProgress2(
    index,
    totalCompleted,
    state,
    timeRemaining,
    averageBurnRate
)
