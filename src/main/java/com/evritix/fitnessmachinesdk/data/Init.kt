package com.evritix.fitnessmachinesdk.data

import communicator.CommunicatorFactory
import communicator.DeviceCommunicator
import connection.DeviceConnectionFactory
import connection.DeviceConnectionFactoryImpl
import di.ServiceCollection
import scanner.DeviceScanner
import com.evritix.fitnessmachinesdk.data.communication.CommType
import com.evritix.fitnessmachinesdk.data.scan.ble.BleScanner
import com.evritix.fitnessmachinesdk.data.scan.socket.SocketScanner

// Registers the scanner map, connection factory and communicator factory implementations.
fun initializeServices(services: ServiceCollection) {
    // Scanners are looked up by transport. A CommType missing from this map has no scanner.
    services.register<Map<CommType, DeviceScanner>> {
        mapOf(CommType.BLE to BleScanner, CommType.SOCKET to SocketScanner)
    }
    // Object singletons are registered, so every resolve returns the same shared instance.
    services.register<DeviceConnectionFactory> {
        DeviceConnectionFactoryImpl
    }
    services.register<CommunicatorFactory> {
        DeviceCommunicator
    }
}
