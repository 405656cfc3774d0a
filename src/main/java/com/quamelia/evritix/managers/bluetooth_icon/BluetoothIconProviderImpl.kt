/*
 * Combines the wrapper's connection flag with Bluetooth adapter state: a wired connection is
 * reported as it is, but a wireless one also needs Bluetooth enabled.
 */
package com.quamelia.evritix.managers.bluetooth_icon

import com.quamelia.evritix.managers.BluetoothStateManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper

class BluetoothIconProviderImpl(private val connectionManager: MachineConnectionWrapper) : BluetoothIconProvider {

    override fun isMachineConnected(): Boolean {
        var isMachineConnected = connectionManager.isMachineConnected()

        if (!connectionManager.isWiredConnection()) {
            // Example: connected with Bluetooth off gives false.
            isMachineConnected = isMachineConnected && BluetoothStateManager.isBluetoothEnabled()
        }

        return isMachineConnected
    }
}
