package com.evritix.fitnessmachinesdk.domain.firmware

/**
 * Describes the stage of an OTA process.
 */
enum class OtaStatus {
    /**
     * Declared for completeness; the updater never reports it.
     */
    NO_STATUS,
    WAIT_FOR_CONFIRM,
    APPLY_PREPARE,
    DATA_TRANSFER,
    UPDATE_REJECTED,
    CONFIRM_TIMEOUT,
}
