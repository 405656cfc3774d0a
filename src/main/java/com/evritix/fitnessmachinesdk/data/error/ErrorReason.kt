/*
 * Enumerates error causes; all values except UNKNOWN name a timeout.
 */
package com.evritix.fitnessmachinesdk.data.error

enum class ErrorReason {
    UNKNOWN,
    REALTIME_METRICS_TIMEOUT,
    REALTIME_METRICS_START_TIMEOUT,
    SPEED_ZERO_TIMEOUT,
    WORKOUT_STATUS_TIMEOUT
}
