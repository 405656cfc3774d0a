/*
 * Sends every message as a POST over the BLE communicator.
 */
package com.evritix.fitnessmachinesdk.domain.firmware

import com.evritix.fitnessmachinesdk.data.communication.protocol.Purpose
import com.evritix.fitnessmachinesdk.data.communication.protocol.ProtocolMessage
import com.evritix.fitnessmachinesdk.domain.communication.ble.BleCommunicator

class BleFirmwareUpdater(firmwareFilePath: String, hardwareId: Int, statusListeners: List<OtaCallback>, communicator: BleCommunicator):
    FirmwareUpdater(firmwareFilePath, hardwareId, statusListeners, communicator) {

    override fun sendMessage(
        message: ProtocolMessage,
        ack: Boolean
    ) {
        (communicator as BleCommunicator).sendMessage(
            purpose = Purpose.POST,
            message = message,
            ack = ack
        )
    }

    override fun cancel() {
        (communicator as BleCommunicator).apply {
            resetTransactions()
            resetMessageChannel()
        }
        super.cancel()
    }
}
