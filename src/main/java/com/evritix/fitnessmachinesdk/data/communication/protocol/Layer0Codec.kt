package com.evritix.fitnessmachinesdk.data.communication.protocol

import org.lighthousegames.logging.logging

class Layer0Codec {
    /**
     * Each packet carries 1 header byte and up to 26 payload bytes.
     */
    private val packetSize = 27
    private val headerSize = 1
    private val payloadSize = packetSize - headerSize
    private var sequence = 0

    /**
     * The top 3 bits hold the packet count, which is nonzero only on a first packet. The low 5
     * bits hold the sequence id, 0..31.
     */
    private val packetCountMask = 0b11100000
    private val sequenceMask = 0b00011111
    // Assembler delegate to store layer1 packet data:
    private var assembler: Layer0Assembler? = null

    private fun describePackets(packets: List<ByteArray>): String {
        return packets.fold("") { acc, x -> "$acc$x \r\n" }
    }


    /**
     * A null or empty packet is ignored and reports NO_ERROR. A completed message must be
     * collected with takeCompleted.
     */
    fun processPacket(incoming: ByteArray?): DebugLayersError {
        var errors = DebugLayersError(DebugLayersError.Error.NO_ERROR)

        incoming?.let{
            if(it.isNotEmpty()){

                // Parse header to get info about packets:
                val packetCount = it[0].toInt() and packetCountMask ushr 5 // Determine packet count:
                val sequenceId = it[0].toInt() and sequenceMask // Store seq Id:

                val log = logging("Layer0Helper")
                log.debug { "packetCount: $packetCount, sequenceId: $sequenceId" }

                // Check to see if we have any saved data (either init or finish it):
                if (assembler == null) {

                    // This is our first packet of data:
                    if (packetCount > 0) {
                        // The assembler is not checked for completion here. A single-packet
                        // message with count 1 is complete at once.
                        assembler = Layer0Assembler(sequenceId, packetCount, it)
                    } else {
                        errors = DebugLayersError(
                            DebugLayersError.Error.LAYER0_ERROR,
                            " count == 0 missed first packet \r\n $it")
                    }

                } else if (packetCount > 0) {
                    // This is a new packet before we complete the last packet:
                    errors = DebugLayersError(
                        DebugLayersError.Error.LAYER0_ERROR,
                        "New packet before last completed. count > 0 \r\n " +
                        describePackets(assembler!!.packets) + " "+ it + " \r\n")

                    // A new first packet replaces the unfinished message, and the partial data is
                    // discarded.
                    assembler = Layer0Assembler(sequenceId, packetCount, it)
                } else if (assembler!!.sequenceId == sequenceId) {
                    // This is a continuation packet:
                    assembler?.addPacket(it)
                } else {
                    // Discard current assembler and start fresh:
                    errors = DebugLayersError(
                        DebugLayersError.Error.LAYER0_ERROR,
                        "seqId ${assembler?.sequenceId} != $sequenceId prevId \r\n " +
                        describePackets(assembler!!.packets) + " "+ it + " \r\n")

                    // A continuation with the wrong sequence id drops both the current message and
                    // this packet.
                    assembler = null
                }
            }
        }

        return errors
    }

    fun splitLayer1(layer1: Layer1Assembler): List<ByteArray> {
        // Generate the set of packets that will be returned:
        val packetArray = mutableListOf<ByteArray>()

        // Rounds up to whole packets. For example, 60 bytes gives 2 packets plus a remainder, so 3
        // packets: 26 + 26 + 8.
        var packetCount = layer1.data.size / payloadSize // Initial packet count:
        if (layer1.data.size % payloadSize != 0) { // If remainder is greater than zero, tack additional packet on:
            packetCount += 1
        }

        // The sequence id cycles 1..31, then 0.
        sequence = if (sequence >= 31) 0 else sequence + 1// Up the sequence number:

        // Generate header; only the first packet carries the packet count:
        val countBits: Int = (packetCount and 0x07) shl 5
        val sequenceBits: Int = sequence and sequenceMask
        val log = logging("Layer0Helper")
        log.debug { "disassembleLayer0 -> packetCount: ${countBits.toByte().toUByte()}, sequenceId: ${sequenceBits.toByte().toUByte()}" }

        // Loop over our split packets:
        for (i in 0 until packetCount) {
            val sizeRemaining = layer1.data.size - (i * payloadSize)
            // Take no more than packetSize bytes (header + data), but if the packet is the last one take all that remains:
            val numBytes = if (sizeRemaining >= payloadSize) packetSize else sizeRemaining + headerSize

            // Create our new Layer0 packet:
            val buffer = ByteArray(numBytes)

            // Copy incoming message from Layer1, shifted by the header:
            val currentPayload: Int = i * payloadSize
            layer1.data.copyInto(buffer, headerSize, currentPayload, currentPayload + numBytes - headerSize)

            // Write the header byte into the packet:
            buffer[0] = if (i == 0) { (countBits or sequenceBits).toByte() } else { sequenceBits.toByte() }
            packetArray.add(buffer)
        }

        return packetArray
    }

    /**
     * Returns the finished message at most once and then clears it.
     */
    fun takeCompleted(): Layer0Assembler? {
        var completed: Layer0Assembler? = null
        if (assembler != null && assembler!!.isComplete()) {
            completed = assembler
            assembler = null
        }

        return completed
    }
}
