package analytics.mapper

import analytics.DeviceDataProvider
import analytics.config.ProfileState
import analytics5.AnalyticsEvent2

/**
 * The user and console a workout event belongs to.
 */
class WorkoutSummaryMapper(
    private val sessionConfigurationProvider: ProfileState,
    private val devicePropertiesProvider: DeviceDataProvider
) {
    fun buildProperties(event: AnalyticsEvent2.WorkoutEvent): Map<String, String> = mapOf(
        "jrny_guest_mode" to sessionConfigurationProvider.isGuestSession.toString(),
        devicePropertiesProvider.getKeyValuePair("jrny_context"),
        devicePropertiesProvider.getKeyValuePair("console_serial_number"),
    )
}
