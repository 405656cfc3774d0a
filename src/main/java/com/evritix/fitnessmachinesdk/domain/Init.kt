package com.evritix.fitnessmachinesdk.domain

import com.evritix.fitnessmachinesdk.data.communication.CommType
import com.evritix.fitnessmachinesdk.domain.workout.WorkoutEngineService
import app.machine2.CommunicatorManager
import connection.ConnectionManager
import scan.DeviceScanner
import app.connection.DeviceConnectionFactory
import app.registry.ServiceCollection
import app.registry.inject
import device.CommunicatorFactory
import scanning.ScannerFactory

/**
 * Registers the SDK's domain service providers.
 *
 * Each provider resolves its dependencies from the service registry when it is invoked.
 *
 * @param services the collection to register the providers in
 */
public fun initializeServices(services: ServiceCollection) {
    // Registering with put means a later registration for the same class replaces this provider.
    // The scanner gets one ScannerFactory per CommType, so each communication type can be scanned
    // by its own factory.
    services.entries.put(DeviceScanner::class) {
        DeviceScanner(inject<Map<CommType, ScannerFactory>>())
    }
    services.entries.put(ConnectionManager::class) {
        ConnectionManager(inject<DeviceConnectionFactory>())
    }
    services.entries.put(CommunicatorManager::class) {
        CommunicatorManager(inject<CommunicatorFactory>())
    }
    // This provider takes no dependencies from the registry, so registration order does not matter
    // for it.
    services.entries.put(WorkoutEngineService::class) {
        WorkoutEngineService()
    }
}
