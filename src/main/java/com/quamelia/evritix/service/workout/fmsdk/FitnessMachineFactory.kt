package com.quamelia.evritix.service.workout.fmsdk

import com.evritix.fitnessmachinesdk.api.discovery.DiscoveryResult
import com.evritix.fitnessmachinesdk.api.discovery.MachineDiscovery
import com.evritix.fitnessmachinesdk.api.machine.FitnessMachine

/**
 * Creates fitness machine SDK instances.
 */
class FitnessMachineFactory {

    /**
     * Creates a MachineDiscovery instance using the SDK
     * 
     * @return MachineDiscovery instance for discovering fitness machines
     */
    fun createMachineDiscovery(): MachineDiscovery {
        // Each call returns a new discovery instance from the SDK.
        return MachineDiscovery.create()
    }

    /**
     * Creates a FitnessMachine instance from a discovery result
     * 
     * @param discoveryResult The result from machine discovery
     * @return FitnessMachine instance for controlling the connected machine
     */
    @Throws(Exception::class)
    fun createFitnessMachine(discoveryResult: DiscoveryResult): FitnessMachine {
        // Declared to throw, so callers must handle creation failure for a discovery result.
        return FitnessMachine.create(discoveryResult)
    }
}
