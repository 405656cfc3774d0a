package com.quamelia.evritix.managers.bluetooth.headphones.connection

import com.quamelia.evritix.adapter.connectionsAdapterItems.BleHeadphonesDevice

import io.reactivex.a_2
import io.reactivex.Observable

/**
 * Exposes pairing state and found devices as streams. Connect, disconnect, forget and startScan
 * return a_2.
 */
interface HeadphonesConnectionManager {
    fun pairingModeStatusObservable(): Observable<HeadphonesConnectionManagerImpl.PairingState>
    fun deviceListObservable(): Observable<List<BleHeadphonesDevice>>

    fun connect(headphone: BleHeadphonesDevice): a_2

    fun disconnect(): a_2

    fun disconnectWhenUserLogOut(): a_2

    fun forget(headphone: BleHeadphonesDevice): a_2

    fun stopScan()

    fun startScan(): a_2
}
