/*
 * Serializable reply to the "fan" command, where only result is required and transactionId
 * defaults to null.
 */
package com.evritix.fitnessmachinesdk.data.communication.socket

import kotlinx.serialization.Serializable

@Serializable
data class FanControlResponse(
    val command: String = "fan",
    val version: Int = 1,
    val transactionId: Int? = null,
    val result: String
)
