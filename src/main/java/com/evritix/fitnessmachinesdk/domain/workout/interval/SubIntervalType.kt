/*
 * Seven plain constants naming sub-interval kinds; reordering them changes each constant's ordinal
 * value.
 */
package com.evritix.fitnessmachinesdk.domain.workout.interval

enum class SubIntervalType {
    NLS_INTERVAL_BASE,
    NLS_INTERVAL_TIME_TARGET,
    NLS_INTERVAL_TIME,
    NLS_INTERVAL_CALORIE,
    NLS_INTERVAL_DISTANCE,
    NLS_INTERVAL_ETW_FRAMES,
    NLS_INTERVAL_MANUAL
}
