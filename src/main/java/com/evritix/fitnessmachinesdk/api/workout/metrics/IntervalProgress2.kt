/*
 * Holds one interval's position, completed count, phase and metrics; its defaults are index -1,
 * zero completed and UNKNOWN.
 */
package com.evritix.fitnessmachinesdk.api.workout.metrics


open class IntervalProgress2(
    val index: Int = -1,
    val totalCompleted: Int = 0,
    val state: IntervalState = IntervalState.UNKNOWN,
    val timeRemaining: DataMetric = DefaultMetrics.getDefaultMetric(),
    val averageBurnRate:DataMetric = DefaultMetrics.getDefaultMetric()

)
