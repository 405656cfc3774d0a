/*
 * Serializable reply to the getestopstate command; only result must be supplied, while the other
 * fields fall back to defaults.
 */
package com.evritix.fitnessmachinesdk.data.communication.socket

import kotlinx.serialization.Serializable

@Serializable
data class GetEmergencyStopStateResponse(
    val command: String = "getestopstate",
    val version: Int = 1,
    val transactionId: Int? = null,
    val result: String
)
