/*
 * Read-only snapshot of console and machine connection state for analytics. It covers versions,
 * MAC addresses, product and modality names, battery level, signal strength, machine model and
 * update type. Most details are nullable. availableConsoleVersion, updateType, the last update
 * error string and the three connection flags are non-null.
 */
package analytics.config

import jrny.analytics.JrnyAnalyticsConstant
import jrny.analytics.model.UpdateType

interface ConsoleState {
    val availableConsoleVersion: String

    val connectedConsoleSdkVersion: String?

    val connectedFirmwareVersion: String?

    val connectedMachineMacAddress: String?

    val connectedModalityName: String?

    val connectedProductName: String?

    val connectingConsoleMacAddress: String?

    val connectingConsoleSdkVersion: String?

    val connectingProductName: String?

    val deviceBatteryLevel: Int?

    fun getLastConsoleUpdateError(error: String? = null): String

    val machineModel: JrnyAnalyticsConstant.MachineModel?

    val signalStrength: Int?

    val updateType: UpdateType

    val isBleMachineConnected: Boolean

    val isConsoleConnected: Boolean

    val isMachineConnected: Boolean
}
