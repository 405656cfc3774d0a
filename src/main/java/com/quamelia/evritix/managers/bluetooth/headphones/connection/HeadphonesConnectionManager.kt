package com.quamelia.evritix.managers.bluetooth.headphones.connection

import com.quamelia.evritix.adapter.connectionsAdapterItems.BleHeadphonesDevice

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Exposes pairing state and found devices as streams. Connect, disconnect, forget and startScan
 * return Completable.
 */
interface HeadphonesConnectionManager {
    fun pairingModeStatusObservable(): Observable<HeadphonesConnectionManagerImpl.PairingState>
    fun deviceListObservable(): Observable<List<BleHeadphonesDevice>>

    fun connect(headphone: BleHeadphonesDevice): Completable

    fun disconnect(): Completable

    fun disconnectWhenUserLogOut(): Completable

    fun forget(headphone: BleHeadphonesDevice): Completable

    fun stopScan()

    fun startScan(): Completable
}
