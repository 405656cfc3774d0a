/*
 * Ten interval kinds as plain constants, named for time, speed, calorie, distance, frame,
 * weight-target and watch intervals.
 */
package com.quamelia.evritix.data.enums

enum class WorkoutIntervalType {
    NLS_INTERVAL_BASE,
    NLS_INTERVAL_TIME_TARGET,
    NLS_INTERVAL_TIME_SPEED,
    NLS_INTERVAL_TIME,
    NLS_INTERVAL_CALORIE,
    NLS_INTERVAL_DISTANCE,
    NLS_INTERVAL_ETW_FRAMES,
    /**
     * Shares its name with a WorkoutIntervalState constant, but the two belong to different enums
     * and never compare equal.
     */
    NLS_INTERVAL_STATE_ACTIVE,
    NLS_INTERVAL_WEIGHTS_TARGET,
    NLS_INTERVAL_WATCH
}
