/*
 * Sends workout and target-setting commands to a fitness machine through a
 * FitnessMachineCommunicator and waits for the machine's replies. Each command follows the same
 * order: get control if it is not held yet, check that a communicator is installed, replace the
 * matching CompletableDeferred, send the command, then suspend until a listener callback completes
 * that deferred. The private MachineListener is the only code that completes these deferreds. Its
 * onError callback releases most of them at once. Capabilities reported by the machine decide
 * which target settings are allowed and which ControlMapper converts incline values.
 * setCommunicator must be called before any command can reach the machine.
 */
package com.evritix.fitnessmachinesdk.domain.machine.control

import device.CharacteristicDescriptor
import device.CommData
import com.evritix.fitnessmachinesdk.Modality
import com.evritix.fitnessmachinesdk.data.communication.Component
import com.evritix.fitnessmachinesdk.data.communication.ble.uuid.CharacteristicUUID
import com.evritix.fitnessmachinesdk.data.communication.protocol.ProtocolMessage
import com.evritix.fitnessmachinesdk.data.machine.ControlPoint
import com.evritix.fitnessmachinesdk.domain.workout.MachineStatus
import com.evritix.fitnessmachinesdk.domain.workout.WorkoutMetrics
import connection.SignalReading
import app.machine2.FitnessMachineCommunicator
import app.machine2.MachineListener
import app.machine2.SystemInfo
import app.error.ErrorReport
import app.machine.FitnessMachineFeatures
import app.machine.DEFAULT
import app.workout.interval.ControlProvider
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.lighthousegames.logging.KmLog
import org.lighthousegames.logging.logging

/**
 * The dispatcher backs every coroutine scope this class creates. The timeout is used only as the
 * delay before safety-ready is sent back after a safety stop.
 */
class MachineController(
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val timeout: Duration = 1.toDuration(DurationUnit.SECONDS)
) : ControlProvider {
    /**
     * Stays null until setCommunicator is called, and removeCommunicator sets it back to null;
     * each command checks it and logs an error when it is missing.
     */
    private var communicator: FitnessMachineCommunicator? = null
    /**
     * Set to true by onConnected or by getControl when the communicator is already active. Nothing
     * in this class sets it back to false, so once it is true, commands skip getControl.
     */
    private var controlGranted = false
    private val logger: KmLog = logging()

    /**
     * Holds DEFAULT until onCapabilities reports real values; removeCommunicator resets it to
     * DEFAULT.
     */
    private var capabilities: FitnessMachineFeatures = DEFAULT
    /**
     * A CompletableDeferred completes only once, so each command replaces its signal before
     * sending; reusing a completed one would make await return at once. grantedSignal is never
     * replaced, so once it has completed, later waits on it in getControl return immediately.
     */
    private var grantedSignal: CompletableDeferred<Unit> = CompletableDeferred()
    private var releasedSignal: CompletableDeferred<Unit> = CompletableDeferred()
    private var startSignal: CompletableDeferred<Unit> = CompletableDeferred()
    private var stopSignal: CompletableDeferred<Unit> = CompletableDeferred()
    private var pauseSignal: CompletableDeferred<Unit> = CompletableDeferred()
    private var resumeSignal: CompletableDeferred<Unit> = CompletableDeferred()
    private var resistanceSignal: CompletableDeferred<Unit> = CompletableDeferred()
    private var speedSignal: CompletableDeferred<Unit> = CompletableDeferred()
    private var inclineSignal: CompletableDeferred<Unit> = CompletableDeferred()
    /**
     * Plain ControlMapper() until capabilities other than DEFAULT give a modality.
     */
    private var controlMapper = ControlMapper()

    private val communicationCallback = object : MachineListener {
        // Holds the pending safety-ready timer so that a new safety stop can cancel the previous
        // one; only the most recent timer fires.
        private var safetyJob: Job? = null
        override fun onConnected() {
            controlGranted = true
            grantedSignal.complete(Unit)
        }

        // Releases every pending wait so no caller stays suspended after an error.
        override fun onError(error: ErrorReport) {
            // Callers woken this way go on to log their "Complete." message even though the
            // command failed. controlGranted is left unchanged, and releasedSignal is not
            // completed here.
            grantedSignal.complete(Unit)
            startSignal.complete(Unit)
            stopSignal.complete(Unit)
            pauseSignal.complete(Unit)
            resumeSignal.complete(Unit)
            resistanceSignal.complete(Unit)
            speedSignal.complete(Unit)
            inclineSignal.complete(Unit)
        }

        override fun onStatus(status: MachineStatus) {}

        override fun onData(data: CommData) {}

        override fun onDisconnected() {
            releasedSignal.complete(Unit)
        }

        // As soon as system info arrives, the descriptor of the FITNESS_MACHINE_STATUS
        // characteristic is enabled on the current communicator.
        override fun onSystemInfo(systemInfo: SystemInfo) {
            communicator?.setDescriptorEnabled(
                CharacteristicDescriptor(
                    Component.CHARACTERISTIC,
                    CharacteristicUUID.FITNESS_MACHINE_STATUS.uuid,
                ),
                true
            )
        }

        override fun onSignalQuality(quality: SignalReading) {}

        override fun onCapabilities(capabilities: FitnessMachineFeatures) {
            // The field must be set before updateControlMapper runs, because that method reads it.
            this@MachineController.capabilities = capabilities
            updateControlMapper()
        }

        override fun onReady() {
            // The resistance wait in setResistance ends on this ready callback.
            resistanceSignal.complete(Unit)
        }

        override fun onSafetyReady() {
            logger.d { "onSafetyReady()" }
        }

        override fun onSafetyStop(message: String) {
            logger.d { "onSafetyStop(${message})" }
            safetyJob?.cancel()
            // Each safety stop starts a new scope. After timeout (one second by default),
            // notifySafetyReady is sent to whichever communicator is installed at that moment.
            safetyJob = CoroutineScope(coroutineDispatcher).launch(CoroutineName("MachineController-SafetyReadyTimeout}")) {
                delay(timeout)
                communicator?.notifySafetyReady()
            }
        }

        override fun onReset() {
            // The speed wait in setSpeed ends on this reset callback.
            speedSignal.complete(Unit)
        }

        override fun onFinished() {
            // The incline wait in setIncline ends on this finished callback.
            inclineSignal.complete(Unit)
        }

        override fun onWorkoutPaused() {
            pauseSignal.complete(Unit)
        }

        override fun onWorkoutResumed() {
            resumeSignal.complete(Unit)
        }

        override fun onWorkoutStarted() {
            startSignal.complete(Unit)
        }

        override fun onWorkoutStopped() {
            stopSignal.complete(Unit)
        }

        override fun onWorkoutData(data: WorkoutMetrics) {}

        private fun updateControlMapper() {
            // When the capabilities equal DEFAULT, the current mapper is kept.
            if (DEFAULT != capabilities) {
                controlMapper = ControlMapper.forModality(capabilities.modality)
            }
        }

        override fun onMessage(message: ProtocolMessage) {}
    }

    // Requests control of the machine when it is not active yet and waits until it is granted.
    private suspend fun getControl(): Boolean {
        // With no communicator, the current flag is returned unchanged; callers then stop at their
        // own null-communicator check.
        val communicator = this.communicator ?: return controlGranted

        if (communicator.isActive) {
            controlGranted = true
            return controlGranted
        }

        // Starting async and awaiting it at once suspends the caller until requestControl returns
        // and grantedSignal completes. The result is still read from controlGranted, so if onError
        // completes the signal first, the flag stays false and the caller logs "control not
        // granted".
        CoroutineScope(coroutineDispatcher).async {
            logger.i { "Waiting for control request to complete..." }
            communicator.requestControl()
            logger.i { "Control Request Complete." }
            grantedSignal.await()
        }.await()
        return controlGranted
    }

    /**
     * The listener is registered on the new communicator; capabilities and system info then arrive
     * through that listener.
     */
    fun setCommunicator(communicator: FitnessMachineCommunicator) {
        this.communicator = communicator
        this.communicator?.addCallback(communicationCallback)
    }

    suspend fun pauseWorkout() {
        logger.d { "pauseWorkout()" }

        // Because of short-circuit evaluation, getControl runs only while control is not yet
        // granted.
        if (!controlGranted && !getControl()) {
            logger.e { "Error pausing workout; device control not granted." }
            return
        }

        val communicator = this.communicator
        if (communicator == null) {
            logger.e { "Error pausing workout; no communicator installed." }
            return
        }

        pauseSignal = CompletableDeferred()
        // pauseSignal is replaced before pause() is sent so that an early onWorkoutPaused still
        // completes the deferred being awaited.
        communicator.pause()

        logger.i { "Waiting for pause to complete..." }
        pauseSignal.await()
        logger.i { "Pause Complete." }
    }

    fun removeCommunicator(communicator: FitnessMachineCommunicator) {
        // This acts only when the same instance is passed in. capabilities goes back to DEFAULT,
        // but controlMapper and controlGranted keep their values.
        if (communicator == this.communicator) {
            capabilities = DEFAULT
            this.communicator?.removeCallback(communicationCallback)
            this.communicator = null
        }
    }

    suspend fun resumeWorkout() {
        logger.d { "resumeWorkout()" }

        if (!controlGranted && !getControl()) {
            logger.e { "Error resuming workout; device control not granted." }
            return
        }
        val communicator = this.communicator
        if (communicator == null) {
            logger.e { "Error resuming workout; no communicator installed." }
            return
        }
        // A fresh deferred before resume() keeps a fast onWorkoutResumed from completing an older
        // one.
        resumeSignal = CompletableDeferred()
        communicator.resume()
        logger.i { "Waiting for resume to complete..." }
        resumeSignal.await()
        logger.i { "Resume Complete." }
    }

    suspend fun startWorkout() {
        logger.d { "startWorkout()" }

        if (!controlGranted && !getControl()) {
            logger.e { "Error starting workout; device control not granted." }
            return
        }
        val communicator = this.communicator
        if (communicator == null) {
            logger.e { "Error starting workout; no communicator installed." }
            return
        }
        // The new deferred is created before communicator.startWorkout() so that the
        // onWorkoutStarted completion is not missed.
        startSignal = CompletableDeferred()
        communicator.startWorkout()
        logger.i { "Waiting for start to complete..." }
        startSignal.await()
        logger.i { "Start Complete." }
    }

    suspend fun stopWorkout() {
        logger.d { "stopWorkout()" }

        if (!controlGranted && !getControl()) {
            logger.e { "Error stopping workout; device control not granted." }
            return
        }
        val communicator = this.communicator
        if (communicator == null) {
            logger.e { "Error stopping workout; no communicator installed." }
            return
        }

        // stopSignal is replaced before stopWorkout() for the same reason; the wait ends on
        // onWorkoutStopped or onError.
        stopSignal = CompletableDeferred()
        communicator.stopWorkout()

        logger.i { "Waiting for stop to complete..." }
        stopSignal.await()
        logger.i { "Stop Complete." }
    }

    /**
     * Returns at once; the work runs in a new coroutine. An indoor bike passes the check even
     * without RESISTANCE_TARGET_SETTING. For example, a cross trainer that lacks that control
     * point logs an error and sends nothing.
     */
    override fun setResistance(resistance: Float) {
        logger.d { "controlResistance(resistance = $resistance)" }
        CoroutineScope(coroutineDispatcher).launch {
            if (Modality.INDOOR_BIKE != capabilities.modality && !capabilities.controlPoints.contains(
                    ControlPoint.RESISTANCE_TARGET_SETTING
                )
            ) {
                logger.e { "Error controlling resistance; connected device does not support resistance control." }
                return@launch
            }
            if (!controlGranted && !getControl()) {
                logger.e { "Error controlling resistance; device control not granted." }
                return@launch
            }
            val communicator = this@MachineController.communicator
            if (communicator == null) {
                logger.e { "Error controlling resistance; no communicator installed." }
                return@launch
            }
            // The deferred is replaced before setResistance is sent, and the wait then lasts until
            // onReady or onError.
            resistanceSignal = CompletableDeferred()
            logger.i { "Waiting for Resistance Control to complete..." }
            communicator.setResistance(resistance)
            resistanceSignal.await()
            logger.i { "Resistance Control Complete." }
        }
    }

    /**
     * Returns at once. A treadmill is accepted without SPEED_TARGET_SETTING, while any other
     * modality needs that control point.
     */
    override fun setSpeed(speedKph: Float) {
        logger.d { "controlSpeed(speedKph = $speedKph)" }
        CoroutineScope(coroutineDispatcher).launch {
            if (Modality.TREADMILL != capabilities.modality && !capabilities.controlPoints.contains(
                    ControlPoint.SPEED_TARGET_SETTING
                )
            ) {
                logger.e { "Error controlling speed; connected device does not support speed control." }
                return@launch
            }
            if (!controlGranted && !getControl()) {
                logger.e { "Error controlling speed; device control not granted." }
                return@launch
            }
            val communicator = this@MachineController.communicator
            if (communicator == null) {
                logger.e { "Error controlling speed; no communicator installed." }
                return@launch
            }
            // The wait lasts until onReset or onError completes this new deferred.
            speedSignal = CompletableDeferred()
            logger.i { "Waiting for Speed Control to complete..." }
            communicator.setSpeed(speedKph)
            speedSignal.await()
            logger.i { "Speed Control Complete." }
        }
    }

    /**
     * Returns at once. The mapper picked from capabilities converts degrees into the machine's
     * value. For a treadmill or cross trainer, only control is checked here, not the control
     * points.
     */
    override fun setIncline(inclineDegrees: Float) {
        logger.d { "controlIncline(inclineDegrees = $inclineDegrees)" }
        CoroutineScope(coroutineDispatcher).launch {
            // The only path that reaches the send below is the treadmill and cross-trainer branch;
            // every other branch returns first, so the value is always assigned before it is sent.
            val value: Float
            when (capabilities.modality) {
                // Bikes have no incline; the mapped value is applied as resistance instead.
                Modality.INDOOR_BIKE -> {
                    // setResistance starts its own coroutine, so this returns before the
                    // resistance is applied. The resistance capability and control checks happen
                    // there.
                    setResistance(controlMapper.toMachineControl(inclineDegrees))
                    return@launch
                }

                Modality.TREADMILL, Modality.CROSS_TRAINER -> {
                    value = controlMapper.toMachineControl(inclineDegrees)
                    logger.v { "Target Incline value changed to ${value}%" }

                    if (!controlGranted && !getControl()) {
                        logger.e { "Error controlling incline; device control not granted." }
                        return@launch
                    }
                }

                else -> {
                    logger.e { "Error controlling incline; incline control not implemented." }
                    return@launch
                }
            }
            val communicator = this@MachineController.communicator
            if (communicator == null) {
                logger.e { "Error controlling incline; no communicator installed." }
                return@launch
            }
            // The wait lasts until onFinished or onError completes this deferred.
            inclineSignal = CompletableDeferred()
            logger.i { "Waiting for Incline Control to complete..." }
            communicator.setIncline(value)
            inclineSignal.await()
            logger.i { "Incline Control Complete." }
        }
    }
}
