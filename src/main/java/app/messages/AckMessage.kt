/*
 * Acknowledges a protocol message by sending back that message's id code and a sequence id; id
 * reports the acknowledged message's id, not an acknowledgement id of its own.
 */
package app.messages

import com.evritix.fitnessmachinesdk.data.communication.protocol.ByteConverter
import com.evritix.fitnessmachinesdk.data.communication.protocol.MessageId
import com.evritix.fitnessmachinesdk.data.communication.protocol.ProtocolMessage

class AckMessage(private val ackedMessageId: MessageId, val sequenceId: Int) : ProtocolMessage {

    override val id: MessageId
        get() = ackedMessageId

    override val size = 2

    /**
     * Needs two writable bytes, at offset and offset + 1, which matches size.
     */
    override fun writeTo(array: ByteArray, offset: Int) {
        ByteConverter.writeByte(array, MessageId.codeOf(ackedMessageId), offset)
        ByteConverter.writeByte(array, sequenceId, offset + 1)
    }

    override fun toString(): String = "acked message: $ackedMessageId, sequence id: $sequenceId"
}
