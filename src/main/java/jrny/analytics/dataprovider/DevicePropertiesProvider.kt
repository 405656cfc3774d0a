/*
 * Answers analytics property lookups by key with device-level values: Bluetooth and
 * location-permission state, app version, volume levels, serial number, orientation and screen
 * sizes. getValue is the single dispatch point. An unknown key logs a debug message and yields an
 * empty string. Any exception thrown while reading a value is logged and turned into "undefined",
 * so callers always receive a string.
 */
package jrny.analytics.dataprovider

import analytics5.boolToFlag
import analytics5.roundFloatToDecimals
import analytics.config.AudioState
import analytics.config.BluetoothState
import analytics.config.DeviceState
import analytics.config.PermissionState
import analytics.config.VersionInfo
import jrny.analytics.JrnyAnalyticsConstant.PermissionType
import jrny.analytics.JrnyAnalyticsConstant.VolumeType
import app.logging.MessageLogger

class DevicePropertiesProvider constructor(
    private val logger: MessageLogger,
    private val buildConfigurationProvider: VersionInfo,
    private val audioConfigurationProvider: AudioState,
    private val bluetoothConfigurationProvider: BluetoothState,
    private val permissionsConfigurationProvider: PermissionState,
    private val deviceConfigurationProvider: DeviceState
) : PropertyProvider {

    /**
     * The same key returns the same kind of value on every call, but the value is read live from
     * the injected state objects on each lookup.
     */
    override fun getValue(key: String): String {
        return try {
            when (key) {
                "nls.maxTrainer.deviceBluetoothOn" -> getBluetoothStatus()
                "nls.maxTrainer.deviceLocationPermission" ->
                    permissionsConfigurationProvider.hasPermission(PermissionType.LOCATION).boolToFlag()
                "nls.maxTrainer.appVersion" -> buildConfigurationProvider.versionName
                "nls.maxTrainer.deviceVolumeLevel" -> getMasterVolume()
                "nls.maxTrainer.volumeLevels" -> getVolumeLevels()
                "nls.maxTrainer.consoleSerialNumber" -> deviceConfigurationProvider.consoleSerialNumber.orEmpty()
                "nls.maxTrainer.deviceOrientation" -> deviceConfigurationProvider.orientation.value
                "screen_big_side" -> deviceConfigurationProvider.screenBigSide.toString()
                "screen_small_side" -> deviceConfigurationProvider.screenSmallSide.toString()
                else -> {
                    logger.logDebug("Property for $key key is not found")
                    ""
                }
            }
        } catch (e: Exception) {
            logger.logError(e, "Unable to get property for $key. Message: ${e.message.orEmpty()}")
            "undefined"
        }
    }

    private fun getMasterVolume(): String {
        val audioProvider = audioConfigurationProvider
        val masterVolume = audioProvider.getVolume(VolumeType.MASTER)

        return masterVolume.toString()
    }

    /**
     * Produces five entries in a fixed order, each formatted as "<type value>:<rounded level>" and
     * joined with "|", for example "x:0.5|y:1.0|…".
     */
    private fun getVolumeLevels(): String {
        val audioProvider = audioConfigurationProvider

        return listOf(
            VolumeType.MASTER,
            VolumeType.EVRITIX_RADIO,
            VolumeType.MAX_VOICE,
            VolumeType.VIDEO_VOLUME,
            VolumeType.TONES_VOLUME
        ).joinToString(separator = "|") { volumeType ->
            formatVolumeLevel(volumeType.value, audioProvider.getVolume(volumeType))
        }
    }

    private fun getBluetoothStatus(): String {
        return bluetoothConfigurationProvider.isBluetoothOn.boolToFlag()
    }

    /**
     * The level is rounded through roundFloatToDecimals before the name and level are joined with
     * a colon.
     */
    private fun formatVolumeLevel(propertyName: String, level: Float): String {
        // 2 characters after point
        return "$propertyName:${roundFloatToDecimals(level, 2)}"
    }
}
