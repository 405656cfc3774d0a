/*
 * Builds a one-entry map for any filter event: the provider's jrny_context pair; the event itself
 * is never read.
 */
package analytics.mapper

import analytics.DeviceDataProvider
import analytics5.FilterEvent

class DeviceContextEventMapper(private val devicePropertiesProvider: DeviceDataProvider) {
    fun map(event: FilterEvent): Map<String, String> =
        mapOf(devicePropertiesProvider.getKeyValuePair("jrny_context"))
}
