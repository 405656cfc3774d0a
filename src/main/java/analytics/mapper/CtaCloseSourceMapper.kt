package analytics.mapper

import analytics.DeviceDataProvider
import analytics5.AnalyticsEvent2

/**
 * Properties of a call-to-action event: where it was closed from.
 */
class CtaCloseSourceMapper(private val devicePropertiesProvider: DeviceDataProvider) {
    fun buildProperties(event: AnalyticsEvent2.CtaEvent): Map<String, String> = mapOf(
        "close_source" to event.closeSource.value,
        devicePropertiesProvider.getKeyValuePair("jrny_context"),
    )
}
