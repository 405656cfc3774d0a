/*
 * Builds log-out properties from the event's source value, two device pairs, and whether the
 * ProfileState session is a guest session.
 */
package analytics.mapper

import analytics.DeviceDataProvider
import analytics.config.ProfileState
import analytics5.AnalyticsEvent2

class LogOutMapper(
    private val sessionStore: ProfileState,
    private val devicePropertiesProvider: DeviceDataProvider
) {

    /**
     * The flag is read on each map call, not cached, so it reflects the session when the log-out
     * is mapped.
     */
    private fun isGuestMode() = sessionStore.isGuestSession

    fun map(event: AnalyticsEvent2.ButtonTapEvent.ButtonTapOtherEvent): Map<String, String> =
        mapOf(
            devicePropertiesProvider.getKeyValuePair("jrny_context"),
            devicePropertiesProvider.getKeyValuePair("product_connected_category"),
            "log_out_source" to event.source.value,
            "jrny_guest_mode" to isGuestMode().toString(),
        )
}
