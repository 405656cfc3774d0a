/*
 * Serializable getequipmentinfo request whose fields all have defaults, with transactionId left
 * null unless set.
 */
package com.evritix.fitnessmachinesdk.data.communication.socket

import kotlinx.serialization.Serializable

@Serializable
data class GetEquipmentInfoRequest(
    val command: String = "getequipmentinfo",
    val version: Int = 1,
    val transactionId: Int? = null
)
