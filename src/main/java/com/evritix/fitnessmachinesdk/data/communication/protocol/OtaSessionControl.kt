/*
 * Over-the-air update session requests and responses, identified on the wire only by declaration
 * order, so reordering or inserting entries shifts every later code.
 */
package com.evritix.fitnessmachinesdk.data.communication.protocol

enum class OtaSessionControl {
    OTA_SESSION_REQUEST_PERMISSION,
    OTA_SESSION_REQUEST_CANCEL,
    OTA_SESSION_REQUEST_APPLY,
    OTA_SESSION_RESPONSE_ACCEPT,
    OTA_SESSION_RESPONSE_REJECT,
    OTA_SESSION_RESPONSE_TIMEOUT,
    OTA_SESSION_RESPONSE_ERASE_COMPLETE,
    OTA_SESSION_RESPONSE_PACKET_WRITTEN,
    OTA_SESSION_RESPONSE_VALIDATION_PASS,
    OTA_SESSION_RESPONSE_VALIDATION_FAIL;

    companion object {
        /**
         * Scans for a matching ordinal; anything outside 0–9, such as 10, throws RuntimeException.
         */
        fun fromOrdinal(value: Int): OtaSessionControl
        {
            for (d in OtaSessionControl.values()) {
                if (d.ordinal == value) {
                    return d
                }
            }
            throw RuntimeException(("Received invalid input: $value"))
        }
        fun fromValue(value: Int): OtaSessionControl = fromOrdinal(value)
    }
}
