/*
 * Adapts SocketDevice to DeviceCommunicator by registering a listener on the device and splitting
 * the incoming text into whole top-level JSON objects. Each object is passed to the communicator's
 * listener as CommData with a fixed descriptor. A message that parses as an equipment-info reply
 * is also turned into capabilities and reported. start sends the equipment-info request, write
 * sends raw bytes, and descriptor enabling and reading do nothing.
 */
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
     * Text read from the socket after the last whole JSON message; only the reading thread
     * touches it.
     */
    private val pending = StringBuilder()

    /**
     * A read may hold part of a message or several messages: whole top-level JSON objects are
     * taken from the text read so far, and an unfinished one waits in pending for the next read.
     */
    private fun takeMessages(data: ByteArray): List<ByteArray> {
        pending.append(String(data))
        val messages = mutableListOf<ByteArray>()
        var depth = 0
        var inString = false
        var escaped = false
        var start = 0
        // Braces inside strings, including those after an escaped quote, do not change depth. For
        // pending {"a":1}{"b" the first object is emitted and start moves to 7, leaving {"b" in
        // pending.
        for (i in pending.indices) {
            val c = pending[i]
            when {
                escaped -> escaped = false
                inString -> if (c == '\\') escaped = true else if (c == '"') inString = false
                c == '"' -> inString = true
                c == '{' -> if (depth++ == 0) start = i
                // A closing brace at depth zero is ignored.
                c == '}' && depth > 0 -> if (--depth == 0) {
                    messages.add(pending.substring(start, i + 1).toByteArray())
                    start = i + 1
                }
            }
        }
        // With no open object, all scanned text is dropped, including any characters between or
        // after objects.
        if (depth > 0) pending.delete(0, start) else pending.setLength(0)
        return messages
    }

    private val socketCallback = object : DataListener {
        override fun onDataReceived(data: ByteArray) {
            // Splitting runs on the reading coroutine before the launch, so pending is updated in
            // read order on that one coroutine.
            val messages = takeMessages(data)
            scope.launch {
                for (message in messages) {
                    log.i { "onReceivedData(${String(message)})" }
                    val descriptor = CharacteristicDescriptor(Component.CHARACTERISTIC, null)
                    val commData = CommData(message, descriptor)
                    // The listener gets every message, whatever its type, before the
                    // equipment-info check.
                    listener?.onDataToHandle(commData)
                    val jsonMessage = String(commData.bytes)
                    val messageType= MatrixJsonCommunication.parseMessage(jsonMessage)
                    if(MatrixJsonCommunication.MessageType.GET_EQUIPMENT_INFO == messageType){
                        log.i { "Equipment data received" }
                        val machineInfo= ModalityParser.parse(jsonMessage)
                        listener?.onCapabilities(machineInfo)
                    }
                }
            }
        }
    }

    init {
        // This must follow socketCallback, since initializers run in declaration order and the
        // property would still be null in the earlier init block.
        remoteDevice.callback = socketCallback
    }

    override fun start() {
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
     * Unlike start, this writes on the caller's thread.
     */
    override fun write(data: CommData) {
        log.i { "SocketDeviceCommunicator.write(${String(data.bytes)})" }
        (remoteDevice as SocketDevice).writeBytes(data.bytes)
    }
}
