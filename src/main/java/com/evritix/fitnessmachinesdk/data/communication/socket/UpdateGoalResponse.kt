/*
 * Serializable socket reply to an updategoal command; result is required, while transactionId and
 * errorMessage default to null.
 */
package com.evritix.fitnessmachinesdk.data.communication.socket

import kotlinx.serialization.Serializable

@Serializable
data class UpdateGoalResponse(
    val command: String = "updategoal",
    val version: Int = 1,
    val transactionId: Int? = null,
    val result: String,
    val errorMessage: String? = null,
)
