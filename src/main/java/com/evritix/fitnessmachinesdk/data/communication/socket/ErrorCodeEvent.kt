/*
 * Serializable socket event carrying an integer error code and a repeat count; the event name and
 * version have defaults.
 */
package com.evritix.fitnessmachinesdk.data.communication.socket

import kotlinx.serialization.Serializable

@Serializable
data class ErrorCodeEvent(
    val event: String = "errorcode",
    val version: Int = 1,
    val value: Int,    // Error code
    val repeated: Int
)
