package com.evritix.fitnessmachinesdk.data.communication.protocol

import org.lighthousegames.logging.logging

/**
 * Rebuilds one Layer1 chunk from up to 7 sub-packets. Each sub-packet starts with a one-byte
 * header, and only payload bytes are kept in data.
 */
class Layer0Assembler(val sequenceId: Int,
                              subPacketCount: Int, incoming: ByteArray) {
    private val packetCount: Int = subPacketCount
    private var receivedCount = 1

    val packets = mutableListOf<ByteArray>()
    var data: ByteArray
        private set

    init {
        packets.add(incoming)
        // The first byte is the header, so it is dropped here.
        data = incoming.copyOfRange(1, incoming.size)

        // KmLog declaration
        val log = logging("Layer0")
        log.debug { "seq id: $sequenceId, packetCount: $subPacketCount" }
    }

    fun addPacket(incoming: ByteArray) {
        packets.add(incoming)
        val oldSize = data.size
        // The new array is one byte shorter than old plus incoming because the incoming header is
        // skipped.
        val next = ByteArray(oldSize + incoming.size - 1) // Initialize a new array with size for old and new data (remove header):
        // SUB-PACKET HEADER GETS REMOVED
        data.copyInto(next, 0, 0, oldSize)// Add old data:
        incoming.copyInto(next, oldSize,1, incoming.size) // Add new data:
        data = next // Set old data reference to the new data:
        receivedCount += 1 // Increment received packet count:
    }

    fun isComplete(): Boolean {
        // Completion depends only on the count. Payload sizes are not checked.
        return packetCount == receivedCount
    }
}
