/*
 * Represents an interval's phase with the console's numeric code, and maps each phase to the
 * domain SubIntervalState constant of the same name.
 */
package com.evritix.fitnessmachinesdk.api.workout.program.interval

import com.evritix.fitnessmachinesdk.domain.workout.interval.SubIntervalState

/**
 * Interval State is the current state of an interval
 */
enum class IntervalState(input: Int) {
    //  0 through  3
    NLS_INTERVAL_STATE_SPRINT(0),
    NLS_INTERVAL_STATE_RECOVER(1),
    NLS_INTERVAL_STATE_WARMUP(2),
    NLS_INTERVAL_STATE_COOLDOWN(3),

    // 100 invalid state
    NLS_INTERVAL_STATE_NONE(100),
    ;

    /**
     * Codes 0 to 3 and 100 all fit in a Byte, so raw gives them back unchanged, e.g.
     * NLS_INTERVAL_STATE_NONE yields 100.
     */
    private val inputType: Byte = input.toByte()

    /**
     * Returns the raw type value from the consoles.
     */
    val raw: Int
        get() = inputType.toInt()

    /**
     * The when has no else branch, so a constant added above will not compile until it gets a
     * mapping here.
     */
    internal fun toSubIntervalState(): SubIntervalState {
        return when(this) {
            NLS_INTERVAL_STATE_SPRINT -> SubIntervalState.NLS_INTERVAL_STATE_SPRINT
            NLS_INTERVAL_STATE_RECOVER -> SubIntervalState.NLS_INTERVAL_STATE_RECOVER
            NLS_INTERVAL_STATE_WARMUP -> SubIntervalState.NLS_INTERVAL_STATE_WARMUP
            NLS_INTERVAL_STATE_COOLDOWN -> SubIntervalState.NLS_INTERVAL_STATE_COOLDOWN
            NLS_INTERVAL_STATE_NONE -> SubIntervalState.NLS_INTERVAL_STATE_NONE
        }
    }

    companion object
}
