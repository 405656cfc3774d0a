package com.evritix.fitnessmachinesdk.api.workout.metrics


/**
 * Class representing the remaining Interval
 */
class RemainingIntervalMetrics(
    val distanceRemaining:DataMetric = DefaultMetrics.getDefaultMetric(),
    val caloriesRemaining:DataMetric = DefaultMetrics.getDefaultMetric(),
    private val averageSpeed:DataMetric = DefaultMetrics.getDefaultMetric(),
    private val averagePace:DataMetric = DefaultMetrics.getDefaultMetric(),
    index:Int = -1,
    totalCompleted:Int = 0,
    state:IntervalState = IntervalState.UNKNOWN,
    timeRemaining:DataMetric = DefaultMetrics.getDefaultMetric(),
    averageBurnRate:DataMetric = DefaultMetrics.getDefaultMetric(),

    ):IntervalProgress2(index,totalCompleted,state,timeRemaining,averageBurnRate)
