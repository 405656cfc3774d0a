package com.evritix.fitnessmachinesdk.data.communication.socket

import kotlinx.serialization.Serializable

/**
 * RFIDEvent - Event emitted when an RFID tag is scanned
 *
 * Fields: event (defaults to "rfid"), version (defaults to 1), value and type.
 */
@Serializable
data class RFIDEvent(
    val event: String = "rfid",
    val version: Int = 1,
    val value: String,
    val type: String
)
