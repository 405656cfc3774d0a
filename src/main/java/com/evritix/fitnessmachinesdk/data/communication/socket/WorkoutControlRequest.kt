/*
 * Serializable workoutcontrol socket request; callers supply only action, since command, version
 * and transactionId have defaults.
 */
package com.evritix.fitnessmachinesdk.data.communication.socket

import kotlinx.serialization.Serializable

@Serializable
data class WorkoutControlRequest(
    val command: String = "workoutcontrol",
    val version: Int = 1,
    val transactionId: Int? = null,
    val action: String,
)
