package com.evritix.fitnessmachinesdk.api.workout.metrics

/**
 * Extends IntervalProgress2 with step-specific remaining and average values. Defaults mark an
 * unstarted interval: index -1, nothing completed, state UNKNOWN. The open modifiers have no
 * effect because the class itself is final.
 */
class StepIntervalData(
    open val distanceRemaining: DataMetric = DefaultMetrics.defaultMetric,
    open val caloriesRemaining: DataMetric = DefaultMetrics.defaultMetric,
    open val averageSpeed: DataMetric = DefaultMetrics.defaultMetric,
    open val averageStepsPerMinute: DataMetric = DefaultMetrics.defaultMetric,

    index : Int = -1,
    totalCompleted: Int = 0,
    state: IntervalState = IntervalState.UNKNOWN,
    timeRemaining: DataMetric = DefaultMetrics.defaultMetric,
    averageBurnRate: DataMetric = DefaultMetrics.defaultMetric
): IntervalProgress2(
    index,
    totalCompleted,
    state,
    timeRemaining,
    averageBurnRate
)
