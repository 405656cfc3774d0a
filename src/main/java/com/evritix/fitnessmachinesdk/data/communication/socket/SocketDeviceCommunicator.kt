package com.evritix.fitnessmachinesdk.data.communication.socket

import app.machine.ModalityParser
import com.evritix.fitnessmachinesdk.data.communication.Component
import device.CharacteristicDescriptor
import device.CommData
import device.DeviceCommunicator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.lighthousegames.logging.logging

class SocketDeviceCommunicator(
    remoteDevice: SocketDevice,
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default),
) : DeviceCommunicator(remoteDevice) {
    init {
        log = logging()
    }

    /**
     * The handler runs on scope, so listener calls happen off the reading thread.
     */
    private val socketCallback = object : DataListener {
        override fun onDataReceived(data: ByteArray) {
            scope.launch {
                log.i { "onReceivedData(${String(data)})" }
                val descriptor = CharacteristicDescriptor(Component.CHARACTERISTIC, null)
                val commData = CommData(data, descriptor)
                // Every message goes to the listener as raw data, including equipment info
                // messages.
                listener?.onDataToHandle(commData)
                val jsonMessage = String(commData.bytes)
                val messageType= MatrixJsonCommunication.parseMessage(jsonMessage)
                // Equipment info messages also get parsed into a second, more specific callback.
                if(MatrixJsonCommunication.MessageType.GET_EQUIPMENT_INFO == messageType){
                    log.i { "Equipment data received" }
                    val machineInfo= ModalityParser.parse(jsonMessage)
                    listener?.onCapabilities(machineInfo)
                }

            }
        }
    }

    /**
     * This init must come after socketCallback; property initializers run in order, so an earlier
     * init would assign null.
     */
    init {
        remoteDevice.callback = socketCallback
    }

    override fun start() {
        // The request is written on scope, not on the caller's thread.
        scope.launch {
            log.i { "Sending Get Equipment Info Request..." }
            (remoteDevice as SocketDevice).writeBytes(MatrixJsonCommunication.encodeIdRequest().toByteArray())
            log.i { "Get Equipment Info Request Sent." }
        }
    }

    override fun setDescriptorEnabled(descriptor: CharacteristicDescriptor, enable: Boolean) {

    }

    override fun readDescriptor(
        descriptor: CharacteristicDescriptor,
        ignoreNotFoundError: Boolean
    ) {
    }

    /**
     * Unlike discover, this writes on the caller's thread, so a blocking write blocks the caller.
     */
    override fun write(data: CommData) {
        log.i { "SocketDeviceCommunicator.write(${String(data.bytes)})" }
        (remoteDevice as SocketDevice).writeBytes(data.bytes)
    }
}
