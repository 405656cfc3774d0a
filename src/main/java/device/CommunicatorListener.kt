/*
 * Callback contract a device communicator uses to report errors, features, traffic and signal
 * strength upward.
 */
package device

import app.error.ErrorReport
import app.machine.FitnessMachineFeatures

/**
 * What a DeviceCommunicator reports to the FitnessMachineCommunicator above it.
 */
interface CommunicatorListener {
    fun onError(error: ErrorReport)

    /**
     * Reports the features the machine advertises.
     */
    fun onCapabilities(capabilities: FitnessMachineFeatures)

    /** Data that arrived from the machine. */
    fun onDataIn(data: CommData)

    /** Data the communicator must handle itself (a descriptor written, a socket reply). */
    fun onDataToHandle(data: CommData)

    /** Data that was written to the machine. */
    fun onDataSent(data: CommData)

    /**
     * The raw signal reading, passed through as an Int.
     */
    fun onSignalStrength(signalStrength: Int)
}
