/*
 * Runs an over-the-air firmware update against a connected machine. start() launches a background
 * coroutine that enables four streaming characteristics, checks and parses the package file,
 * builds the packet list and asks the machine for permission. From then on the machine's OTA
 * session control replies, passed into handleMessage, drive the transfer: accept sends a PREPARE
 * command, each erase-complete or packet-written reply sends the next packet, and running out of
 * packets sends an apply request. Validation pass, any error or a cancel ends the session through
 * processComplete, which clears running and informs every listener.
 */
package com.evritix.fitnessmachinesdk.domain.firmware

import com.evritix.fitnessmachinesdk.data.communication.Component
import com.evritix.fitnessmachinesdk.data.communication.ble.uuid.CharacteristicUUID
import com.evritix.fitnessmachinesdk.data.communication.protocol.MessageId
import com.evritix.fitnessmachinesdk.data.communication.protocol.OtaSessionControl
import com.evritix.fitnessmachinesdk.data.communication.protocol.ProtocolMessage
import com.evritix.fitnessmachinesdk.data.communication.protocol.messages.NvramCommand
import com.evritix.fitnessmachinesdk.data.communication.protocol.messages.NvramMessage
import com.evritix.fitnessmachinesdk.data.communication.protocol.messages.NvramType
import device.CharacteristicDescriptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.machine2.FitnessMachineCommunicator
import app.messages.OtaSessionControlMessage
import org.lighthousegames.logging.logging

/**
 * Subclasses supply only the transport in sendMessage. The communicator is also used directly here
 * to switch the streaming descriptors.
 */
abstract class FirmwareUpdater(protected val firmwareFilePath: String, protected val hardwareId: Int, protected val statusListeners: List<OtaCallback>, protected val communicator: FitnessMachineCommunicator) {
    private val log = logging("FirmwareUpdater")
    private val reader = FirmwarePackageReader()
    private var packets: List<NvramMessage> = emptyList()
    /**
     * Index of the next packet to send, which is also the number of packets already sent and feeds
     * the progress percentage.
     */
    private var packetIndex = 0
    /**
     * True from start() until processComplete. It gates cancel, onCommError, onConnectionLost and
     * session control handling, so replies that arrive after the session ends are ignored.
     */
    private var running = false
    /**
     * Holds the coroutine from start(). Cancelling it stops package reading and packet building if
     * they are still under way.
     */
    private var job: Job? = null

    /**
     * ack defaults to true. Within this class it is false only for the cancel request.
     */
    protected abstract fun sendMessage(message: ProtocolMessage, ack: Boolean = true)

    fun start() {
        packetIndex = 0
        // running is set before the launch, so a cancel() right after start() is honored even if
        // parsing has not begun yet.
        running = true
        job = CoroutineScope(Dispatchers.IO).launch {
            run()
        }
    }

    private suspend fun run() =
        coroutineScope {
            // The descriptor writes run in their own scope and are not awaited, so they proceed
            // alongside the package checks below.
            enableRx(true)

            launch {
                statusListeners.forEach { it.onStart() }

                // The checks run in this order: the file exists, the parsed package is non-null
                // with bytes, the package is valid, and its version equals hardwareId. The first
                // failing check reports its error and nothing is sent to the machine. A null parse
                // result is reported as FILE_EMPTY.
                if (reader.fileExists(firmwareFilePath)) {
                    log.d { "reading package" }
                    val otaPackage = reader.parsePackage(firmwareFilePath)
                    if (otaPackage != null && otaPackage.packageBytes.isNotEmpty()) {
                        if (otaPackage.isValid) {
                            if (otaPackage.version == hardwareId) {
                                log.i { "generating packets" }
                                packets = reader.createWriteCommands(otaPackage)
                                log.i { "tx packet count: ${packets.size}" }
                                // Stops here if cancel() ran while packets were being built, so no
                                // permission request follows a cancel.
                                ensureActive()
                                startTransfer()
                            } else {
                                log.i { "hw id from package: ${otaPackage.version}, hw id of connected machine: $hardwareId" }
                                processError(OtaError.INVALID_HW_VARIANT)
                            }
                        } else {
                            processError(OtaError.FILE_VALIDATION_FAILED)
                        }
                    } else {
                        log.i { "package is empty" }
                        processError(OtaError.FILE_EMPTY)
                    }
                } else {
                    processError(OtaError.FILE_NOT_FOUND)
                }
            }
        }

    /**
     * Acts only while running. It stops the start coroutine, sends the cancel request without ack,
     * then listeners get onCancel followed by onComplete(NO_ERROR).
     */
    open fun cancel() {
        if (running) {
            job?.cancel()
            sendMessage(OtaSessionControlMessage(OtaSessionControl.OTA_SESSION_REQUEST_CANCEL), ack = false)
            processCancel()
        } else {
            log.w { "cancel executed while not running" }
        }
    }

    fun onCommError() {
        if (running) processError(OtaError.ABORTED_COMM_ERROR)
    }

    /**
     * On a lost connection processComplete leaves the descriptors untouched, unlike every other
     * ending.
     */
    fun onConnectionLost() {
        if (running) processError(OtaError.ABORTED_LOST_CONNECTION)
    }

    /**
     * Only OTA session control messages are handled. Other ids are ignored, and control messages
     * received while not running are only logged.
     */
    fun handleMessage(message: ProtocolMessage) {
        when (message.id) {
            MessageId.OTA_SESSION_CONTROL -> {
                if (running) {
                    processSessionControl(message = message as OtaSessionControlMessage)
                } else {
                    log.w { "received unexpected ota session control message" }
                }
            }

            else -> {}
        }
    }

    private fun startTransfer() {
        log.d { "starting transfer" }
        // The count restarts at zero. Packets are sent only in reply to erase-complete or
        // packet-written responses, never directly from here.
        packetIndex = 0
        sendMessage(OtaSessionControlMessage(OtaSessionControl.OTA_SESSION_REQUEST_PERMISSION))
    }

    private fun processSessionControl(message: OtaSessionControlMessage) {
        log.d { "received session control: (id: ${message.id}, data: ${message.status})" }
        // status is converted to a control value by ordinal, and values not listed below are only
        // logged.
        when (OtaSessionControl.fromOrdinal(message.status)) {
            OtaSessionControl.OTA_SESSION_RESPONSE_ACCEPT -> {
                notifyProgress(0, OtaStatus.WAIT_FOR_CONFIRM)
                sendMessage(NvramMessage(NvramType.PACKAGE, NvramCommand.PREPARE))
            }

            OtaSessionControl.OTA_SESSION_RESPONSE_PACKET_WRITTEN -> {
                sendNextPacket()
            }

            OtaSessionControl.OTA_SESSION_RESPONSE_ERASE_COMPLETE -> {
                sendNextPacket()
            }

            OtaSessionControl.OTA_SESSION_RESPONSE_VALIDATION_PASS -> {
                // Validation pass ends the session, clearing running and disabling
                // notifications.
                processComplete()
            }

            OtaSessionControl.OTA_SESSION_RESPONSE_VALIDATION_FAIL -> {
                processError(OtaError.FILE_VALIDATION_FAILED)
            }

            OtaSessionControl.OTA_SESSION_RESPONSE_REJECT -> {
                // Listeners see an UPDATE_REJECTED progress at 0% before onError and onComplete
                // carry REJECTED.
                notifyProgress(0, OtaStatus.UPDATE_REJECTED)
                processError(OtaError.REJECTED)
            }

            OtaSessionControl.OTA_SESSION_RESPONSE_TIMEOUT -> {
                notifyProgress(0, OtaStatus.CONFIRM_TIMEOUT)
                processError(OtaError.APPLY_TIMEOUT)
            }

            else -> {
                log.i { "unhandled session control message: ${OtaSessionControl.fromOrdinal(message.status)}" }
            }
        }
    }

    /**
     * Sends one packet per call, or the apply request once every packet has gone out. Example:
     * with 40 packets and packetIndex 10, it reports 25% DATA_TRANSFER, sends packets[10] and
     * advances the index to 11. At index 40 it reports 100% APPLY_PREPARE and sends the apply
     * request instead. It returns true only when a packet was sent, and the callers here ignore
     * the result.
     */
    private fun sendNextPacket(): Boolean {
        var res = false
        val percentage = (packetIndex.toFloat() / packets.size.toFloat() * 100.0f)
        log.d { "packets sent: $packetIndex/${packets.size} ($percentage%)" }

        if (hasPacketsRemaining()) {
            notifyProgress(percentage.toInt(), OtaStatus.DATA_TRANSFER)
            sendMessage(packets[packetIndex++])
            res = true
        } else {
            notifyProgress(percentage.toInt(), OtaStatus.APPLY_PREPARE)
            sendMessage(OtaSessionControlMessage(OtaSessionControl.OTA_SESSION_REQUEST_APPLY))
        }

        return res
    }

    private fun hasPacketsRemaining(): Boolean = packetIndex < packets.size

    /**
     * A cancel ends like a normal completion, with NO_ERROR, after onCancel.
     */
    private fun processCancel() {
        log.i { "processing cancel" }
        statusListeners.forEach(OtaCallback::onCancel)
        processComplete()
    }

    private fun processComplete(error: OtaError = OtaError.NO_ERROR) {
        // Clearing running first makes later session replies and repeated error callbacks no-ops.
        running = false
        if (error != OtaError.ABORTED_LOST_CONNECTION) {
            enableRx(false)
        }
        statusListeners.forEach { it.onComplete(error) }
    }

    /**
     * Each listener receives onError, and then every listener receives onComplete with the same
     * error.
     */
    private fun processError(error: OtaError) {
        log.i { "processing error: ${error.name}" }
        statusListeners.forEach { it.onError(error) }
        processComplete(error = error)
    }

    /**
     * Each call launches a fresh IO coroutine that is not tied to job, so cancel() does not stop
     * it. The four streaming characteristics are switched one after another, 0 through 3, with the
     * same enable value.
     */
    private fun enableRx(enable: Boolean) =
        CoroutineScope(Dispatchers.IO).launch {
            if (enable) {
                communicator.setDescriptorEnabled(
                    descriptor =
                        CharacteristicDescriptor(
                            component = Component.CHARACTERISTIC,
                            uuid = CharacteristicUUID.STREAMING_DATA_0.uuid,
                        ),
                    enable = true,
                )
                communicator.setDescriptorEnabled(
                    descriptor =
                        CharacteristicDescriptor(
                            component = Component.CHARACTERISTIC,
                            uuid = CharacteristicUUID.STREAMING_DATA_1.uuid,
                        ),
                    enable = true,
                )
                communicator.setDescriptorEnabled(
                    descriptor =
                        CharacteristicDescriptor(
                            component = Component.CHARACTERISTIC,
                            uuid = CharacteristicUUID.STREAMING_DATA_2.uuid,
                        ),
                    enable = true,
                )
                communicator.setDescriptorEnabled(
                    descriptor =
                        CharacteristicDescriptor(
                            component = Component.CHARACTERISTIC,
                            uuid = CharacteristicUUID.STREAMING_DATA_3.uuid,
                        ),
                    enable = true,
                )
            } else {
                communicator.setDescriptorEnabled(
                    descriptor =
                        CharacteristicDescriptor(
                            component = Component.CHARACTERISTIC,
                            uuid = CharacteristicUUID.STREAMING_DATA_0.uuid,
                        ),
                    enable = false,
                )
                communicator.setDescriptorEnabled(
                    descriptor =
                        CharacteristicDescriptor(
                            component = Component.CHARACTERISTIC,
                            uuid = CharacteristicUUID.STREAMING_DATA_1.uuid,
                        ),
                    enable = false,
                )
                communicator.setDescriptorEnabled(
                    descriptor =
                        CharacteristicDescriptor(
                            component = Component.CHARACTERISTIC,
                            uuid = CharacteristicUUID.STREAMING_DATA_2.uuid,
                        ),
                    enable = false,
                )
                communicator.setDescriptorEnabled(
                    descriptor =
                        CharacteristicDescriptor(
                            component = Component.CHARACTERISTIC,
                            uuid = CharacteristicUUID.STREAMING_DATA_3.uuid,
                        ),
                    enable = false,
                )
            }
        }

    /**
     * The percentage is passed through as given; callers compute it from packetIndex or use 0 for
     * status-only updates.
     */
    private fun notifyProgress(percentage: Int, status: OtaStatus) {
        statusListeners.forEach { it.onProgress(percentage, status) }
    }

    companion object
}
