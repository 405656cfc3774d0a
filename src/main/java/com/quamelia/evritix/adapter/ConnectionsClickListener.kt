/*
 * Callbacks a connections screen raises for taps on headphones, heart-rate devices and machines,
 * each carrying the device that was tapped.
 */
package com.quamelia.evritix.adapter

import com.quamelia.evritix.adapter.connectionsAdapterItems.BleHeadphonesDevice
import com.quamelia.evritix.managers.bluetooth.BleHeartRateDevice
import com.quamelia.evritix.managers.bluetooth.BleMachine

/**
 * Implementers must handle all seven callbacks, or extend ConnectionsClickListenerAdapter and
 * override only some.
 */
interface ConnectionsClickListener {
    fun onBleHeadphonesDisconnectClick(bleHeadphonesDevice: BleHeadphonesDevice)
    fun onBleHeadphoneForgetClick(bleHeadphonesDevice: BleHeadphonesDevice)
    fun onBleDisconnectClick(bleHeartRateDevice: BleHeartRateDevice)
    fun onMachineDisconnectClick(bleMachine: BleMachine)
    fun onMachineClick(bleMachine: BleMachine)
    fun onBleDeviceClick(bleHeartRateDevice: BleHeartRateDevice)
    fun onBleHeadphonesConnectClick(bleHeadphonesDevice: BleHeadphonesDevice)
}
