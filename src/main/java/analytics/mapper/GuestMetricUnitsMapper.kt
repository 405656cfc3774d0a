/*
 * Builds guest page-view properties: the metric-units flag as "true" or "false", the jrny_context
 * pair and the console serial number.
 */
package analytics.mapper

import analytics.DeviceDataProvider
import analytics5.AnalyticsEvent2

class GuestMetricUnitsMapper(private val devicePropertiesProvider: DeviceDataProvider) {

    fun map(event: AnalyticsEvent2.GuestMetricEvent.PageViewEvent): Map<String, String> = mapOf(
        "guest_is_using_metric_units" to event.guestIsUsingMetricUnits.toString(),
        devicePropertiesProvider.getKeyValuePair("jrny_context"),
        "console_serial_number" to devicePropertiesProvider.getValue("console_serial_number")
    )

}
