package analytics.mapper

import analytics.DeviceDataProvider
import analytics5.AnalyticsEvent2

/**
 * The connected product of a workout event.
 */
class ProductConnectionMapper(private val devicePropertiesProvider: DeviceDataProvider) {
    fun buildProperties(event: AnalyticsEvent2.WorkoutEvent): Map<String, String> = mapOf(
        devicePropertiesProvider.getKeyValuePair("product_connected_category"),
        devicePropertiesProvider.getKeyValuePair("product_connected_name"),
        devicePropertiesProvider.getKeyValuePair("product_bluetooth_is_connected"),
    )
}
