/*
 * Holds the UUIDs used to find the heart-rate service on a Bluetooth LE device, read its
 * measurement and sensor location, and turn on notifications. Each is a SIG-assigned short number
 * placed in the standard Bluetooth base UUID.
 */
package com.quamelia.evritix.util

import java.util.UUID

/**
 * The Bluetooth SIG heart-rate profile: its service, the heart-rate measurement and body sensor
 * location characteristics, and the client configuration descriptor that turns notifications on.
 */
object GattAttributes {
    val UUID_HEART_RATE_SERVICE: UUID = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb")
    val HR_VALUE_CHAR_READ_ID: UUID = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb")
    val UUID_HEART_RATE_SENSOR_LOCATION: UUID = UUID.fromString("00002a38-0000-1000-8000-00805f9b34fb")
    val HR_VALUE_CHAR_DESC_ID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
}
