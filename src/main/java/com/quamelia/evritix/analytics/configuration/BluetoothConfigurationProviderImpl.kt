/*
 * Reports Bluetooth state for analytics, reading the state manager again on each access.
 */
package com.quamelia.evritix.analytics.configuration

import analytics.config.BluetoothState
import android.bluetooth.BluetoothAdapter
import com.quamelia.evritix.managers.BluetoothStateManager

class BluetoothConfigurationProviderImpl(
    private val bluetoothManager: BluetoothStateManager,
) : BluetoothState {

    /**
     * Only STATE_ON counts, so the turning-on and turning-off states read as false.
     */
    override val isBluetoothOn: Boolean
        get() = bluetoothManager.state == BluetoothAdapter.STATE_ON

    override val isEmulatorRunning: Boolean
        get() = BluetoothStateManager.isEmulatorRunning()
}
