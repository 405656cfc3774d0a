/*
 * Carries a one-byte OTA session control status, built either by decoding received bytes or from
 * an OtaSessionControl value, and writes that byte back out when encoded.
 */
package app.messages

import com.evritix.fitnessmachinesdk.data.communication.protocol.ByteConverter
import com.evritix.fitnessmachinesdk.data.communication.protocol.MessageId
import com.evritix.fitnessmachinesdk.data.communication.protocol.OtaSessionControl
import com.evritix.fitnessmachinesdk.data.communication.protocol.ProtocolMessage

import org.lighthousegames.logging.logging

class OtaSessionControlMessage : ProtocolMessage {

    override val size = 1

    var status = 0
        private set

    constructor(objectBytes: ByteArray) {
        val log = logging("MsgOtaSessionControl")
        log.d { "decoding bytes: ${objectBytes.contentToString()}" }

        // An empty array leaves status at 0 and only logs, and only the first byte is ever read.
        if (objectBytes.isNotEmpty()) {
            status = ByteConverter.readInt8(objectBytes, 0)
        } else {
            logging("MsgOtaSessionControl").d { "failed to load data, input array is empty" }
        }
    }

    constructor(applyStatus: OtaSessionControl) {
        // Status is the enum's ordinal, so reordering the OtaSessionControl constants changes the
        // encoded byte; the mask keeps it within 0..255.
        status = applyStatus.ordinal and 0xFF
    }

    override val id: MessageId
        get() = MessageId.OTA_SESSION_CONTROL


    override fun writeTo(array: ByteArray, offset: Int) {
        ByteConverter.writeByte(array, status, offset)
    }

    override fun toString(): String {
        return "id: ${id.name}, data: ${OtaSessionControl.fromValue(status)}"
    }
}
