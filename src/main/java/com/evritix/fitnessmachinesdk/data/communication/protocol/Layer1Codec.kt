package com.evritix.fitnessmachinesdk.data.communication.protocol

import org.lighthousegames.logging.logging

class Layer1Codec {

//properties
    private var counter = 0
    /**
     * At most one message is assembled per priority, so messages of different priorities can
     * interleave.
     */
    private val assemblers = HashMap<Priority, Layer1Assembler?>()
    private val bufferSize = 100 // This is is packet size

    // Separate first packet with number of packets from all other packets:
    // total buffersize - first marker byte - # packet byte
    private val finalFirstPayload = bufferSize - 2
    private val finalNextPayload = bufferSize - 1


    private fun describeLayer0(packets: List<Layer0Assembler>): String {
        return packets.fold("") { acc, x -> "$acc${x.data}\r\n" }
    }

    fun accept(layer0: Layer0Assembler): DebugLayersError {
        var errors = DebugLayersError(DebugLayersError.Error.NO_ERROR)

        if (layer0.data.isNotEmpty()) {

            // Figure out message priority:
            val firstByte = layer0.data[Layer1Assembler.markerByteIndex].toInt()
            val sequenceId = firstByte and 0x1F
            // Two bits always decode to one of the four priorities, so this call cannot throw.
            val priority = Priority.fromOrdinal(firstByte and 0x60 shr 5)

            val log = logging("Layer1Helper")
            log.debug { "priority: ${priority.name}, sequenceId: $sequenceId" }

            val isInitialPacket = (firstByte and 0x80) == 0x80 // Determine if this is the first packet of the series (holds number of Layer 0 packets):

            val l1A = assemblers[priority] // Get the packet assembler that corresponds with the priority:

            // Either continue the packet of this priority, or the sender is out-of-sync with us:
            if (l1A != null) {
                if (l1A.sequenceId == sequenceId) {
                    if (!isInitialPacket) {
                        // Append data to the current assembler:
                        l1A.addLayer0(layer0)
                    } else {
                        // We've missed a packet; start anew
                        errors = DebugLayersError(DebugLayersError.Error.LAYER1_ERROR,
                            "New packet before last completed" +
                                    describeLayer0(l1A.layer0Packets) + layer0.data)

                        val assembler = Layer1Assembler(sequenceId, layer0, priority)
                        assemblers[priority] = assembler
                    }
                } else {
                    // Sequence ID mismatch:
                    errors = DebugLayersError(DebugLayersError.Error.LAYER1_ERROR,
                        "Sequence ID mismatch. current: ${l1A.sequenceId}  incoming: $sequenceId" +
                                " \r\n layer 0's: ${describeLayer0(l1A.layer0Packets)}" +
                                " newest that mismatched: ${layer0.data}")

                    if (isInitialPacket) {
                        val assembler = Layer1Assembler(sequenceId, layer0, priority)
                        assemblers[priority] = assembler
                    } else {
                        // A continuation that matches no message drops the current one, and the
                        // second error replaces the first.
                        assemblers[priority] = null
                        errors = DebugLayersError(DebugLayersError.Error.LAYER1_ERROR,
                            layer0.data.toString())
                    }
                }
            } else {
                if (isInitialPacket) {
                    // Create a new assembler for this message type:
                    val assembler = Layer1Assembler(sequenceId, layer0, priority)
                    assemblers[priority] = assembler
                } else {
                    errors = DebugLayersError(DebugLayersError.Error.LAYER1_ERROR,
                        "new packet but no first packet marker present ${layer0.data}")
                }

            }
        }

        return errors
    }

    fun disassemble(layer2: Layer2): List<Layer1Assembler> {
        // Calculate # of packets to send:
        val result = mutableListOf<Layer1Assembler>()
        var numBytesRemaining = layer2.bytes.size
        var numPackets = 0
        var firstPacket = true // Track if we're working on the 1st packet:

        // Counts packets for the body. An empty body yields no packets at all.
        while (numBytesRemaining > 0) {
            // Calculate number of packets required:
            if (firstPacket) {
                numBytesRemaining -= finalFirstPayload
                firstPacket = false
            } else {
                numBytesRemaining -= finalNextPayload
            }
            numPackets += 1
        }

        // Increment seq ID:
        counter = if (counter >= 31) { 0 } else { counter + 1 }
        // Priority goes in bits 5..6 and the sequence id in bits 0..4, which wraps 1..31, then 0.
        val header = 0x00 or (counter and 0x1F) or (Priority.toByte(layer2.priority).toInt() and 0x03 shl 5) // Set the current header data (packet type and sequence):

        // Disassemble packet:
        var currentBytes = 0

        for (i in 0 until numPackets) {

            // Set up first byte including priority and seqId:
            val firstByte: Byte = if (i > 0) {
                (header or 0x00).toByte() // Subsequent packets only have priority and sequence Id
            } else {
                (header or 0x80).toByte() // Set MSB for first packet of new sequence (informs receiver number of packets in sequence)
            }

            // Size of the buffer:
            val remaining = layer2.bytes.size - currentBytes
            val firstPayload = if (i > 0) 1 else 2
            var bufferLength = bufferSize
            // Shrinks only the last packet; every other packet is exactly 100 bytes.
            if (remaining < bufferLength - firstPayload) {
                bufferLength = remaining + firstPayload
            }

            val log = logging("Layer1Helper")
            log.debug { "disassembleLayer1(i = $i) -> firstByte: ${firstByte.toUByte()}, bufferSize: ${bufferLength}, remaining: $remaining" }

            val buffer = ByteArray(bufferLength)
            // Copy incoming message from Layer2, shifted by the payload for the first packet (minus header data):
            layer2.bytes.copyInto(buffer, firstPayload, currentBytes, currentBytes + bufferLength - firstPayload)
            buffer[0] = firstByte

            if (i == 0) {
                // The packet count is written as a single byte, so counts above 255 wrap.
                buffer[1] = numPackets.toByte()
            }

            // The priority is looked up from the message id, not taken from layer2.priority, which
            // is used in the header.
            result.add(Layer1Assembler(buffer, MessagePriorities.getPriority(msgId = layer2.messageId)))

            currentBytes+=bufferLength-firstPayload
        }
        return result
    }

    fun takeCompleted(): Layer1Assembler? {
        // The first complete assembler found is removed and returned. HashMap order decides which
        // one comes first when several are complete.
        for (k in assemblers.keys) {
            val l1 = assemblers[k]
            if (l1 != null && l1.isComplete()) {
                // Remove the current assembler from the list once it's complete:
                return assemblers.remove(k)
            }
        }

        return null
    }
}
