/*
 * Enumerates interval kinds with the console's numeric code, read through raw, and converts each
 * one to the domain SubIntervalType constant of the same name.
 */
package com.evritix.fitnessmachinesdk.api.workout.program.interval

import com.evritix.fitnessmachinesdk.domain.workout.interval.SubIntervalType

/**
 * Describes all the possible interval types that can be run on the consoles.
 */
enum class IntervalType(input: Int) {
    NLS_INTERVAL_BASE(0),
    NLS_INTERVAL_TIME_TARGET(1),
    NLS_INTERVAL_TIME(2),
    NLS_INTERVAL_CALORIE(3),
    NLS_INTERVAL_DISTANCE(4),
    NLS_INTERVAL_ETW_FRAMES(5),
    NLS_INTERVAL_MANUAL(6),

    ;

    /**
     * Codes 0 to 6 fit in a Byte, so raw returns them unchanged, e.g. NLS_INTERVAL_MANUAL yields
     * 6.
     */
    private val inputType: Byte = input.toByte()

    /**
     * Returns the raw type value from the consoles.
     */
    val raw: Int
        get() = inputType.toInt()

    /**
     * The when has no else branch, so a constant added above breaks compilation until it is mapped
     * here.
     */
    internal fun toSubIntervalType(): SubIntervalType {
        return when(this) {
            NLS_INTERVAL_BASE -> SubIntervalType.NLS_INTERVAL_BASE
            NLS_INTERVAL_TIME_TARGET -> SubIntervalType.NLS_INTERVAL_TIME_TARGET
            NLS_INTERVAL_TIME -> SubIntervalType.NLS_INTERVAL_TIME
            NLS_INTERVAL_CALORIE -> SubIntervalType.NLS_INTERVAL_CALORIE
            NLS_INTERVAL_DISTANCE -> SubIntervalType.NLS_INTERVAL_DISTANCE
            NLS_INTERVAL_ETW_FRAMES -> SubIntervalType.NLS_INTERVAL_ETW_FRAMES
            NLS_INTERVAL_MANUAL -> SubIntervalType.NLS_INTERVAL_MANUAL
        }
    }

    /**
     * The empty companion lets other code declare extension functions on IntervalType.Companion.
     */
    companion object
}
