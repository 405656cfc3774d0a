/*
 * Lists the interval phases, each with an integer type code; UNKNOWN uses -1, outside the 0–3
 * range of the real phases.
 */
package com.evritix.fitnessmachinesdk.api.workout.metrics

public enum class IntervalState(
    public val type: Int
) {
    UNKNOWN(-1),
    SPRINT(0),
    RECOVERY(1),
    WARMUP(2),
    COOLDOWN(3)
}
