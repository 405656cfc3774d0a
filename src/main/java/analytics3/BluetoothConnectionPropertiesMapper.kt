/*
 * Wraps a connection-properties event's connection state in a single-entry map under the
 * bluetooth_connection_state key.
 */
package analytics3

import analytics5.AnalyticsEvent2

class BluetoothConnectionPropertiesMapper {

    fun toAnalyticsProperties(event: AnalyticsEvent2.BluetoothPairingEvent.ConnectionPropertiesEvent): Map<String, String> = mapOf(
        "bluetooth_connection_state" to event.connectionState
    )
}
