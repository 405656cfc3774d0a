/*
 * Serializable reply to a workout control command, carrying a result plus optional transaction id
 * and error message.
 */
package com.evritix.fitnessmachinesdk.data.communication.socket

import kotlinx.serialization.Serializable

/**
 * Every field except result has a default, so decoding needs only result.
 */
@Serializable
data class WorkoutControlResponse(
    val command: String = "workoutcontrol",
    val version: Int = 1,
    val transactionId: Int? = null,
    val result: String,
    val errorMessage: String? = null
)
