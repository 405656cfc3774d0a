/*
 * Drives a fitness machine over a socket by exchanging JSON messages instead of per-characteristic
 * reads and writes. Each control method checks that the connection is up and that isActive is
 * true, builds a JSON request through MatrixJsonCommunication and writes its bytes to the device
 * communicator with an empty CharacteristicDescriptor. Incoming messages arrive through
 * handleData, which sorts them by message type and turns them into callbacks. The workout flags
 * and dataStreamEnabled are shared between handleData and setDescriptorEnabled and hold state
 * across calls. The flags decide whether a state event counts as a start, resume, pause or stop,
 * and dataStreamEnabled decides whether metrics go out.
 */
package com.evritix.fitnessmachinesdk.domain.communication.socket

import device.CharacteristicDescriptor
import device.CommData
import device.DeviceCommunicator
import app.error.ErrorReport
import app.machine2.FitnessMachineCommunicator
import app.machine2.SystemInfo
import com.evritix.fitnessmachinesdk.Modality
import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.ControlInformation
import com.evritix.fitnessmachinesdk.data.communication.ble.uuid.CharacteristicUUID
import com.evritix.fitnessmachinesdk.data.communication.socket.MatrixJsonCommunication
import com.evritix.fitnessmachinesdk.data.communication.socket.EmergencyStopEvent
import com.evritix.fitnessmachinesdk.data.communication.socket.WorkoutControlResponse
import com.evritix.fitnessmachinesdk.data.communication.socket.WorkoutStateEvent
import com.evritix.fitnessmachinesdk.data.error.ErrorSeverity
import com.evritix.fitnessmachinesdk.data.error.ErrorType
import com.evritix.fitnessmachinesdk.domain.connection.SignalQuality
import com.evritix.fitnessmachinesdk.domain.workout.MachineStatus
import com.evritix.fitnessmachinesdk.domain.workout.TreadmillMetricsData
import com.evritix.fitnessmachinesdk.domain.workout.WorkoutMetrics
import connection.ConnectionHandle
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Sits on the FitnessMachineCommunicator base, which supplies callbacks, log, isConnected(),
 * isActive and the device communicator; this class adds the JSON message format and the workout
 * state tracking.
 */
class SocketCommunicator(
    deviceCommunicator: DeviceCommunicator,
    connection: ConnectionHandle,
    modality: Modality
) : FitnessMachineCommunicator(deviceCommunicator, connection, modality) {


    /**
     * True from a "run" state event until the next "pause" or "stop" event; it lets only the first
     * "pause" after a run fire onWorkoutPaused.
     */
    private var workoutRunning = false
    /**
     * One flag covers all three machine data characteristics, so disabling any one of them stops
     * every metrics dispatch.
     */
    private var dataStreamEnabled: Boolean = false
    /**
     * Starts as a default SystemInfo and is replaced when a GET_EQUIPMENT_INFO response arrives;
     * requestSystemInfo() reports whichever value is current.
     */
    private var systemInfo = SystemInfo()
    /**
     * Set by a "pause" event and cleared by "run" or "stop"; it makes the next "run" count as a
     * resume rather than a start.
     */
    private var lastWorkoutStatePaused = false
    /**
     * Starts true so that the first "run" event after construction is reported as a workout start.
     */
    private var lastWorkoutStateStopped = true

    /**
     * Sends no message to the machine: when connected it marks the communicator ready and tells
     * every callback it is connected, so isActive checks in the other commands depend on this
     * having run.
     */
    override fun requestControl() {
        log.d { "SocketCommunicator: requestControl()" }
        if (isConnected()) {
            setReady(true)
            callbacks.forEach { it.onConnected() }
        } else {
            // Every command method uses the same not-connected error: a SEVERE COMMUNICATION
            // report sent to each callback and nothing written.
            log.e { "Attempted to run communication function while not connected!" }
            callbacks.forEach {
                it.onError(
                    ErrorReport(
                        ErrorType.COMMUNICATION,
                        ErrorSeverity.SEVERE,
                        "operation failed - communicator not connected"
                    )
                )
            }
        }
    }

    override fun setIncline(incline: Float) {
        log.d { "SocketCommunicator: controlTargetIncline()" }
        if (isConnected()) {
            // The control check: without it the write goes out; here an unmet check sends a SEVERE
            // CONTROL error to each callback instead.
            if (isActive) {
                // The incline value is sent as a typed value request with type "incline"; the JSON
                // string is UTF-8 encoded and wrapped with an empty descriptor because the socket
                // needs no characteristic address.
                val command = CommData(
                    MatrixJsonCommunication.encodeTypedValueRequest(
                        type = "incline",
                        value = incline
                    ).encodeToByteArray(), CharacteristicDescriptor()
                )
                deviceCommunicator.write(command)
            } else {
                callbacks.forEach {
                    it.onError(
                        ErrorReport(
                            ErrorType.CONTROL,
                            ErrorSeverity.SEVERE,
                            "Control required to set incline"
                        )
                    )
                }
            }
        } else {
            log.e { "Attempted to run communication function while not connected!" }
            callbacks.forEach {
                it.onError(
                    ErrorReport(
                        ErrorType.COMMUNICATION,
                        ErrorSeverity.SEVERE,
                        "operation failed - communicator not connected"
                    )
                )
            }
        }
    }

    override fun setResistance(resistance: Float) {
        log.d { "SocketCommunicator: controlTargetResistance()" }
    }

    override fun setSpeed(speed: Float) {
        log.d { "SocketCommunicator: controlTargetSpeed()" }
    }

    /**
     * Starts a workout by sending a goal request of type "time" whose duration is
     * MatrixJsonCommunication.timeout; the machine's reply is seen later as a WORKOUT_CONTROL or
     * WORKOUT_STATE_EVENT message.
     */
    override fun startWorkout() {
        log.d { "SocketCommunicator: controlWorkoutStart()" }
        if (isConnected()) {
            if (isActive) {
                // Send the JSON command request via the device communicator
                val command = CommData(
                    MatrixJsonCommunication.encodeGoalRequest(
                        goalType = "time",
                        time = MatrixJsonCommunication.timeout
                    ).encodeToByteArray(), CharacteristicDescriptor()
                )
                deviceCommunicator.write(command)
            } else {
                callbacks.forEach {
                    it.onError(
                        ErrorReport(
                            ErrorType.CONTROL,
                            ErrorSeverity.SEVERE,
                            "Control required to start/resume workout"
                        )
                    )
                }
            }
        } else {
            log.e { "Attempted to run communication function while not connected!" }
            callbacks.forEach {
                it.onError(
                    ErrorReport(
                        ErrorType.COMMUNICATION,
                        ErrorSeverity.SEVERE,
                        "operation failed - communicator not connected"
                    )
                )
            }
        }
    }

    /**
     * Sends a "pause" action request; the pause callbacks are not fired here but when the
     * machine's "pause" state event comes back through handleData.
     */
    override fun pause() {
        log.d { "SocketCommunicator: controlWorkoutPause()" }
        if (isConnected()) {
            if (isActive) {
                log.d { "controlWorkoutPause() : hasControl == true" }
                // Send the JSON command request via the device communicator
                val command = CommData(
                    MatrixJsonCommunication.encodeActionRequest(
                        action = "pause"
                    ).encodeToByteArray(), CharacteristicDescriptor()
                )
                deviceCommunicator.write(command)
            } else {
                log.d { "controlWorkoutPause() : hasControl == false" }
                callbacks.forEach {
                    it.onError(
                        ErrorReport(
                            ErrorType.CONTROL,
                            ErrorSeverity.SEVERE,
                            "Control required to start/resume workout"
                        )
                    )
                }
            }
        } else {
            log.e { "Attempted to run communication function while not connected!" }
            callbacks.forEach {
                it.onError(
                    ErrorReport(
                        ErrorType.COMMUNICATION,
                        ErrorSeverity.SEVERE,
                        "operation failed - communicator not connected"
                    )
                )
            }
        }
    }

    /**
     * Sends a "resume" action request; onWorkoutResumed fires only when a later "run" state event
     * arrives while lastWorkoutStatePaused is set.
     */
    override fun resume() {
        log.d { "SocketCommunicator: controlWorkoutResume()" }
        if (isConnected()) {
            if (isActive) {
                // Send the JSON command request via the device communicator
                val command = CommData(
                    MatrixJsonCommunication.encodeActionRequest(
                        action = "resume"
                    ).encodeToByteArray(), CharacteristicDescriptor()
                )
                deviceCommunicator.write(command)
            } else {
                callbacks.forEach {
                    it.onError(
                        ErrorReport(
                            ErrorType.CONTROL,
                            ErrorSeverity.SEVERE,
                            "Control required to start/resume workout"
                        )
                    )
                }
            }
        } else {
            log.e { "Attempted to run communication function while not connected!" }
            callbacks.forEach {
                it.onError(
                    ErrorReport(
                        ErrorType.COMMUNICATION,
                        ErrorSeverity.SEVERE,
                        "operation failed - communicator not connected"
                    )
                )
            }
        }
    }

    /**
     * Sends a "stop" action request; the stop callbacks come from the machine's "stop" state
     * event, not from this call.
     */
    override fun stopWorkout() {
        log.d { "SocketCommunicator: controlWorkoutStop()" }
        if (isConnected()) {
            if (isActive) {
                // Send the JSON command request via the device communicator
                val command = CommData(
                    MatrixJsonCommunication.encodeActionRequest(
                        action = "stop"
                    ).encodeToByteArray(), CharacteristicDescriptor()
                )
                deviceCommunicator.write(command)
            } else {
                callbacks.forEach {
                    it.onError(
                        ErrorReport(
                            ErrorType.CONTROL,
                            ErrorSeverity.SEVERE,
                            "Control required to stop workout"
                        )
                    )
                }
            }
        } else {
            log.e { "Attempted to run communication function while not connected!" }
            callbacks.forEach {
                it.onError(
                    ErrorReport(
                        ErrorType.COMMUNICATION,
                        ErrorSeverity.SEVERE,
                        "operation failed - communicator not connected"
                    )
                )
            }
        }
    }

    override fun setEnabled(enable: Boolean) {
        // Don't need this in socket communicator
    }

    /**
     * The base class is called first for every descriptor, and only the cross trainer, indoor bike
     * and treadmill data UUIDs also switch the local metrics flag; any other UUID leaves
     * dataStreamEnabled unchanged.
     */
    override fun setDescriptorEnabled(descriptor: CharacteristicDescriptor, enable: Boolean) {
        log.d { "enableStream(${descriptor.uuid},$enable)" }
        super.setDescriptorEnabled(descriptor, enable)

        descriptor.apply {
            if (uuid == CharacteristicUUID.CROSS_TRAINER_DATA.uuid ||
                uuid == CharacteristicUUID.INDOOR_BIKE_DATA.uuid ||
                uuid == CharacteristicUUID.TREADMILL_DATA.uuid
            ) {
                dataStreamEnabled = enable
            }
        }
    }

    /**
     * The signalStrength argument is not read; the result is EXCELLENT for any input.
     */
    override fun computeSignalQuality(signalStrength: Int): SignalQuality {
        return SignalQuality.EXCELLENT
    }

    override fun onDataReceived(data: CommData) {
        // Nothing to do
    }

    override fun onDataWritten(data: CommData) {
        // Nothing to do
    }

    /**
     * Drops the metrics when the stream is disabled; the result is true either way.
     */
    private fun dispatchMetrics(data: WorkoutMetrics): Boolean {
        if (dataStreamEnabled) {
            callbacks.forEach { it.onWorkoutData(data) }
        }
        return true
    }

    /**
     * Answers from the stored value without sending a request, so before any equipment info
     * arrives the callbacks get the default SystemInfo.
     */
    override fun requestSystemInfo() {
        callbacks.forEach { it.onSystemInfo(systemInfo) }
    }

    /**
     * Decodes the bytes as a UTF-8 JSON string, classifies it, then decodes it again into the type
     * for that message; a decode failure in kotlinx.serialization throws out of this method, since
     * nothing here catches it. The result is true for every message type.
     */
    override fun handleData(data: CommData): Boolean {
        val jsonString = data.bytes.decodeToString()
        val messageType = MatrixJsonCommunication.parseMessage(jsonString)
        // ignoreUnknownKeys lets messages that carry extra fields still decode into the smaller
        // response classes; the parser is built anew on each call.
        val jsonParser = Json { ignoreUnknownKeys = true }
        log.d { "MatrixCommunicatorUtil.messageType $messageType" }
        when (messageType) {
            MatrixJsonCommunication.MessageType.GET_EQUIPMENT_INFO -> {
                val getEquipmentInfoResponse =
                    MatrixJsonCommunication.decodeGetEquipmentInfoResponse(jsonString)
                // Only the console serial number is taken from the equipment info; the other
                // fields hold empty or zero values. The stored value is reported later by
                // requestSystemInfo().
                systemInfo = SystemInfo("", "", getEquipmentInfoResponse.snConsole, 0, "")
            }

            // Fires onReset, then onFinished, then onReady, each loop running over all callbacks
            // before the next starts, so listeners see that order.
            MatrixJsonCommunication.MessageType.SET_WORKOUT_PARAMETER -> {
                callbacks.forEach { it.onReset() }
                callbacks.forEach { it.onFinished() }
                callbacks.forEach { it.onReady() }
                log.d { "MatrixCommunicatorUtil.MessageType.SET_WORKOUT_PARAMETER " }
            }

            MatrixJsonCommunication.MessageType.START_WORKOUT -> {
                log.d { "MatrixCommunicatorUtil.MessageType.START_WORKOUT " }
            }

            MatrixJsonCommunication.MessageType.WORKOUT_CONTROL -> {
                log.d { "MatrixCommunicatorUtil.MessageType.WORKOUT_CONTROL " }
                // The control response is only decoded and logged; its result and errorMessage do
                // not reach the callbacks.
                val workoutControl = jsonParser.decodeFromString<WorkoutControlResponse>(jsonString)
                log.d { "Parsed WorkoutStateEvent: $workoutControl" }
                log.d { "WORKOUT_CONTROL command: ${workoutControl.command} " }
                log.d { "WORKOUT_CONTROL version: ${workoutControl.version} " }
                log.d { "WORKOUT_CONTROL transactionId: ${workoutControl.transactionId ?: ""}" }
                log.d { "WORKOUT_CONTROL errorMessage: ${workoutControl.errorMessage ?: ""}" }
                log.d { "WORKOUT_CONTROL result: ${workoutControl.result}" }
            }

            MatrixJsonCommunication.MessageType.EMERGENCY_STOP_EVENT -> {
                log.d { "MatrixCommunicatorUtil.MessageType.EMERGENCY_STOP_EVENT" }
                val emergencyStop = jsonParser.decodeFromString<EmergencyStopEvent>(jsonString)
                log.d { "EMERGENCY_STOP_EVENT command: ${emergencyStop.value} " }
                // Only the exact values "set" and "reset" fire callbacks; any other value is
                // logged above and otherwise ignored.
                if (emergencyStop.value == "set") {
                    callbacks.forEach {
                        it.onSafetyStop("Fitness Machine Stopped by Safety Key")
                    }
                } else if (emergencyStop.value == "reset") {
                    callbacks.forEach {
                        it.onSafetyReady()
                    }
                }
            }

            MatrixJsonCommunication.MessageType.WORKOUT_STATE_EVENT -> {
                val workoutStateEvent = jsonParser.decodeFromString<WorkoutStateEvent>(jsonString)
                log.d { "Parsed WorkoutStateEvent: $workoutStateEvent" }
                log.d { "Workout State: ${workoutStateEvent.state}" }
                log.d { "Workout Time: ${workoutStateEvent.time} seconds" }
                log.d { "Calories Burned: ${workoutStateEvent.calories}" }
                // Trace from a fresh instance (paused=false, stopped=true): "run" fires
                // onWorkoutStarted and StartedOrResumedByUser and clears both flags; a second
                // "run" fires nothing; "pause" then fires onWorkoutPaused; another "run" fires
                // onWorkoutResumed.
                if (workoutStateEvent.state == "run") {
                    log.d { "workoutStateEvent.state == \"run\"" }
                    workoutRunning = true
                    // Both flags false means the machine was already running, so a repeated "run"
                    // event only refreshes workoutRunning and sends metrics.
                    if (lastWorkoutStatePaused || lastWorkoutStateStopped) {
                        log.d { "lastWorkoutStatePaused" }
                        val machineStatus =
                            MachineStatus(MachineStatus.MachineStatusOpCode.StartedOrResumedByUser)
                        if (lastWorkoutStatePaused) {
                            callbacks.forEach {
                                it.onWorkoutResumed()
                            }
                        } else {
                            callbacks.forEach {
                                it.onWorkoutStarted()
                            }
                        }
                        // The status callback follows the start or resume callback and carries the
                        // same op code for both cases.
                        callbacks.forEach { it.onStatus(machineStatus) }
                        lastWorkoutStatePaused = false
                        lastWorkoutStateStopped = false
                    }
                } else if (workoutStateEvent.state == "pause") {
                    log.d { "workoutStateEvent.state == \"pause\"" }
                    // The flag is set even when no run was seen, so a later "run" is reported as a
                    // resume.
                    lastWorkoutStatePaused = true
                    // Guards against repeated "pause" events: after the first one clears
                    // workoutRunning, later ones fire nothing.
                    if (workoutRunning) {
                        val machineStatus = MachineStatus(
                            MachineStatus.MachineStatusOpCode.StoppedOrPausedByUser,
                            ControlInformation.Pause
                        )
                        callbacks.forEach {
                            it.onWorkoutPaused()
                        }
                        callbacks.forEach {
                            it.onStatus(machineStatus)
                        }
                        workoutRunning = false
                    }
                } else if (workoutStateEvent.state == "stop") {
                    log.d { "workoutStateEvent.state == \"stop\"" }
                    lastWorkoutStatePaused = false
                    workoutRunning = false
                    val machineStatus = MachineStatus(
                        MachineStatus.MachineStatusOpCode.StoppedOrPausedByUser,
                        ControlInformation.Stop,
                    )
                    callbacks.forEach {
                        it.onWorkoutStopped()
                    }
                    callbacks.forEach {
                        it.onStatus(machineStatus)
                    }
                    // Set last so the next "run" event is reported as a start rather than a
                    // resume.
                    lastWorkoutStateStopped = true
                }

                    // Runs for every state event, including state strings other than "run",
                    // "pause" and "stop". The one speed fills instant and average speed, and the
                    // one time value fills elapsed, active elapsed and active remaining time; for
                    // a time of 90 all three become 90.0. A missing heartrate stays null.
                    dispatchMetrics(
                        TreadmillMetricsData(
                            instantSpeed = workoutStateEvent.speed,
                            averageSpeed = workoutStateEvent.speed,
                            totalDistance = workoutStateEvent.distance,
                            totalEnergy = workoutStateEvent.calories.toFloat(),
                            heartRate = workoutStateEvent.heartrate?.toFloat(),
                            elapsedTime = workoutStateEvent.time.toFloat(),
                            activeRemainingTime = workoutStateEvent.time.toFloat(),
                            activeElapsedTime = workoutStateEvent.time.toFloat(),
                            inclination = workoutStateEvent.incline,
                        )
                    )


            }

            // Logged as an error rather than thrown, so the caller still receives true.
            MatrixJsonCommunication.MessageType.UNKNOWN -> {
                log.e { "MatrixCommunicatorUtil.MessageType.UNKNOWN (incomplete message possible)" }
            }

            else -> log.d { "MatrixCommunicatorUtil.messageType $messageType not handled" }
        }
        return true
    }
}
