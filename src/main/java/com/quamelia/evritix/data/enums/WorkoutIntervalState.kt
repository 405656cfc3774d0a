/*
 * Interval states as plain constants: sprint levels, recovery, warm-up, cool-down, a combined
 * warm-up-or-cool-down state, active, and form positioning.
 */
package com.quamelia.evritix.data.enums

enum class WorkoutIntervalState {
    NLS_INTERVAL_STATE_SPRINT,
    NLS_INTERVAL_STATE_RECOVER,
    NLS_INTERVAL_STATE_WARMUP,
    NLS_INTERVAL_STATE_COOLDOWN,
    NLS_INTERVAL_STATE_SPRINT_LOW,
    NLS_INTERVAL_STATE_SPRINT_MED,
    NLS_INTERVAL_STATE_WARMUP_OR_COOLDOWN,
    NLS_INTERVAL_STATE_ACTIVE,
    NLS_INTERVAL_STATE_FORM_POSITIONING,
}
