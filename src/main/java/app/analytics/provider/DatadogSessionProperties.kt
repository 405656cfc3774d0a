/*
 * Supplies session-level analytics values on demand: the profile id as user id, emulator and
 * background flags converted by BooleanStringConverter, and a timestamp formatted when the key is
 * read. Unknown keys log at debug level and return "". Failures return "undefined".
 */
package app.analytics.provider

import analytics.config.BluetoothState
import analytics.config.DeviceState
import analytics.config.ProfileState
import app.analytics.converter.BooleanStringConverter
import app.logging.MessageLogger
import analytics5.formatCurrentDate
import jrny.analytics.dataprovider.PropertyProvider

class DatadogSessionProperties
constructor(
    private val logger: MessageLogger,
    private val bluetoothConfigurationProvider: BluetoothState,
    private val deviceConfigurationProvider: DeviceState,
    private val sessionConfigurationProvider: ProfileState
) : PropertyProvider {
    private fun profileUuid() = sessionConfigurationProvider.profileUUID ?: ""

    override fun getValue(key: String): String {
        return try {
            when (key) {
                "user_id" -> profileUuid()
                "emulator_is_running" ->
                    BooleanStringConverter.convert(bluetoothConfigurationProvider.isEmulatorRunning)

                "app_is_backgrounded" ->
                    BooleanStringConverter.convert(deviceConfigurationProvider.isBackgrounded)

                "jrny_timestamp" -> formatCurrentDate("yyyy-MM-dd HH:mm:ss.SSSXXX")

                else -> {
                    logger.logDebug("Property for $key key is not found")
                    return ""
                }
            }
        } catch (e: Exception) {
            // Unlike the sibling providers, the key is left out of this error log, and a null
            // message is logged as an empty string.
            logger.logError(e, e.message ?: "")
            "undefined"
        }
    }
}
