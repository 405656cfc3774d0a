/*
 * Looks up machine and firmware analytics properties by key, following the same contract as the
 * device provider. An unknown key gives an empty string, and an exception gives "undefined".
 * Missing values have their own fallbacks: an empty string for serial numbers, "None" for the MAC
 * address and current firmware, and "OFF-Product" for the model. The console serial number key is
 * also answered by DevicePropertiesProvider.
 */
package jrny.analytics.dataprovider

import analytics5.boolToFlag
import analytics.config.ConsoleState
import analytics.config.DeviceState
import app.logging.MessageLogger

class MachinePropertiesProvider constructor(
    private val logger: MessageLogger,
    private val machineConfigurationProvider: ConsoleState,
    private val deviceConfigurationProvider: DeviceState
) : PropertyProvider {

    override fun getValue(key: String): String {
        return try {
            when (key) {
                "nls.maxTrainer.consoleSerialNumber" -> deviceConfigurationProvider.consoleSerialNumber.orEmpty()
                "nls.maxTrainer.baseSerialNumber" -> deviceConfigurationProvider.baseSerialNumber.orEmpty()
                "nls.maxTrainer.machineMac" -> machineConfigurationProvider.connectedMachineMacAddress ?: "None"
                "nls.maxTrainer.machineConnected" -> getMachineConnectedStatus()
                "nls.maxTrainer.machineModel" -> getMachineModelName()
                "nls.maxTrainer.firmwareUpdateType" -> machineConfigurationProvider.updateType.theType
                "nls.maxTrainer.firmwareAvailableVersion" -> machineConfigurationProvider.availableConsoleVersion
                "nls.maxTrainer.firmwareCurrentVersion" -> machineConfigurationProvider.connectedFirmwareVersion ?: "None"
                else -> {
                    logger.logDebug("Property for $key key is not found")
                    ""
                }
            }
        } catch (e: Exception) {
            // Only the exception message is logged here; the key that failed is not included.
            logger.logError(e, e.message.orEmpty())
            "undefined"
        }
    }

    private fun getMachineConnectedStatus(): String {
        return machineConfigurationProvider.isMachineConnected.boolToFlag()
    }

    /**
     * A null model, meaning no model is known, is reported as "OFF-Product" rather than "None".
     */
    private fun getMachineModelName(): String {
        return machineConfigurationProvider.machineModel?.value ?: "OFF-Product"
    }

    companion object {
    }
}
