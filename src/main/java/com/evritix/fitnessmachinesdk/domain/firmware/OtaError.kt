package com.evritix.fitnessmachinesdk.domain.firmware

/**
 * Describes the reason that an OTA process errors out.
 */
enum class OtaError {
    /**
     * Passed to onComplete when a session ends without an error, including after cancel.
     */
    NO_ERROR,
    FILE_EMPTY,
    FILE_NOT_FOUND,
    APPLY_TIMEOUT,
    FILE_VALIDATION_FAILED,
    INVALID_HW_VARIANT,
    REJECTED,
    /**
     * Unlike the others, this ending leaves stream notifications untouched.
     */
    ABORTED_LOST_CONNECTION,
    ABORTED_COMM_ERROR,
}
