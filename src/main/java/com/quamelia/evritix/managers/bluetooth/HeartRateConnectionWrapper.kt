package com.quamelia.evritix.managers.bluetooth

import com.quamelia.evritix.data.HeartRateReading
import com.quamelia.evritix.data.enums.BleDeviceConnectionState
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Heart rate monitor access wrapped in Rx types; scan, connect and disconnect report completion or
 * failure through Completable.
 */
interface HeartRateConnectionWrapper {

    /*
     * Start the native BLE scan.
     */
    fun startScan(): Completable

    /*
     * Gets an Observable that emits the list of scanned heart rate devices.
     */
    fun deviceListObservable(): Observable<List<BleHeartRateDevice>>

    /*
     * Stop the native BLE scan.
     */
    fun stopScan()

    /*
     * Connect to a BleHeartRateDevice.
     */
    fun connect(heartRateDevice: BleHeartRateDevice): Completable

    /*
     * Observe the connection state of the BleDevice.
     */
    fun getBleDeviceConnectionState(): Observable<BleDeviceConnectionState>

    /*
     * Read BPM values for scanDurationSeconds and emit the values to this Observable.
     */
    fun subscribeToBleHeartRateReadings(scanDurationSeconds: Long): Observable<HeartRateReading>

    /*
     * Disconnect from the currently connected HRM.
     */
    fun disconnect(): Completable
}
