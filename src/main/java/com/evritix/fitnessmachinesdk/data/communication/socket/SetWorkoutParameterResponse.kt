package com.evritix.fitnessmachinesdk.data.communication.socket

import kotlinx.serialization.Serializable

/**
 * Response dla setworkoutparameter komendy
 */
@Serializable
data class SetWorkoutParameterResponse(
    val command: String = "setworkoutparameter",
    val version: Int = 1,
    val transactionId: Int? = null,
    val result: String,
    val errorMessage: String? = null
)
