/*
 * Five plain constants naming sub-interval states: sprint, recover, warm-up, cool-down and none.
 */
package com.evritix.fitnessmachinesdk.domain.workout.interval

enum class SubIntervalState {
    NLS_INTERVAL_STATE_SPRINT,
    NLS_INTERVAL_STATE_RECOVER,
    NLS_INTERVAL_STATE_WARMUP,
    NLS_INTERVAL_STATE_COOLDOWN,
    NLS_INTERVAL_STATE_NONE
}
