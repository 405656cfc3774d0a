/*
 * Callback set for a fitness machine's events: connection, raw data, capabilities, signal quality,
 * safety, protocol messages, workout metrics, state changes, system info, errors and status. Every
 * method is abstract, so an implementation must define all of them.
 */
package app.machine2

import device.CommData
import app.error.ErrorReport
import app.machine.FitnessMachineFeatures
import com.evritix.fitnessmachinesdk.data.communication.protocol.ProtocolMessage
import com.evritix.fitnessmachinesdk.domain.workout.MachineStatus
import com.evritix.fitnessmachinesdk.domain.workout.WorkoutMetrics
import connection.SignalReading

interface MachineListener {
    //Machine states
    fun onConnected()
    fun onDisconnected()

    // Communication data
    fun onData(data: CommData)
    /**
     * Receives capabilities after the communicator has reconciled their modality with its own.
     */
    fun onCapabilities(capabilities: FitnessMachineFeatures)
    fun onSignalQuality(quality: SignalReading)

    fun onReset()
    fun onReady()
    fun onSafetyStop(message: String)
    fun onSafetyReady()

    fun onMessage(message: ProtocolMessage)

    // Data changed
    fun onWorkoutData(data: WorkoutMetrics)
    fun onSystemInfo(systemInfo: SystemInfo)

    // State notification
    fun onWorkoutStarted()
    fun onWorkoutStopped()
    fun onWorkoutPaused()
    fun onWorkoutResumed()
    fun onFinished()

    // Error callback
    fun onError(error: ErrorReport)

    fun onStatus(status: MachineStatus)
}
