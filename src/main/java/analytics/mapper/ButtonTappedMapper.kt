/*
 * Builds simple button-tap properties: the tapped button's value plus four device entries that
 * DeviceDataProvider supplies as ready-made key-value pairs.
 */
package analytics.mapper

import analytics.DeviceDataProvider
import analytics5.AnalyticsEvent2

class ButtonTappedMapper(private val devicePropertiesProvider: DeviceDataProvider) {

    /**
     * The provider is queried again on every call, so the entries come from its answers at mapping
     * time.
     */
    fun map(event: AnalyticsEvent2.ButtonTapEvent.ButtonTapSimpleEvent): Map<String, String> = mapOf(
        "button_tapped" to event.button.value,
        devicePropertiesProvider.getKeyValuePair("jrny_context"),
        devicePropertiesProvider.getKeyValuePair("console_serial_number"),
        devicePropertiesProvider.getKeyValuePair("product_connected_category"),
        devicePropertiesProvider.getKeyValuePair("product_connected_name"),
    )
}
