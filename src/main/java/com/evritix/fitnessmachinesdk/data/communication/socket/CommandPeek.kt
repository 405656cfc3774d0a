package com.evritix.fitnessmachinesdk.data.communication.socket

import kotlinx.serialization.Serializable

/** Reads only the `command` and `event` fields of a message. */
@Serializable
internal data class CommandPeek(val command: String? = null, val event: String? = null)
