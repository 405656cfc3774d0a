/*
 * Builds the properties of a secondary navigation tap: the button plus the device context and
 * product category.
 */
package analytics.mapper

import analytics.DeviceDataProvider
import analytics5.AnalyticsEvent2

/**
 * Properties of a tap on a secondary navigation button.
 */
class SecondaryNavigationMapper(private val devicePropertiesProvider: DeviceDataProvider) {
    /**
     * The key button_tapped is also this event's name. Its value is the SecondaryNavigation enum's
     * value.
     */
    fun buildProperties(event: AnalyticsEvent2.ButtonTapEvent.ButtonTappedEvent): Map<String, String> = mapOf(
        "button_tapped" to event.button.value,
        devicePropertiesProvider.getKeyValuePair("jrny_context"),
        devicePropertiesProvider.getKeyValuePair("product_connected_category"),
    )
}
