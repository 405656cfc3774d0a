/*
 * Builds onboarding properties from the event's source and title, plus the context, serial number
 * and connected-product entries from the device provider.
 */
package analytics.mapper

import analytics.DeviceDataProvider
import analytics5.AnalyticsEvent2

class OnboardingMapper(private val devicePropertiesProvider: DeviceDataProvider) {
    fun map(event: AnalyticsEvent2.OnboardingEvent) = mapOf(
        "source" to (event.source ?: ""),
        "title" to (event.title?.value ?: ""),
        devicePropertiesProvider.getKeyValuePair("jrny_context"),
        "console_serial_number" to devicePropertiesProvider.getValue("console_serial_number"),
        devicePropertiesProvider.getKeyValuePair("product_connected_category"),
        devicePropertiesProvider.getKeyValuePair("product_connected_name")
    )
}
