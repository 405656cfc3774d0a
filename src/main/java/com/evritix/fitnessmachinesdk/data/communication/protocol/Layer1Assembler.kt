package com.evritix.fitnessmachinesdk.data.communication.protocol

import org.lighthousegames.logging.logging

/**
 * Each packet's data begins with a marker byte (first-packet flag, priority and sequence id). The
 * first packet also carries the total packet count in its second byte.
 */
class Layer1Assembler {

    //properties
    var sequenceId = 0 // = first data byte & 0011111
        private set
    private var expectedCount = 0 // = second data byte
    private var receivedCount = 0

    val priority: Priority
    val layer0Packets = mutableListOf<Layer0Assembler>()
    var data: ByteArray
        private set


// Init from 1st packet
    constructor(sequenceId: Int, layer0Data: Layer0Assembler, priority: Priority)
            :this(layer0Data.data, priority)
    {
        val log = logging("Layer1")
        log.debug { "seq id: $sequenceId, priority: $priority" }
        this.sequenceId = sequenceId
        // The packet count is read unsigned, so it can range from 0 to 255.
        expectedCount = layer0Data.data[packetCountIndex].toInt() and 0xFF
        receivedCount = 1 // Add this Layer0 packet to the collection of Layer0 assemblers:

        layer0Packets.add(layer0Data) // Save message data -> first 2 bytes are sequenceId and number of packets:

        // Drops the marker and count bytes so that data holds only the message body.
        this.data = layer0Data.data.copyOfRange(2, layer0Data.data.size) // [2,numbytes)

    }

    //Init if not first packet
    constructor(data: ByteArray, priority: Priority) {
        this.data = data
        this.priority = priority
    }

    fun addLayer0(layer0Data: Layer0Assembler) {
        layer0Packets.add(layer0Data)
        val oldSize = data.size // Save old data size:
        // The new array is one byte shorter than old plus incoming because that packet's marker
        // byte is skipped.
        val next = ByteArray(oldSize + layer0Data.data.size - 1) // Initialize a new array with size for old and new data (remove header): // THIS GETS RID OF THE HEADER

        data.copyInto(next, 0, 0, oldSize)// Add old data:

        // Skip the header byte of the layer 0 data, start from first data byte:
        layer0Data.data.copyInto(next, oldSize, 1, layer0Data.data.size) // Add new data:

        data = next // Set old data reference to the new data:
        receivedCount += 1 // Increment received packet count:
    }

    fun isComplete(): Boolean {
        return expectedCount == receivedCount
    }

    companion object {
        /**
         * markerByteIndex is 0: the marker byte is the first byte of each packet.
         */
        private const val packetCountIndex = 1          // Second byte holds the number of packets:
                                                        // {seq ID, # packets, data.....}
        var markerByteIndex = 0
    }
}
