/*
 * Serializable socket message that starts a workout; only goalType must be given, while command,
 * version, goal amounts and autoPause fall back to their defaults.
 */
package com.evritix.fitnessmachinesdk.data.communication.socket

import kotlinx.serialization.Serializable

@Serializable
internal data class StartWorkoutRequest(
    val command: String = "startworkout",
    val version: Int = 1,
    val transactionId: Int = 0,
    val goalType: String,
    val time: Int = 0,
    val distance: Float = 0f,
    val calorie: Int = 0,
    val autoPause: String = "true",
)
