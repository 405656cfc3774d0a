package com.evritix.fitnessmachinesdk.api.workout.metrics

/**
 * Class representing the remaining Interval
 */
class RemainingIntervalMetrics(
    val distanceRemaining:DataMetric = defaultMetric,
    val caloriesRemaining:DataMetric = defaultMetric,
    private val averageSpeed:DataMetric = defaultMetric,
    private val averagePace:DataMetric = defaultMetric,
    index:Int = -1,
    totalCompleted:Int = 0,
    state:IntervalState = IntervalState.UNKNOWN,
    timeRemaining:DataMetric = defaultMetric,
    averageBurnRate:DataMetric = defaultMetric,

    ):IntervalProgress2(index,totalCompleted,state,timeRemaining,averageBurnRate)
