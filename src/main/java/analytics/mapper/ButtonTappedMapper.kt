package analytics.mapper

import analytics.DeviceDataProvider
import analytics5.AnalyticsEvent2

class ButtonTappedMapper(private val devicePropertiesProvider: DeviceDataProvider) {

    /**
     * All device entries here come from the provider as ready key/value pairs, including the
     * serial number, unlike mappers that pair getValue themselves.
     */
    fun map(event: AnalyticsEvent2.Account.ButtonTappedEvent): Map<String, String> = mapOf(
        "button_tapped" to event.button.value,
        devicePropertiesProvider.getValuePair("jrny_context"),
        devicePropertiesProvider.getValuePair("console_serial_number"),
        devicePropertiesProvider.getValuePair("product_connected_category"),
        devicePropertiesProvider.getValuePair("product_connected_name"),
    )
}
