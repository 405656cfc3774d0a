/*
 * Reasons a BLE HR connection attempt can fail, including timeouts and repeated attempts.
 */
package com.quamelia.evritix.data.enums

enum class BleHRConnectionFailedReason {
    CONNECTION_TIMED_OUT,
    CONNECTION_FAILED,
    CONNECTION_IN_PROGRESS,
    ALREADY_CONNECTED
}
