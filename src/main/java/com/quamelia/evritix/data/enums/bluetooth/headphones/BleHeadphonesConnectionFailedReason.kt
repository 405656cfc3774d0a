/*
 * Reasons a headphone connection attempt can end without success, carried by
 * BleHeadphonesConnectionError.
 */
package com.quamelia.evritix.data.enums.bluetooth.headphones

enum class BleHeadphonesConnectionFailedReason {
    CONNECTION_TIMED_OUT,
    CONNECTION_FAILED,
    CONNECTION_IN_PROGRESS,
    ALREADY_CONNECTED
}
