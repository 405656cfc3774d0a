/*
 * Serializable socket event whose only required field is a string value; the event name and
 * version have defaults.
 */
package com.evritix.fitnessmachinesdk.data.communication.socket

import kotlinx.serialization.Serializable

@Serializable
data class FullscreenEvent(
    val event: String = "fullscreen",
    val version: Int = 1,
    val value: String
)
