/*
 * Maps analytics property keys to strings read on demand from build, Wi-Fi, Bluetooth and console
 * state providers, with getValue as the only entry point. Boolean flags go through
 * BooleanStringConverter, and nullable numbers or names become an empty string rather than "null".
 * An unknown key logs a debug line and yields an empty string. Any exception thrown while reading
 * a provider is logged as an error, and the method returns "undefined" instead.
 */
package app.analytics.provider

import analytics.config.BluetoothState
import analytics.config.ConsoleState
import analytics.config.VersionInfo
import analytics.config.WifiState
import app.analytics.converter.BooleanStringConverter
import app.logging.MessageLogger
import jrny.analytics.dataprovider.PropertyProvider

class DatadogDeviceProperties
constructor(
    private val logger: MessageLogger,
    private val buildConfigurationProvider: VersionInfo,
    private val bluetoothConfigurationProvider: BluetoothState,
    private val machineConfigurationProvider: ConsoleState,
    private val wifiConfigurationProvider: WifiState
) : PropertyProvider {
    private fun buildVersionCode() = buildConfigurationProvider.versionCode.toString()

    private fun connectedProductName() = machineConfigurationProvider.connectedProductName ?: ""

    // A null battery level gives "" rather than the text "null", because the safe call yields null
    // before toString runs.
    private fun deviceBatteryLevel() = machineConfigurationProvider.deviceBatteryLevel?.toString() ?: ""

    private fun signalStrength() = machineConfigurationProvider.signalStrength?.toString() ?: ""

    // This console connection flag, not a Bluetooth provider value, is what the
    // "bluetooth_is_connected" key reports.
    private fun isConsoleConnected() = machineConfigurationProvider.isConsoleConnected

    override fun getValue(key: String): String {
        return try {
            when (key) {
                "build_number" -> buildVersionCode()

                "wifi_is_connected" -> BooleanStringConverter.convert(wifiConfigurationProvider.isWifiConnected)
                "wifi_is_enabled" -> BooleanStringConverter.convert(wifiConfigurationProvider.isWifiEnabled)
                "wifi_signal_strength" -> wifiConfigurationProvider.wifiSignalStrength.toString()

                "bluetooth_is_connected" -> BooleanStringConverter.convert(isConsoleConnected())
                "bluetooth_is_enabled" -> BooleanStringConverter.convert(bluetoothConfigurationProvider.isBluetoothOn)
                "bluetooth_product_battery_level" -> deviceBatteryLevel()
                "bluetooth_product_name" -> connectedProductName()
                "bluetooth_signal_strength" -> signalStrength()

                else -> {
                    // The return leaves getValue straight from inside the try, so an unknown key
                    // gives "" and never reaches the "undefined" fallback.
                    logger.logDebug("Property for $key key is not found")
                    return ""
                }
            }
        } catch (e: Exception) {
            // The key is part of the message, and a null exception message becomes empty, so the
            // log never shows "null".
            val message = "Unable to get property for $key. Message: ${e.message ?: ""}"
            logger.logError(e, message)
            "undefined"
        }
    }
}
