/*
 * Gives every ConnectionsClickListener callback an empty body, so a subclass overrides only the
 * taps it cares about and ignores the rest.
 */
package com.quamelia.evritix.adapter

import com.quamelia.evritix.adapter.connectionsAdapterItems.BleHeadphonesDevice
import com.quamelia.evritix.managers.bluetooth.BleHeartRateDevice
import com.quamelia.evritix.managers.bluetooth.BleMachine

/**
 * Open so it can be subclassed; on its own it reacts to no tap at all.
 */
open class ConnectionsClickListenerAdapter :
    ConnectionsClickListener {
    override fun onBleDeviceClick(bleHeartRateDevice: BleHeartRateDevice) {}
    override fun onBleDisconnectClick(bleHeartRateDevice: BleHeartRateDevice) {}

    override fun onBleHeadphoneForgetClick(bleHeadphonesDevice: BleHeadphonesDevice) {}

    override fun onBleHeadphonesConnectClick(bleHeadphonesDevice: BleHeadphonesDevice) {}

    override fun onBleHeadphonesDisconnectClick(bleHeadphonesDevice: BleHeadphonesDevice) {}

    override fun onMachineClick(bleMachine: BleMachine) {}
    override fun onMachineDisconnectClick(bleMachine: BleMachine) {}
}
