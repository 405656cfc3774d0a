/*
 * Wires the data-layer implementations into a ServiceCollection: a scanner lookup keyed by
 * CommType, plus the connection factory and the communicator factory.
 */
package com.evritix.fitnessmachinesdk.data

import app.connection.ChannelConnection
import app.connection.DeviceConnectionFactory
import app.registry.ServiceCollection
import device.CommunicatorFactory
import device.DeviceCommunicator
import scanning.ScannerFactory
import com.evritix.fitnessmachinesdk.data.communication.CommType
import com.evritix.fitnessmachinesdk.data.scan.ble.BleScanner
import com.evritix.fitnessmachinesdk.data.scan.socket.SocketScanner

// Registers the scanner map, connection factory and communicator factory implementations.
fun initializeServices(services: ServiceCollection) {
    // Maps the BLE and SOCKET transports to their scanners, with CommType as the lookup key.
    services.register<Map<CommType, ScannerFactory>> {
        mapOf(CommType.BLE to BleScanner, CommType.SOCKET to SocketScanner)
    }
    services.register<DeviceConnectionFactory> {
        ChannelConnection
    }
    services.register<CommunicatorFactory> {
        DeviceCommunicator
    }
}
