/*
 * Watches a fitness machine communicator for workout data once start() is called. It enables the
 * data stream for the current modality and polls every 100 ms. If no workout data arrives within
 * the timeout, it calls stop(), which disables that stream, and every registered MonitorCallback
 * gets onTimeout. The listener is registered at construction but counts data only while started.
 */
package com.evritix.fitnessmachinesdk.domain.workout

import com.evritix.fitnessmachinesdk.Modality
import com.evritix.fitnessmachinesdk.data.communication.Component
import com.evritix.fitnessmachinesdk.data.communication.ble.uuid.CharacteristicUUID
import com.evritix.fitnessmachinesdk.data.communication.protocol.ProtocolMessage
import device.CharacteristicDescriptor
import device.CommData
import app.error.ErrorReport
import app.machine.FitnessMachineFeatures
import app.machine2.FitnessMachineCommunicator
import app.machine2.MachineListener
import app.machine2.SystemInfo
import connection.SignalReading
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import org.lighthousegames.logging.logging
import kotlin.time.Duration

/**
 * modality is mutable, and stop() disables the stream of whatever modality is set at that moment,
 * so changing it mid-run can leave the earlier stream enabled. timeoutMillis is a Duration,
 * compared in whole milliseconds.
 */
class WorkoutActiveMonitor (
    var modality: Modality,
    private val communicator: FitnessMachineCommunicator,
    private val timeoutMillis: Duration,
    private val clock: Clock = Clock.System,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    /**
     * onDataReceived fires for every workout data message while started, not just the first, so it
     * can repeat many times. onTimeout fires at most once per run.
     */
    interface MonitorCallback {
        fun onTimeout()
        fun onDataReceived()
    }

    private val log = logging()

    /**
     * A set, so adding the same callback twice has no effect; nothing here removes a callback.
     */
    private val callbacks = mutableSetOf<MonitorCallback>()

    var isStarted = false
        private set
    var isDataReceived = false
        private set
    /**
     * Reset only by start() and by the timeout branch; incoming data does not refresh it, so the
     * timeout is measured from start().
     */
    private var lastActivity = clock.now()

    private val listener = object : MachineListener {
        override fun onCapabilities(capabilities: FitnessMachineFeatures) { }

        override fun onData(data: CommData) { }

        override fun onConnected() { }

        override fun onDisconnected() { }

        override fun onSystemInfo(systemInfo: SystemInfo) { }

        override fun onError(error: ErrorReport) { }

        override fun onMessage(message: ProtocolMessage) { }

        override fun onSignalQuality(quality: SignalReading) { }

        override fun onReset() { }

        override fun onFinished() { }

        override fun onStatus(status: MachineStatus) { }

        override fun onReady() { }

        override fun onSafetyReady() { }

        override fun onSafetyStop(message: String) { }

        // Data arriving before start() or after stop() is ignored. Setting isDataReceived ends the
        // polling loop, but the stream stays enabled until stop() is called.
        override fun onWorkoutData(data: WorkoutMetrics) {
            if (isStarted) {
                isDataReceived = true
                callbacks.forEach {
                    it.onDataReceived()
                }
            }
        }

        override fun onWorkoutPaused() { }

        override fun onWorkoutResumed() { }

        override fun onWorkoutStarted() { }

        override fun onWorkoutStopped() { }
    }

    init {
        // Registered once for the object's lifetime and never removed, so the listener keeps
        // receiving events across repeated start/stop cycles.
        communicator.addCallback(listener)
    }

    fun addCallback(callback: MonitorCallback) {
        callbacks.add(callback)
    }

    fun start() {
        // Calling start() while already started does nothing, so it cannot launch a second loop or
        // reset the timer mid-run.
        if (!isStarted) {
            logging("WorkoutActiveMonitor").debug { "Starting Workout active Monitor with ${timeoutMillis.inWholeMilliseconds} ms timeout" }
            isStarted = true
            isDataReceived = false
            lastActivity = clock.now()

            // The loop ends once workout data arrives or through stop(), either on timeout or from a caller; afterwards
            // onTimeout fires only if no workout data arrived while started, so an explicit stop
            // before any data also reports a timeout.
            CoroutineScope(dispatcher).launch {
                // Enable the data stream
setStreamEnabled(modality, true)
                // Wait for the timeout or data
                while (isStarted && !isDataReceived) {
                    // If there is a timeout
                    if ((clock.now() - lastActivity).inWholeMilliseconds > timeoutMillis.inWholeMilliseconds) {
                        // Reset the status
                        lastActivity = clock.now()
                        // For a 5 s timeout, elapsing exactly 5000 ms does not trigger (the test
                        // is strictly greater), so the first poll past it fires, at roughly 5100
                        // ms. stop() clears isStarted, and the loop exits after its current delay.
                        stop()
                    }

                    // Sleep for 100 ms
                    kotlinx.coroutines.delay(100)
                }

                if (!isDataReceived) {
                    callbacks.forEach {
                        it.onTimeout()
                    }
                }
            }
        }
    }

    /**
     * Can be called at any time, even when not started, and always sends a disable request for the
     * current modality.
     */
    fun stop() {
        logging("WorkoutActiveMonitor").debug { "Stopping Workout Active Monitor" }
        isStarted = false
setStreamEnabled(modality, false)
    }

    companion object {
    }

    /**
     * Maps each of the three supported modalities to its data characteristic. Any other modality
     * only logs, so the monitor then waits with no stream enabled.
     */
    private fun setStreamEnabled(modality: Modality, enable: Boolean) {
        when(modality) {
            Modality.INDOOR_BIKE ->
                communicator.setDescriptorEnabled(CharacteristicDescriptor(Component.CHARACTERISTIC, CharacteristicUUID.INDOOR_BIKE_DATA.uuid), enable)

            Modality.TREADMILL ->
                communicator.setDescriptorEnabled(CharacteristicDescriptor(Component.CHARACTERISTIC, CharacteristicUUID.TREADMILL_DATA.uuid), enable)

            Modality.CROSS_TRAINER ->
                communicator.setDescriptorEnabled(CharacteristicDescriptor(Component.CHARACTERISTIC, CharacteristicUUID.CROSS_TRAINER_DATA.uuid), enable)

            else -> log.debug { "data stream not enabled; unsupported modality: $modality" }
        }
    }
}
