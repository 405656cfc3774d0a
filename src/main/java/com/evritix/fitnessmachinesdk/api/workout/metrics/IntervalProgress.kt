/*
 * Keeps distance remaining here and passes the rest to IntervalProgress2. The defaults are index
 * -1, zero completed, UNKNOWN state and the shared default metrics.
 */
package com.evritix.fitnessmachinesdk.api.workout.metrics

class IntervalProgress(
    val distanceRemaining: DataMetric = DefaultMetrics.getDefaultMetric(),
    index: Int = -1,
    totalCompleted: Int = 0,
    state: IntervalState = IntervalState.UNKNOWN,
    timeRemaining: DataMetric = DefaultMetrics.getDefaultMetric(),
    averageBurnRate: DataMetric = DefaultMetrics.getDefaultMetric()
) : IntervalProgress2(index, totalCompleted, state, timeRemaining, averageBurnRate) {

}
