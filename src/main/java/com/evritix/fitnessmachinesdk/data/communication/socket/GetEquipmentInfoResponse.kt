/*
 * Holds the getequipmentinfo reply, with the equipment's limits, serial numbers, accumulated
 * distance and time, and market, as a kotlinx.serialization class.
 */
package com.evritix.fitnessmachinesdk.data.communication.socket

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding treats each as optional: a missing field becomes zero,
 * an empty string or a null transactionId instead of failing.
 */
@Serializable
data class GetEquipmentInfoResponse(
    val command: String = "getequipmentinfo",
    val version: Int = 1,
    val transactionId: Int? = null,
    val type: String = "",
    val maxResistance: Int = 0,
    val minResistance: Int = 0,
    val maxSpeed: Float = 0.0f,
    val minSpeed: Float = 0.0f,
    val maxIncline: Float = 0.0f,
    val maxTime: Int = 0,
    val maxCalories: Int = 0,
    val maxDistance: Float = 0.0f,
    val clubId: Int = 0,
    val snFrame: String = "",
    val snConsole: String = "",
    val accumulatedDistance: Float = 0.0f,
    val accumulatedTime: Int = 0,
    val market: String = "",
)
