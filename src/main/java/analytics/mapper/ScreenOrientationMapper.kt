package analytics.mapper

import analytics.DeviceDataProvider
import analytics.config.DeviceState
import analytics5.AnalyticsEvent2

/**
 * The screen the workout runs on: its orientation and size.
 */
class ScreenOrientationMapper(
    private val devicePropertiesProvider: DeviceDataProvider,
    private val deviceConfigurationProvider: DeviceState
) {
    fun buildProperties(event: AnalyticsEvent2.WorkoutEvent): Map<String, String> = mapOf(
        "screen_orientation" to deviceConfigurationProvider.orientation.value,
        devicePropertiesProvider.getKeyValuePair("screen_small_side"),
        devicePropertiesProvider.getKeyValuePair("screen_big_side"),
    )
}
