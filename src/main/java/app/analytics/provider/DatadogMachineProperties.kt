/*
 * Resolves analytics keys for the identity of the console being connected (product name, MAC
 * address, SDK version, serial number and firmware version), reading ConsoleState and DeviceState
 * each time getValue is called. Null values become an empty string. Unknown keys log at debug
 * level and return "". Exceptions are logged with the key and produce "undefined".
 */
package app.analytics.provider

import analytics.config.ConsoleState
import analytics.config.DeviceState
import app.logging.MessageLogger
import jrny.analytics.dataprovider.PropertyProvider

class DatadogMachineProperties
constructor(
    private val logger: MessageLogger,
    private val deviceConfigurationProvider: DeviceState,
    private val machineConfigurationProvider: ConsoleState
) : PropertyProvider {
    // The "product_connected_name" key reads this connecting-product value, not a
    // connected-product one.
    private fun connectingProductName() = machineConfigurationProvider.connectingProductName ?: ""

    private fun connectingConsoleMacAddress() = machineConfigurationProvider.connectingConsoleMacAddress ?: ""

    private fun connectingConsoleSdkVersion() = machineConfigurationProvider.connectingConsoleSdkVersion ?: ""

    // The serial number is the one value that comes from DeviceState rather than ConsoleState.
    private fun consoleSerialNumber() = deviceConfigurationProvider.consoleSerialNumber ?: ""

    private fun connectedFirmwareVersion() = machineConfigurationProvider.connectedFirmwareVersion ?: ""

    override fun getValue(key: String): String {
        return try {
            when (key) {
                "product_connected_name" -> connectingProductName()
                "bluetooth_mac_address" -> connectingConsoleMacAddress()
                "console_sdk_version" -> connectingConsoleSdkVersion()
                "console_serial_number" -> consoleSerialNumber()
                "firmware_version" -> connectedFirmwareVersion()
                else -> {
                    // The early return skips the catch block, so a missing key is reported as "",
                    // not "undefined".
                    logger.logDebug("Property for $key key is not found")
                    return ""
                }
            }
        } catch (e: Exception) {
            val message = "Unable to get property for $key. Message: ${e.message ?: ""}"
            logger.logError(e, message)
            "undefined"
        }
    }
}
