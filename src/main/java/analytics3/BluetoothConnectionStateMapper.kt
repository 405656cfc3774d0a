/*
 * Maps a connection-state event to one bluetooth_connection_state entry that holds its connection
 * state.
 */
package analytics3

import analytics5.AnalyticsEvent2

class BluetoothConnectionStateMapper {

    fun toAnalyticsProperties(event: AnalyticsEvent2.BluetoothPairingEvent.ConnectionStateEvent): Map<String, String> = mapOf(
        "bluetooth_connection_state" to event.connectionState
    )
}
