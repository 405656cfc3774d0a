/*
 * Immutable record of a Bluetooth console connection; version fields and connection time may be
 * null.
 */
package com.quamelia.evritix.data

import java.util.Date

data class BluetoothConnectionInfo(
    val consoleMacAddress: String,
    val product: String,
    val manufacturer: String,
    val deviceId: String,
    val userIndex: Int,
    val apiVersion: String?,
    val consoleVersion: String?,
    val connectionDateTime: Date?
)
