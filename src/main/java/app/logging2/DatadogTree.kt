/*
 * Timber tree that sends log calls to a remote Datadog logger, tagged with user, console, product
 * and workout details. Until the configurator reports that it is initialized, each message goes to
 * the caching manager and nothing else happens. After that, priorities at or above the manager's
 * minimum go to the remote logger and lower ones are printed to standard output. Tags are rebuilt
 * from the state providers on each remote call.
 */
package app.logging2

import android.app.Application
import analytics.config.ConsoleState
import analytics.config.DeviceState
import analytics.config.ProfileState
import analytics.config.WorkoutState
import app.datadog.DatadogCachingManager
import timber.log.Timber
import analytics.logging.DatadogConfigurator
import analytics.logging.DatadogLogger

class DatadogTree(
    private val application: Application,
    private val datadogCachingManager: DatadogCachingManager,
    private val datadogConfigurator: DatadogConfigurator,
    private val machineConfigurationProvider: ConsoleState,
    private val sessionConfigurationProvider: ProfileState,
    private val workoutConfigurationProvider: WorkoutState,
    private val deviceConfigurationProvider: DeviceState
) : Timber.Tree() {

    private val remoteLogger: DatadogLogger?
        get() = datadogConfigurator.logger

    private fun buildTags(): Map<String, String?> {
        return mapOf(
            // User details
            "user_id" to sessionConfigurationProvider.profileUUID,

            // Console details
            "console_serial_number" to deviceConfigurationProvider.consoleSerialNumber,

            // Product details
            "product_connected_name" to machineConfigurationProvider.connectedProductName,
            "bluetooth_mac_address" to machineConfigurationProvider.connectedMachineMacAddress,
            "console_sdk_version" to machineConfigurationProvider.connectedConsoleSdkVersion,
            "firmware_version" to machineConfigurationProvider.connectedFirmwareVersion,

            // Workout details
            "workout_summary_id" to workoutConfigurationProvider.summaryId
        )
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (!datadogConfigurator.isInitialized) {
            // Only the priority and message are cached; the tag and throwable are not passed on.
            datadogCachingManager.saveLogToCache(priority, application, message)
            return
        }

        val datadogPriority = datadogCachingManager.minLogPriority
        // For example, with a minimum of 5 (Android's WARN), a WARN or ERROR goes remote while a
        // DEBUG (3) is printed.
        if (priority >= datadogPriority) {
            // When the configurator has no logger, the message is dropped.
            remoteLogger?.logWithPriority(priority, message, t, buildTags())
        } else {
            println(message)
        }
    }
}
