/*
 * Builds the properties of a profile menu tap: the button plus the device context and product
 * category.
 */
package analytics.mapper

import analytics.DeviceDataProvider
import analytics5.AnalyticsEvent2

/**
 * Properties of a tap on a profile menu button.
 */
class ProfileNavigationMapper(private val devicePropertiesProvider: DeviceDataProvider) {
    /**
     * button_name is the ProfileNavigation enum's value. The other two pairs are taken as
     * DeviceDataProvider returns them, keys included.
     */
    fun buildProperties(event: AnalyticsEvent2.ButtonTapEvent.ButtonNameEvent): Map<String, String> = mapOf(
        "button_name" to event.buttonName.value,
        devicePropertiesProvider.getKeyValuePair("jrny_context"),
        devicePropertiesProvider.getKeyValuePair("product_connected_category"),
    )
}
