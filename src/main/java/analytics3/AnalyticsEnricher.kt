/*
 * Builds the property map that goes with an analytics event. Caller-supplied properties are passed
 * through removeEmptyValues and copied into a new mutable map. System properties read from the
 * console, session and device providers are then laid over them, and a workout_is_active flag
 * taken from the workout state is added last. enrich also stamps the event category, while
 * enrichWithSystemProperties skips that step. The providers are queried on every call, so each
 * result reflects their values at that moment.
 */
package analytics3

import analytics.config.WorkoutState
import analytics5.removeEmptyValues
import app.analytics.converter.BooleanStringConverter
import app.analytics.provider.DatadogDeviceProperties
import app.analytics.provider.DatadogMachineProperties
import app.analytics.provider.DatadogSessionProperties
import jrny.analytics.JrnyAnalyticsConstant.EventCategory

class AnalyticsEnricher(
    private val consoleProperties: DatadogMachineProperties,
    private val deviceProperties: DatadogDeviceProperties,
    private val sessionProperties: DatadogSessionProperties,
    private val workoutConfigurationProvider: WorkoutState
) {

    /**
     * Collects eighteen keys (five console, four session, nine device) into one map and passes it
     * through removeEmptyValues. Because mapOf keeps the last pair for a repeated key, a key
     * returned twice would hold the later provider's value.
     */
    @Suppress("SpreadOperator")
    private fun getSystemProperties(): Map<String, String> {
        return mapOf(
            // Console (Machine) properties:
            consoleProperties.getKeyValuePair("console_serial_number"),
            consoleProperties.getKeyValuePair("product_connected_name"),
            consoleProperties.getKeyValuePair("bluetooth_mac_address"),
            consoleProperties.getKeyValuePair("firmware_version"),
            consoleProperties.getKeyValuePair("console_sdk_version"),

            // Session properties:
            sessionProperties.getKeyValuePair("user_id"),
            sessionProperties.getKeyValuePair("jrny_timestamp"),
            sessionProperties.getKeyValuePair("app_is_backgrounded"),
            sessionProperties.getKeyValuePair("emulator_is_running"),

            // Device properties:
            deviceProperties.getKeyValuePair("build_number"),
            deviceProperties.getKeyValuePair("bluetooth_is_enabled"),
            deviceProperties.getKeyValuePair("bluetooth_signal_strength"),
            deviceProperties.getKeyValuePair("bluetooth_is_connected"),
            deviceProperties.getKeyValuePair("bluetooth_product_name"),
            deviceProperties.getKeyValuePair("bluetooth_product_battery_level"),
            deviceProperties.getKeyValuePair("wifi_is_enabled"),
            deviceProperties.getKeyValuePair("wifi_signal_strength"),
            deviceProperties.getKeyValuePair("wifi_is_connected")
        )
            .removeEmptyValues()
    }

    /**
     * The order of writes sets precedence. The category and the system properties use put and
     * putAll, so they replace any caller entry with the same key. workout_is_active uses
     * putIfAbsent, so a caller-supplied value is kept.
     */
    public fun enrich(
        eventCategory: EventCategory,
        externalProperties: Map<String, String>
    ): Map<String, String> {
        return externalProperties.removeEmptyValues().toMutableMap().apply {
            put("jrny.event_category", eventCategory.value)
            putAll(getSystemProperties())
            // BooleanStringConverter turns the workout state's isWorkoutActive flag into the
            // string stored under this key.
            putIfAbsent("workout_is_active", BooleanStringConverter.convert(workoutConfigurationProvider.isWorkoutActive))
        }
    }

    /**
     * Performs the same merge as enrich but without the jrny.event_category entry. System
     * properties still replace caller keys, and a caller's workout_is_active still wins.
     */
    public fun enrichWithSystemProperties(externalProperties: Map<String, String>): Map<String, String> {
        return externalProperties.removeEmptyValues().toMutableMap().apply {
            putAll(getSystemProperties())
            putIfAbsent("workout_is_active", BooleanStringConverter.convert(workoutConfigurationProvider.isWorkoutActive))
        }
    }

    companion object
}
