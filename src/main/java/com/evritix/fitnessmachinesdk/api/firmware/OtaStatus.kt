package com.evritix.fitnessmachinesdk.api.firmware

/**
 * Status codes for OTA firmware update operations
 *
 * This enum provides a standardized set of status codes for DFU/OTA
 * operations and is publicly exposed through the SDK API.
 */
public enum class OtaStatus {
    /** No operation in progress */
    NO_STATUS,

    /** Waiting for Confirmation */
    WAIT_FOR_CONFIRM,

    /** Allocating memory and preparing for download */
    APPLY_PREPARE,

    /** Data Transfer in progress */
    DATA_TRANSFER,

    /** Update Rejected */
    UPDATE_REJECTED,

    /** Confirm Timed Out */
    CONFIRM_TIMEOUT;
    
    /**
     * Translates the internal status into the public enum so consumers never see the domain type.
     */
    internal companion object {
        /**
         * The `when` lists every domain value with no `else`, so a new domain status stops
         * compilation until it is mapped. Entries map by name, so their order need not match.
         */
        internal fun fromDomain(status: com.evritix.fitnessmachinesdk.domain.firmware.OtaStatus): OtaStatus {
            return when(status) {
                com.evritix.fitnessmachinesdk.domain.firmware.OtaStatus.NO_STATUS -> NO_STATUS
                com.evritix.fitnessmachinesdk.domain.firmware.OtaStatus.WAIT_FOR_CONFIRM -> WAIT_FOR_CONFIRM
                com.evritix.fitnessmachinesdk.domain.firmware.OtaStatus.APPLY_PREPARE -> APPLY_PREPARE
                com.evritix.fitnessmachinesdk.domain.firmware.OtaStatus.DATA_TRANSFER -> DATA_TRANSFER
                com.evritix.fitnessmachinesdk.domain.firmware.OtaStatus.UPDATE_REJECTED -> UPDATE_REJECTED
                com.evritix.fitnessmachinesdk.domain.firmware.OtaStatus.CONFIRM_TIMEOUT -> CONFIRM_TIMEOUT
            }
        }
    }
}
