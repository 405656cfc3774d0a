/*
 * Builds and parses the layer-2 frame: a three-byte header of purpose, message id and sequence,
 * then the payload, then a big-endian CRC32 seeded with 0xFFFFFFFF over everything before it, so
 * every frame is payload length plus seven bytes. Two constructors serialize a ProtocolMessage
 * into a new array, one taking the sequence byte from the caller and one drawing it from the
 * shared counter in the companion. The other two read existing bytes: the raw-bytes one checks the
 * CRC itself, while the Layer1Assembler one relies on validateLayer1Crc, which LayerManager runs
 * first.
 */
package com.evritix.fitnessmachinesdk.data.communication.protocol

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.lighthousegames.logging.logging

/**
 *        LAYER 2:
 * |------------------------|
 * |   Purpose:    1byte    |
 * |   MessageID:  1byte    |
 * |   Sequence:   1byte    |
 * |------------------------|
 * |  App Data:   Variable  |
 * |------------------------|
 * |  App Data:   Variable  |
 * |------------------------|
 * |  App Data:   Variable  |
 * |------------------------|
 * |  ....       Variable   |
 * |------------------------|
 * |  App Data:   Variable  |
 * |------------------------|
 * |    CRC32:    4bytes    |  Calculated from all bytes starting with purpose byte
 * |------------------------|
 *
 * */
class Layer2 {
    /**
     * The whole frame, header and CRC included; parsing constructors keep the caller's array
     * rather than copying it.
     */
    val bytes: ByteArray
    private val size: Int
    var priority: Priority = Priority.LOW
        private set
    val purpose: Purpose
    val messageId: MessageId
    /**
     * Raw unsigned id byte (0-255), kept next to the enum mapped from it.
     */
    var messageIdValue: Int = 0
        private set
    var sequenceId: Int = 0
        private set
    private var valid: Boolean = false
    /**
     * Holds only the payload, without header or CRC; the two serializing constructors never set
     * it, so reading it on those frames throws UninitializedPropertyAccessException.
     */
    lateinit var objectBytes: ByteArray

    constructor(bytes: ByteArray) {
        this.bytes = bytes
        this.size = bytes.size
        this.purpose = Purpose.fromValue(ByteConverter.readUnsignedByte(bytes, 0))
        this.messageIdValue = ByteConverter.readUnsignedByte(bytes, 1)
        this.messageId = parseMessageId(bytes)
        this.sequenceId = ByteConverter.readUnsignedByte(bytes, 2)

        // Payload length is size minus 7; for example, a 12-byte frame gives a 5-byte payload from
        // indices 3-7, leaving 8-11 for the CRC. An array shorter than 7 bytes gives a negative
        // size and throws.
        objectBytes = ByteArray(bytes.size - 7)
        bytes.copyInto(
            destination = objectBytes,
            destinationOffset = 0,
            startIndex = 3,
            endIndex = 3 + objectBytes.size
        )
        valid = true

        // ACK frames are always CRITICAL; all other frames take the priority registered for their
        // message id.
        this.priority = if (purpose == Purpose.ACK) Priority.CRITICAL else MessagePriorities.getPriority(messageId)
        // A CRC mismatch does not throw: the object is still built and the failure is only logged,
        // so its header and payload may be corrupt.
        valid = checkCrc(this)
        if (!this.valid){
            val log = logging("Layer2")
            log.d { bytes.toString() }
            val lengthLog = logging("Layer2")
            lengthLog.d { "Length = ${bytes.size}" }
            val failLog = logging("Layer2")
            failLog.d { "Layer 2 failed validation" }
        }
    }

    /** builds layer2 after serializing object **/
    constructor(purpose: Purpose, transport: ProtocolMessage, sequenceId: Byte) {
        // The caller's sequence byte is written into byte 2, and the shared counter is not
        // advanced.
        this.bytes = ByteArray(7 + transport.size)
        this.size = bytes.size
        this.messageId = transport.id as MessageId
        this.messageIdValue = MessageId.toByte(messageId).toInt()
        this.purpose = purpose
        if (purpose == Purpose.ACK) this.priority = Priority.CRITICAL
        else
            this.priority =
                MessagePriorities.getPriority(transport.id as MessageId)
        /* HEADER OF LAYER2 */
        var writtenBytes = 0
        // writtenBytes grows by the count each write reports, so the payload starts at offset 3.
        writtenBytes += ByteConverter.writeByte(bytes, Purpose.toByte(purpose).toInt(), 0)
        writtenBytes += ByteConverter.writeByte(bytes, MessageId.toByte(transport.id as MessageId).toInt(), writtenBytes)
        writtenBytes += ByteConverter.writeByte(bytes, sequenceId.toInt(), writtenBytes)
        /* PAYLOAD */
        transport.writeTo(bytes, writtenBytes)
        // Here writtenBytes equals size minus 4, where the CRC goes; a 5-byte payload ends at 8,
        // and the CRC over bytes 0-7 fills bytes 8-11.
        writtenBytes += transport.size
        /* CRC VALUE */
        ByteConverter.writeInt32BE(
            bytes, ChecksumCalculator.calculate(
                0xFFFFFFFF.toInt(),
                bytes,
                0,
                bytes.size - 4
            ), writtenBytes
        )
        val log = logging("Layer2")
        log.v { "payload: ${transport.id.name}" }
    }

    /** builds raw layer2 byte array **/
    constructor(purpose: Purpose, transport: ProtocolMessage) {
        // Same layout as the previous constructor, but each frame built this way uses up one value
        // of the shared counter.
        this.bytes = ByteArray(7 + transport.size)
        this.size = bytes.size
        this.messageId = transport.id as MessageId
        this.messageIdValue = MessageId.toByte(messageId).toInt()
        this.sequenceId = nextSequenceId()
        this.purpose = purpose
        if (purpose == Purpose.ACK) this.priority = Priority.CRITICAL
        else
            this.priority =
                MessagePriorities.getPriority(transport.id as MessageId)
        /* HEADER OF LAYER2 */
        var writtenBytes = 0
        writtenBytes += ByteConverter.writeByte(bytes, Purpose.toByte(purpose).toInt(), 0)
        writtenBytes += ByteConverter.writeByte(bytes, MessageId.toByte(transport.id as MessageId).toInt(), writtenBytes)
        writtenBytes += ByteConverter.writeByte(bytes, this.sequenceId, writtenBytes)
        /* PAYLOAD */
        transport.writeTo(bytes, writtenBytes)
        writtenBytes += transport.size
        /* CRC VALUE */
        ByteConverter.writeInt32BE(
            bytes, ChecksumCalculator.calculate(
                0xFFFFFFFF.toInt(),
                bytes,
                0,
                bytes.size - 4
            ), writtenBytes
        )
    }

    /**
     * Constructor Layer2
     * @param layer1 data contained in layer1
     */
    constructor(layer1: Layer1Assembler) {
        // Priority comes straight from the layer-1 data, and this path neither checks the CRC nor
        // sets valid.
        this.priority = layer1.priority
        this.bytes = layer1.data
        this.size = bytes.size
        this.purpose = Purpose.fromValue(ByteConverter.readUnsignedByte(bytes, 0))
        this.messageId = MessageId.fromValue(ByteConverter.readUnsignedByte(bytes, 1))
        this.messageIdValue = ByteConverter.readUnsignedByte(bytes, 1)
        this.sequenceId = ByteConverter.readUnsignedByte(bytes, 2)
        val log = logging("Layer2")
        log.v { "priority: $priority, size: $size, purpose: $purpose, messageID: ${messageId.name}, seqid: $sequenceId" }
        objectBytes = ByteArray(bytes.size - 7)
        bytes.copyInto(
            destination = objectBytes,
            destinationOffset = 0,
            startIndex = 3,
            endIndex = 3 + objectBytes.size
        )
    }

    companion object {

        /** sequence counter andmutext to ensure thread safety
        when processing layer2 sequence counter messages*/
        private var sequenceCounter = 0
        /**
         * Guards sequenceCounter, which every caller of nextSequenceId shares.
         */
        private val mutex = Mutex()

        fun parseMessageId(payload: ByteArray): MessageId {
            return MessageId.fromValue(ByteConverter.readUnsignedByte(payload, 1))
        }

        private fun checkCrc(layer2: Layer2): Boolean {
            // The stored CRC is read big-endian from the last four bytes, matching how the
            // serializing constructors write it.
            val payloadCrc = ByteConverter.readInt32BE(layer2.bytes, layer2.bytes.size - 4)
            val calcCrc = ChecksumCalculator.calculate(
                0xFFFFFFFF.toInt(),
                layer2.bytes,
                0,
                layer2.bytes.size - 4
            )
            val valid = calcCrc == payloadCrc
            if (!valid) {
                val log = logging("Layer2")
                log.d { "layer2 calculated: $calcCrc expected: $payloadCrc" }
            }
            return valid
        }

        /**
         * Returns a new array holding the bytes between the header and the CRC; a 10-byte frame
         * yields bytes 3-5.
         */
        fun extractPayload(payload: ByteArray): ByteArray {
            val res = ByteArray(payload.size - 7)
            payload.copyInto(
                destination = res,
                destinationOffset = 0,
                startIndex = 3,
                endIndex = payload.size - 4
            )
            return res
        }


        /**
         * Validaties the CRC of layer1 object
         * @param layer1 layer 1 object
         * @return true if CRC pas 0xFFFFFFFF seed CRC calculation, false otherwise
         */
        fun validateLayer1Crc(layer1: Layer1Assembler): Boolean {
            // Same check as checkCrc, run on layer-1 data because the Layer1Assembler constructor
            // does no validation.
            val payloadCrc = ByteConverter.readInt32BE(layer1.data, layer1.data.size - 4)
            val calculatedCrc = ChecksumCalculator.calculate(
                0xFFFFFFFF.toInt(), layer1.data, 0,
                layer1.data.size - 4
            )
            val result = calculatedCrc == payloadCrc
            if (!result) {
                val log = logging("Layer2")
                log.d { "layer1 calculated: $calculatedCrc expected: $payloadCrc" }
            }
            return result
        }

        /**
         * runBlocking blocks the calling thread while it waits for the lock. The counter is
         * incremented before it is returned, so the first id is 1, and after 255 it wraps to 0,
         * giving 254, 255, 0, 1.
         */
        fun nextSequenceId(): Int = runBlocking {
            mutex.withLock {
                sequenceCounter++
                if (sequenceCounter > 255) sequenceCounter = 0
                sequenceCounter
            }
        }

    }


    override fun toString(): String {
        var about = "\n" + " size: $size"
        about += "\n" + " Purpose: " + Purpose.toByte(purpose) + ":" + purpose.name
        about += "\n" + " sequenceID: $sequenceId"
        about += "\n" + " MessageId: " + MessageId.toByte(messageId) + ":" + messageId.name
        about += "\n"
        return about
    }
}
