package com.evritix.fitnessmachinesdk.data.communication.protocol

import org.lighthousegames.logging.logging

object Layer1PriorityQueue {
    /**
     * Keys are a priority's ordinal as a byte, with ACK traffic always under key 0; each list
     * holds packets in enqueue order.
     */
    private var pending: MutableMap<Byte, MutableList<Layer1Assembler>> = HashMap()

    fun enqueue(layer2: Layer2, layer1Codec: Layer1Codec) {
        val packets = layer1Codec.disassemble(layer2)

        val mutablePackets = packets.toMutableList()

        // ACK packets share key 0 with whatever priority has ordinal 0, so they are mixed into
        // that list.
        val key = if (layer2.purpose == Purpose.ACK) {
            0.toByte() // For ACK, key of 0
        } else {
            MessagePriorities.getPriority(layer2.messageId).ordinal.toByte()
        }

        // Packets for an existing key are appended, keeping FIFO order within that priority.
        if (pending.keys.contains(key)) {
            pending[key]?.addAll(mutablePackets)
        } else {
            pending[key] = mutablePackets
        }
    }

    fun poll(): Layer1Assembler? {
        if (pending.isEmpty()) return null

        // Perform a single lookup to get the highest priority key
        val highestKey = pending.keys.first()
        val packets = pending[highestKey] // Get list without removing entry

        // An empty list is dropped and null returned for this call even if other keys still hold
        // packets.
        if (packets.isNullOrEmpty()) {
            val log = logging("Layer1Priority")
            log.v { "error? drop highestkey: ${highestKey}" }
            pending.remove(highestKey)
            return null
        }

        // Grab assembler
        val assembler = packets[0]

        // Remove first item
        if (packets.size == 1) {  // Check if this is the last item
            pending.remove(highestKey)  // Remove key instead of leaving an empty list
        } else {
            packets.removeAt(0)
        }

        return assembler
    }

    /**
     * Counts priority keys, not packets: three packets under one key report 1.
     */
    fun getSize(): Int {
        return pending.size
    }
}
