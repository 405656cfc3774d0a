package com.evritix.fitnessmachinesdk.api.error

/**
 * Types of errors that can occur during operation
 *
 * This enum provides a standardized set of error reasons that can be
 * reported by the SDK. Consumer applications can use these values to
 * provide appropriate error messages and handling.
 */
public enum class ErrorReason {
    /** Any error that doesn't fall in to any other category. */
    UNKNOWN,

    /**
     * Timed out waiting for the workout to receive realtime metric updates during an in-progress
     * workout.
     */
    REALTIME_METRICS_TIMEOUT,

    /**
     * Timed out waiting for the workout to receive realtime metric updates immediately after
     * starting the workout.
     */
    REALTIME_METRICS_START_TIMEOUT,

    /** Timed out waiting for speed to reach zero after the 'spin down' operation. */
    SPEED_ZERO_TIMEOUT,

    /** A workout is already in progress */
    WORKOUT_IN_PROGRESS
}
