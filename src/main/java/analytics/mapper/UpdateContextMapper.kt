/*
 * Builds a map for any update event that holds only the device provider's jrny_context pair.
 */
package analytics.mapper

import analytics.DeviceDataProvider
import analytics5.UpdateEvent

class UpdateContextMapper(private val devicePropertiesProvider: DeviceDataProvider) {
    fun map(event: UpdateEvent): Map<String, String> {
        return mapOf(devicePropertiesProvider.getKeyValuePair("jrny_context"))
    }
}
