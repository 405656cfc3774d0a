/*
 * Builds the NVRAM_WRITE_LOGICAL message body: a type byte, then a command byte, then optional raw
 * payload bytes copied in order. size reports the two header bytes plus the payload length, so a
 * buffer allocated from size leaves exactly enough room for writeTo starting at the given offset.
 */
package com.evritix.fitnessmachinesdk.data.communication.protocol.messages

import com.evritix.fitnessmachinesdk.data.communication.protocol.ByteConverter
import com.evritix.fitnessmachinesdk.data.communication.protocol.MessageId
import com.evritix.fitnessmachinesdk.data.communication.protocol.ProtocolMessage

class NvramMessage(): ProtocolMessage {
    private val headerSize = 2
    private var type: NvramType = NvramType.PACKAGE
    private var command: NvramCommand = NvramCommand.PREPARE
    private var payload: ByteArray? = null

    constructor(
        type: NvramType,
        command: NvramCommand,
        otaBytes: ByteArray? = null,
    ) : this() {
        this.type = type
        this.command = command
        this.payload = otaBytes
    }

    override val id: MessageId get() = MessageId.NVRAM_WRITE_LOGICAL

    /**
     * For example, a 100-byte payload gives 102, and a null payload gives just the 2 header bytes.
     */
    override val size: Int get() {
        return when (val d = payload) {
            null -> headerSize
            else -> headerSize + d.size
        }
    }

    override fun writeTo(array: ByteArray, offset: Int) {
        var offset = offset
        // Enum ordinals are what go on the wire, so reordering NvramType or NvramCommand changes
        // the encoded bytes.
        ByteConverter.writeByte(array, type.ordinal, offset)
        offset++
        ByteConverter.writeByte(array, command.ordinal, offset)
        offset++
        payload?.let { p ->
            p.forEach { chunk ->
                ByteConverter.writeByte(array, chunk.toInt(), offset)
                offset++
            }
        }
    }

    companion object
}
