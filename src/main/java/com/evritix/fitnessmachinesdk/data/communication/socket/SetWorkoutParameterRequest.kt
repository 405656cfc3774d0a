package com.evritix.fitnessmachinesdk.data.communication.socket

import kotlinx.serialization.Serializable

/**
 * Request dla setworkoutparameter komendy
 */
@Serializable
data class SetWorkoutParameterRequest(
    val command: String = "setworkoutparameter",
    val version: Int = 1,
    val transactionId: Int? = null,
    val type: String,
    val value: Float
)
