/*
 * Connection states of a BLE device, including error, previously paired and forget-completed.
 */
package com.quamelia.evritix.data.enums

enum class BleDeviceConnectionState {
    CONNECTED,
    CONNECTING,
    NOT_CONNECTED,
    ERROR,
    PREV_PAIRED,
    FORGET_COMPLETED,
}
