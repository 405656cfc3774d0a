/*
 * Provides a shared default interval progress and converts domain sub-interval states into the
 * public IntervalState values.
 */
package com.evritix.fitnessmachinesdk.api.workout.metrics

import com.evritix.fitnessmachinesdk.domain.workout.interval.SubIntervalState

val DEFAULT_INTERVAL_PROGRESS = IntervalProgress2()

fun SubIntervalState.toIntervalState() = when(this){
    SubIntervalState.NLS_INTERVAL_STATE_SPRINT->IntervalState.SPRINT
    SubIntervalState.NLS_INTERVAL_STATE_WARMUP->IntervalState.WARMUP
    SubIntervalState.NLS_INTERVAL_STATE_RECOVER->IntervalState.RECOVERY
    SubIntervalState.NLS_INTERVAL_STATE_COOLDOWN->IntervalState.COOLDOWN
    else -> {
        IntervalState.UNKNOWN
    }
}
