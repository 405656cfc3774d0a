/*
 * Builds start-event properties: the start type's value, the jrny_context pair and the console
 * serial number looked up by key.
 */
package analytics.mapper

import analytics.DeviceDataProvider
import analytics5.AnalyticsEvent2

class StartEventPropertiesMapper(private val deviceDataProvider: DeviceDataProvider) {
    fun map(event: AnalyticsEvent2.StartEvent) = mapOf(
        "start_type" to event.startType.value,
        deviceDataProvider.getKeyValuePair("jrny_context"),
        "console_serial_number" to deviceDataProvider.getValue("console_serial_number")
    )
}
