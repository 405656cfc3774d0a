/*
 * Drives a fitness machine over BLE: control requests are encoded and written to the control
 * point, and incoming notifications are dispatched by characteristic UUID to parsers whose results
 * go to the registered callbacks. The connected, started, resumed, paused, stopped and reset
 * events are raised by the machine's successful control point responses, not by sending the
 * requests. Pause and stop share one op code, so stopParam records which one was sent. Protocol
 * messages take a separate path: sendMessage wraps them in a Layer2 and passes them either to the
 * transaction manager or to the timed request controller, which waits for an ACK. That ACK, like
 * every other streaming notification, comes back through LayerManager, which is called through its
 * type, so the packets it holds are not kept per communicator.
 */
package com.evritix.fitnessmachinesdk.domain.communication.ble

import app.error.ErrorReport
import app.machine2.FitnessMachineCommunicator
import app.machine2.SystemInfo
import app.messages.OtaSessionControlMessage
import com.evritix.fitnessmachinesdk.Modality
import com.evritix.fitnessmachinesdk.data.communication.Component
import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.ControlPointRequest
import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.ControlPointSerializer
import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.ControlPointSerializer.OpCode
import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.IndoorBikeDataParser
import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.CrossTrainerDataParser
import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.StatusParser
import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.TreadmillDataSerializer
import com.evritix.fitnessmachinesdk.data.communication.ble.uuid.CharacteristicUUID
import com.evritix.fitnessmachinesdk.data.communication.protocol.DebugLayersError
import com.evritix.fitnessmachinesdk.data.communication.protocol.Layer2
import com.evritix.fitnessmachinesdk.data.communication.protocol.LayerManager
import com.evritix.fitnessmachinesdk.data.communication.protocol.MessageId
import com.evritix.fitnessmachinesdk.data.communication.protocol.ProtocolMessage
import com.evritix.fitnessmachinesdk.data.communication.protocol.Purpose
import com.evritix.fitnessmachinesdk.data.error.ErrorSeverity
import com.evritix.fitnessmachinesdk.data.error.ErrorType
import com.evritix.fitnessmachinesdk.domain.communication.protocol.BleTransactionManager
import com.evritix.fitnessmachinesdk.domain.communication.protocol.RequestController
import com.evritix.fitnessmachinesdk.domain.communication.protocol.TimedRequestController
import com.evritix.fitnessmachinesdk.domain.connection.SignalQuality
import com.evritix.fitnessmachinesdk.domain.connection.ble.BleSignalQuality
import com.evritix.fitnessmachinesdk.domain.workout.FtmsWorkoutMapper
import com.evritix.fitnessmachinesdk.domain.workout.MachineStatus
import connection.ConnectionHandle
import device.CharacteristicDescriptor
import device.CommData
import device.DeviceCommunicator
import kotlinx.coroutines.runBlocking
import kotlin.math.roundToInt

/**
 * The FTMS communicator: machine control through the control point, workout data and status from
 * the FTMS characteristics, and the layered protocol (LayerManager, BleTransactionManager) on the
 * streaming and write characteristics for firmware updates.
 */
class BleCommunicator(
    deviceCommunicator: DeviceCommunicator,
    connection: ConnectionHandle,
    modality: Modality
) : FitnessMachineCommunicator(deviceCommunicator, connection, modality) {

    /**
     * Both the unacknowledged path of sendMessage and the request controller's transmit push their
     * Layer2 packets here.
     */
    private val transactionManager = BleTransactionManager(this)
    /**
     * Nothing in this class replaces it, so requestSystemInfo reports the SystemInfo created here.
     */
    private var systemInfo = SystemInfo()
    /**
     * Set from a successful stop/pause response and cleared by a successful start/resume response;
     * it decides whether a start response is reported as resumed or as started.
     */
    private var paused = false
    /** The StopPauseWorkout parameter last sent: 1 stop, 2 pause. */
    private var stopParam = 0

    /** Messages sent with ack wait for the machine's ACK; they are resent on timeout. */
    private val requestController = TimedRequestController(object : RequestController.PacketSender {
        // Rebuilds a Layer2 from the controller's raw payload, so acknowledged requests leave by
        // the same transaction manager as unacknowledged ones.
        override suspend fun transmit(payload: ByteArray) {
            transactionManager.pushTransaction(Layer2(payload))
        }

        override fun droppedPacket(payload: ByteArray) {
            // The second payload byte names the message in the report; for a payload shorter than
            // two bytes, getOrNull puts "null" into the text instead of throwing.
            report("no acknowledgement for message ${payload.getOrNull(1)}")
        }
    })

    private fun report(message: String) {
        // Every registered callback receives the same COMMUNICATION error at SEVERE level; dropped
        // requests, failed control point requests and layer errors all come through here.
        callbacks.forEach { it.onError(ErrorReport(ErrorType.COMMUNICATION, ErrorSeverity.SEVERE, message)) }
    }

    /**
     * param defaults to 0 for op codes that carry no value. The machine's answer arrives later as
     * a notification on the same characteristic and is handled in onControlPointResponse.
     */
    private fun controlPoint(opCode: OpCode, param: Int = 0) {
        write(
            CommData(
                ControlPointSerializer.encode(ControlPointRequest(opCode, param)),
                CharacteristicDescriptor(Component.CHARACTERISTIC, CharacteristicUUID.FITNESS_MACHINE_CONTROL_POINT.uuid)
            )
        )
    }

    fun sendMessage(purpose: Purpose, message: ProtocolMessage, ack: Boolean) {
        // Each call takes a new sequence id, which toByte truncates to eight bits, so 300 becomes
        // 44 and values from 128 to 255 turn negative.
        val layer2 = Layer2(purpose, message, Layer2.nextSequenceId().toByte())
        // With ack, the controller owns the packet until an ACK arrives or it gives up and reports
        // it as dropped; without ack, it is pushed once and not tracked.
        if (ack) requestController.pushRequest(layer2) else transactionManager.pushTransaction(layer2)
    }

    /**
     * Hands the data to write unchanged, with none of the encoding controlPoint applies.
     */
    fun writeTransportable(data: CommData) = write(data)

    /**
     * Empties the request controller's queue, so pending requests are neither sent nor reported as
     * dropped by it.
     */
    fun resetTransactions() = requestController.clearRequests()

    /**
     * Stops the request controller's loop; requests pushed after this are not transmitted.
     */
    override fun release() = requestController.stop()

    fun resetMessageChannel() {
        // The loop has no body: it keeps taking parsed packets until LayerManager returns null,
        // throwing them away.
        while (LayerManager.getParsedPackets() != null) Unit
        // Also discards a pending Layer2, so the next streaming bytes start from an empty channel.
        LayerManager.takePendingLayer2()
    }

    override fun computeSignalQuality(signalStrength: Int): SignalQuality =
        BleSignalQuality.fromSignalStrength(signalStrength)

    /**
     * Subscribes to (or leaves) the status and control point characteristics. A machine has only
     * some of the others: FirmwareUpdater subscribes the streaming ones for an update, and the
     * workout engine the data characteristic of the machine's modality.
     */
    override fun setEnabled(enable: Boolean) {
        // One enable flag subscribes or unsubscribes both characteristics together.
        listOf(
            CharacteristicUUID.FITNESS_MACHINE_STATUS,
            CharacteristicUUID.FITNESS_MACHINE_CONTROL_POINT,
        ).forEach { setDescriptorEnabled(CharacteristicDescriptor(Component.CHARACTERISTIC, it.uuid), enable) }
    }

    /** Reports the system info known so far. */
    override fun requestSystemInfo() {
        // Each callback receives the same SystemInfo object.
        callbacks.forEach { it.onSystemInfo(systemInfo) }
    }

    /**
     * Only the machine's successful answer to this op code sets the communicator ready and reports
     * onConnected.
     */
    override fun requestControl() = controlPoint(OpCode.RequestControl)

    override fun startWorkout() = controlPoint(OpCode.StartResumeWorkout)

    override fun pause() {
        // This must be set before the request goes out, because the response handler reads it to
        // tell a pause from a stop. If a second request is sent before the first is answered, its
        // value is used for both answers.
        stopParam = 2
        controlPoint(OpCode.StopPauseWorkout, stopParam)
    }

    override fun resume() = controlPoint(OpCode.StartResumeWorkout)

    override fun stopWorkout() {
        // Value 1 makes the next successful StopPauseWorkout response be reported as a stop.
        stopParam = 1
        controlPoint(OpCode.StopPauseWorkout, stopParam)
    }

    /** FTMS units: speed in 0.01 km/h, incline in 0.1 %, resistance in 0.1. */
    override fun setSpeed(speed: Float) = controlPoint(OpCode.SetTargetSpeed, (speed * 100).roundToInt())

    /**
     * Scaled to tenths and rounded, so 4.26 is sent as 43.
     */
    override fun setResistance(resistance: Float) =
        controlPoint(OpCode.SetTargetResistance, (resistance * 10).roundToInt())

    /**
     * Scaled to tenths and rounded, so 2.5 is sent as 25 and -1.5 as -15.
     */
    override fun setIncline(incline: Float) = controlPoint(OpCode.SetTargetIncline, (incline * 10).roundToInt())

    override fun onDataReceived(data: CommData) {
        val bytes = data.bytes
        // A descriptor without a UUID yields null here, which matches no branch and is ignored.
        when (data.descriptor.uuid?.let { CharacteristicUUID.fromUUID(it) }) {
            // The parser is created inside the forEach lambda, so the bytes are parsed once for
            // each registered callback.
            CharacteristicUUID.TREADMILL_DATA ->
                callbacks.forEach { it.onWorkoutData(FtmsWorkoutMapper.toTreadmillSample(TreadmillDataSerializer().parse(bytes))) }
            CharacteristicUUID.INDOOR_BIKE_DATA ->
                callbacks.forEach { it.onWorkoutData(FtmsWorkoutMapper.toIndoorBikeSample(IndoorBikeDataParser().parse(bytes))) }
            CharacteristicUUID.CROSS_TRAINER_DATA ->
                callbacks.forEach { it.onWorkoutData(FtmsWorkoutMapper.toCrossTrainerSample(CrossTrainerDataParser().parse(bytes))) }
            CharacteristicUUID.FITNESS_MACHINE_STATUS -> {
                // Unlike the data branches, the status is parsed once, and all callbacks share the
                // same MachineStatus.
                val status = MachineStatus.fromSerializer(StatusParser(bytes))
                callbacks.forEach { it.onStatus(status) }
            }
            // Notifications here are the machine's answers to the requests written by
            // controlPoint.
            CharacteristicUUID.FITNESS_MACHINE_CONTROL_POINT -> onControlPointResponse(bytes)
            // All four streaming characteristics feed the same layer parser, so packets may arrive
            // on any of them.
            CharacteristicUUID.STREAMING_DATA_0, CharacteristicUUID.STREAMING_DATA_1,
            CharacteristicUUID.STREAMING_DATA_2, CharacteristicUUID.STREAMING_DATA_3 -> onStreamingData(bytes)
            else -> Unit
        }
    }

    /** A successful response is the machine's confirmation of the request it answers. */
    private fun onControlPointResponse(bytes: ByteArray) {
        // Anything shorter than three bytes, or anything isResponse rejects, is ignored without a
        // report.
        if (bytes.size < 3 || !ControlPointSerializer.isResponse(bytes)) return
        // A result other than Success is reported with its op code and raises no event, so paused,
        // ready and stopParam keep their values.
        if (ControlPointSerializer.parseResultCode(bytes) != ControlPointSerializer.ResultCode.Success) {
            report("control point request ${ControlPointSerializer.parseOpCode(bytes)} failed: ${ControlPointSerializer.parseResultCode(bytes)}")
            return
        }
        when (ControlPointSerializer.parseOpCode(bytes)) {
            OpCode.RequestControl -> {
                // The ready flag is set before listeners hear onConnected.
                setReady(true)
                callbacks.forEach { it.onConnected() }
            }
            OpCode.StartResumeWorkout -> {
                // After a successful pause response, paused is true and listeners get
                // onWorkoutResumed; from the initial false, they get onWorkoutStarted.
                if (paused) callbacks.forEach { it.onWorkoutResumed() } else callbacks.forEach { it.onWorkoutStarted() }
                paused = false
            }
            OpCode.StopPauseWorkout -> {
                // stopParam 2 means a pause, 1 a stop; 0, when no pause or stop has been sent
                // since construction, is also reported as a stop.
                paused = stopParam == 2
                if (paused) callbacks.forEach { it.onWorkoutPaused() } else callbacks.forEach { it.onWorkoutStopped() }
            }
            // Listeners are only informed; paused and stopParam keep their values.
            OpCode.Reset -> callbacks.forEach { it.onReset() }
            else -> Unit
        }
    }

    /** Layer-protocol packets: ACKs complete a pending request, messages go to the listeners. */
    private fun onStreamingData(bytes: ByteArray) {
        // runBlocking blocks this non-suspending callback's thread until processPackets finishes.
        val result = runBlocking { LayerManager.processPackets(bytes) }
        // On any layer error, the bytes are reported and no pending Layer2 is taken.
        if (result.error != DebugLayersError.Error.NO_ERROR) {
            report("layer error: ${result.error}")
            return
        }
        // If no Layer2 is pending, nothing more is done with these bytes.
        val layer2 = LayerManager.takePendingLayer2() ?: return
        if (layer2.purpose == Purpose.ACK) {
            // ACKs go to the request controller to settle a waiting request and never reach the
            // listeners.
            requestController.onResponse(layer2.bytes)
            return
        }
        // Only OTA session control messages are decoded; any other message id yields null and is
        // dropped without a report.
        val message: ProtocolMessage? = when (layer2.messageId) {
            MessageId.OTA_SESSION_CONTROL -> OtaSessionControlMessage(layer2.objectBytes)
            else -> null
        }
        message?.let { m -> callbacks.forEach { it.onMessage(m) } }
    }

    /**
     * Write confirmations need no follow-up here.
     */
    override fun onDataWritten(data: CommData) = Unit

    /** Descriptor writes need nothing further. */
    override fun handleData(data: CommData): Boolean = true
}
