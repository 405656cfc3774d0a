package com.evritix.fitnessmachinesdk.api.firmware

/**
 * Result codes for OTA firmware update operations
 *
 * This enum provides a standardized set of error codes for DFU/OTA
 * operations and is publicly exposed through the SDK API.
 */
public enum class OtaError {
    /** No Error */
    NO_ERROR,

    /** Firmware file is empty */
    FILE_EMPTY,

    /** Could not find firmware file at specified path */
    FILE_NOT_FOUND,

    /** Timed out trying to apply firmware after transferring all bytes. */
    APPLY_TIMEOUT,

    /** Checksum does not match */
    FILE_VALIDATION_FAILED,

    /** Invalid hardware version */
    INVALID_HW_VARIANT,

    /** Machine rejected file for unknown reason */
    REJECTED,

    /** Connection was lost during transfer */
    ABORTED_LOST_CONNECTION,

    /** Unknown, unrecoverable BLE error happened */
    ABORTED_COMM_ERROR;
    
    /**
     * Maps the internal updater result onto this public enum so the domain type never reaches SDK
     * consumers.
     */
    internal companion object {
        /**
         * The `when` has no `else` branch, so adding a value to the domain enum fails compilation
         * until a public counterpart and mapping line are added here. Entries map by name, not by
         * ordinal, so the two enums may be ordered differently.
         */
        internal fun fromDomain(error: com.evritix.fitnessmachinesdk.domain.firmware.OtaError): OtaError {
            return when(error) {
                com.evritix.fitnessmachinesdk.domain.firmware.OtaError.NO_ERROR -> NO_ERROR
                com.evritix.fitnessmachinesdk.domain.firmware.OtaError.FILE_EMPTY -> FILE_EMPTY
                com.evritix.fitnessmachinesdk.domain.firmware.OtaError.FILE_NOT_FOUND -> FILE_NOT_FOUND
                com.evritix.fitnessmachinesdk.domain.firmware.OtaError.APPLY_TIMEOUT -> APPLY_TIMEOUT
                com.evritix.fitnessmachinesdk.domain.firmware.OtaError.FILE_VALIDATION_FAILED -> FILE_VALIDATION_FAILED
                com.evritix.fitnessmachinesdk.domain.firmware.OtaError.INVALID_HW_VARIANT -> INVALID_HW_VARIANT
                com.evritix.fitnessmachinesdk.domain.firmware.OtaError.REJECTED -> REJECTED
                com.evritix.fitnessmachinesdk.domain.firmware.OtaError.ABORTED_LOST_CONNECTION -> ABORTED_LOST_CONNECTION
                com.evritix.fitnessmachinesdk.domain.firmware.OtaError.ABORTED_COMM_ERROR -> ABORTED_COMM_ERROR
            }
        }
    }
}
