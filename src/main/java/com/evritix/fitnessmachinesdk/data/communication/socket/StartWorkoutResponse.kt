/*
 * Serializable reply to a start-workout command; only result must be present when decoding, since
 * every other field has a default.
 */
package com.evritix.fitnessmachinesdk.data.communication.socket

import kotlinx.serialization.Serializable

@Serializable
internal data class StartWorkoutResponse(
    val command: String = "startworkout",
    val version: Int = 1,
    val transactionId: Int = 0,
    val result: String,
    val errorMessage: String = ""
)
