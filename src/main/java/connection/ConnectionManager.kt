/*
 * Hands out one shared handle per communication type and address, creating it through the factory
 * on the first request.
 */
package connection

import app.connection.DeviceConnectionFactory
import com.evritix.fitnessmachinesdk.data.communication.CommType

class ConnectionManager(private val deviceConnectionFactory: DeviceConnectionFactory) {

    private val connections = arrayListOf<ConnectionHandle>()

    /**
     * Each handle is closed before the list is cleared, so later requests build new handles.
     */
    fun disconnectAll() {
        connections.forEach { it.close() }
        connections.clear()
    }

    fun getOrCreateConnection(
        connectionType: CommType,
        address: String,
    ): ConnectionHandle {
        // Addresses are compared exactly, so the same address in different letter case gets a
        // second handle.
        var conn = connections.firstOrNull { it.commType == connectionType && it.address == address }

        if (conn == null) {
            conn = ConnectionHandle(deviceConnectionFactory.createConnection(connectionType, address))
            connections.add(conn)
        }

        return conn
    }

}
