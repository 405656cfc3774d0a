/*
 * Maps every MessageId to a Priority, with ACK set to CRITICAL and all others to MEDIUM;
 * getPriority falls back to LOW for any id absent from the map.
 */
package com.evritix.fitnessmachinesdk.data.communication.protocol

object MessagePriorities {
    private val priorities = HashMap<MessageId, Priority>().apply {
        // Store message priority
        MessageId.values().forEach { put(it, Priority.MEDIUM) }

        put(MessageId.ACK, Priority.CRITICAL)
    }

    fun getPriority(msgId: MessageId) : Priority{
        return priorities[msgId] ?: Priority.LOW
    }
}
