/*
 * Callbacks a client implements to learn a machine's capabilities, link quality, errors and system
 * information.
 */
package listeners

import com.evritix.fitnessmachinesdk.api.connection.SignalInfo
import com.evritix.fitnessmachinesdk.api.machine.MachineCapabilities
import com.evritix.fitnessmachinesdk.api.machine.MachineInfo
import errors.SdkError

/**
 * What a FitnessMachine reports about the data link to its client (registered with
 * addCommunicationListener).
 */
interface CommunicationListener {
    /**
     * Delivers the capabilities found for the machine.
     */
    fun onCapabilitiesDiscovered(machineCapabilities: MachineCapabilities)

    /**
     * Called with new signal information when link quality changes.
     */
    fun onConnectionQualityChanged(signalInfo: SignalInfo)

    fun onError(errorInfo: SdkError)

    /**
     * Delivers the machine's reported system information.
     */
    fun onSystemInfoReceived(systemInfo: MachineInfo)
}
