package com.evritix.fitnessmachinesdk.data.communication.socket

import kotlinx.serialization.Serializable

/**
 * Emergency stop event.
 */
@Serializable
@PublishedApi
internal data class EmergencyStopEvent(
    val event  : String = "emergencystop",
    val version: Int    = 1,
    val value  : String,
)
