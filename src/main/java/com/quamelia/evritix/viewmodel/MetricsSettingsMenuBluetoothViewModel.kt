/*
 * Feeds a Bluetooth settings screen with two LiveData lists, one for heart rate devices and one
 * for headphones, each led by a section header. subscribe() starts the scans and listens to each
 * device list observable. Each emission is posted as the header plus the devices, or the header
 * plus a NoBleDevice placeholder when the list is empty or the stream errors. connectDevice and
 * disconnect pick a manager by the device's runtime type, and connection errors go through
 * onConnectionFailed. Every Rx subscription joins one CompositeDisposable, which onCleared
 * disposes before stopping both scans.
 */
package com.quamelia.evritix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import android.content.Context

import com.quamelia.evritix.adapter.connectionsAdapterItems.BleHeadphonesDevice
import com.quamelia.evritix.adapter.connectionsAdapterItems.ConnectionsHeader
import com.quamelia.evritix.adapter.connectionsAdapterItems.NoBleDevice
import com.quamelia.evritix.data.enums.BleHRConnectionFailedReason
import com.quamelia.evritix.managers.bluetooth.BleHRConnectionError
import com.quamelia.evritix.managers.bluetooth.BleHeartRateDevice
import com.quamelia.evritix.managers.bluetooth.ConnectDeviceInterface
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphonesManager
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManager

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import timber.log.Timber
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class MetricsSettingsMenuBluetoothViewModel @Inject constructor(
    private val heartRateConnectionWrapper: HeartRateConnectionWrapper,
    private val headphonesConnectionManager: HeadphonesConnectionManager,
    private val headphonesManager: HeadphonesManager,
    context: Context
) : ViewModel() {

    /**
     * Holds what the heart rate section shows: the header followed by the found devices, or the
     * header and a NoBleDevice placeholder.
     */
    private val _heartRateDevicesData = MutableLiveData<List<ConnectDeviceInterface>>()

    private val _headphonesDevicesData = MutableLiveData<List<ConnectDeviceInterface>>()

    /**
     * The headers are shared mutable state. isVisible decides whether a refresh list has any
     * content, and scanActive is set to true when a section subscribes and to false in onCleared.
     */
    private val headphonesHeader = ConnectionsHeader.headPhoneSection(context)

    private val heartRateHeader = ConnectionsHeader.heartRateSection(context)

    val heartRateDevicesData: LiveData<List<ConnectDeviceInterface>> = _heartRateDevicesData

    val headphonesDevicesData: LiveData<List<ConnectDeviceInterface>> = _headphonesDevicesData

    /**
     * Each subscription made here is added to this container so that onCleared can end them all at
     * once.
     */
    private var disposable = CompositeDisposable()

    /**
     * Any other ConnectDeviceInterface, such as a header or a NoBleDevice, matches neither branch,
     * so nothing happens and onFailed is never called.
     */
    fun connectDevice(device: ConnectDeviceInterface, onFailed: (ConnectDeviceInterface) -> Unit = {}){
        if (device is BleHeadphonesDevice) {
            connectHeadphonesDevice(device, onFailed)
        } else if ((device is BleHeartRateDevice)) {
            connectHearRateDevice(device, onFailed)
        }
    }

    private fun connectHeadphonesDevice(bleHeadphonesDevice: BleHeadphonesDevice, onFailed: (ConnectDeviceInterface) -> Unit = {}) {
        val scheduler = headphonesConnectionManager.connect(bleHeadphonesDevice)

        // doOnError calls the failure handler before the error reaches the empty subscribe().
        val subscription = scheduler
            .doOnError { onConnectionFailed(it, onFailed, bleHeadphonesDevice) }
            .subscribe()

        subscription.addTo(disposable)
    }

    private fun connectHearRateDevice(heartRateDevice: BleHeartRateDevice, onFailed: (ConnectDeviceInterface) -> Unit = {}){
        // subscribeBy is given only onError, so completion and success are ignored here.
        heartRateConnectionWrapper.connect(heartRateDevice)
                .subscribeBy(onError = {
                    onConnectionFailed(it, onFailed, heartRateDevice)
                })
            .addTo(disposable)
    }

    /**
     * Only a BleHRConnectionError with a reason other than CONNECTION_IN_PROGRESS or
     * ALREADY_CONNECTED, or an error of any other type, reaches the callback. For example, an
     * IllegalStateException logs a warning and calls back, while CONNECTION_IN_PROGRESS only logs
     * at debug level.
     */
    private fun onConnectionFailed(error: Throwable, onShowErroCallback: (ConnectDeviceInterface) -> Unit, device: ConnectDeviceInterface) {
        if (error is BleHRConnectionError){
            when(error.reason){
                BleHRConnectionFailedReason.CONNECTION_IN_PROGRESS -> {
                    Timber.d("connection is in progress")
                }
                BleHRConnectionFailedReason.ALREADY_CONNECTED -> {
                    // Runs for whichever device failed, headphones included. It disconnects
                    // through the heart rate wrapper and does not try to connect again.
                    heartRateConnectionWrapper.disconnect()
                        .subscribe()
                        .addTo(disposable)
                }
                else -> {
                    Timber.w(error, "heart rate connect error")
                    onShowErroCallback.invoke(device)
                }
            }
        } else {
            Timber.w(error, "Unexpected heart rate connect error")
            onShowErroCallback.invoke(device)
        }
    }

    /**
     * Returns an empty list whenever the header is hidden, whatever deviceList holds. For example,
     * three devices with a hidden header give an empty list, while a visible header gives [header,
     * d1, d2, d3].
     */
    private fun refreshHeadphonesDevicesList(deviceList: List<ConnectDeviceInterface>): MutableList<ConnectDeviceInterface> {
        val listWithHeader = mutableListOf<ConnectDeviceInterface>()

        if (headphonesHeader.isVisible) {
            listWithHeader.add(headphonesHeader)
            listWithHeader.addAll(deviceList)
        }

        return listWithHeader
    }

    private fun refreshHeartRateDevicesList(deviceList: List<ConnectDeviceInterface>): MutableList<ConnectDeviceInterface> {
        val listWithHeader = mutableListOf<ConnectDeviceInterface>()

        if (heartRateHeader.isVisible) {
            listWithHeader.add(heartRateHeader)
            listWithHeader.addAll(deviceList)
        }

        return listWithHeader
    }

    /**
     * The header is made visible before the first post, so the initial value is [header] and not
     * an empty list.
     */
    private fun subscribeToHeadphones(){
        headphonesHeader.isVisible = true
        headphonesHeader.scanActive = true
        _headphonesDevicesData.postValue(refreshHeadphonesDevicesList(emptyList()))
        val disposable =
            headphonesConnectionManager.deviceListObservable()
                .doOnNext {
                    // An empty emission is replaced with a placeholder, so the section shows
                    // [header, NoBleDevice] and never just the header while scanning.
                    if (it.isNotEmpty()) {
                        _headphonesDevicesData.postValue(refreshHeadphonesDevicesList(it))
                    } else {
                        _headphonesDevicesData.postValue(refreshHeadphonesDevicesList(listOf(NoBleDevice())))
                    }
                }
                .doOnError {
                    _headphonesDevicesData.postValue(refreshHeadphonesDevicesList(listOf(NoBleDevice())))
                }
                .subscribe()
        disposable.addTo(this.disposable)

        // The scan starts only after the list observable is subscribed, so results from the start
        // of the scan can be posted.
        headphonesConnectionManager.startScan().subscribe().addTo(this.disposable)
    }

    private fun subscribeToHeartRates() {
        heartRateHeader.isVisible = true
        heartRateHeader.scanActive = true
        // postValue lets the later onNext and onError handlers update the list from any thread. If
        // several posts arrive before the main thread runs, only the latest one is delivered.
        _heartRateDevicesData.postValue(refreshHeartRateDevicesList(emptyList()))
        heartRateConnectionWrapper.deviceListObservable()
                .subscribeBy(onError = {
                    _heartRateDevicesData.postValue(refreshHeartRateDevicesList(listOf(NoBleDevice())))
                }, onNext = {
                    if (it.isNotEmpty()) {
                        _heartRateDevicesData.postValue(refreshHeartRateDevicesList(it))
                    } else {
                        _heartRateDevicesData.postValue(refreshHeartRateDevicesList(listOf(NoBleDevice())))
                    }
                })
            .addTo(disposable)

        // Starting the heart rate scan is moved to the io scheduler. The headphones scan starts on
        // the calling thread.
        heartRateConnectionWrapper.startScan()
                .subscribeOn(Schedulers.io())
                .subscribe()
            .addTo(this.disposable)
    }

    /**
     * Passes a no-op callback, so disconnect errors are only logged or handled by the special
     * reasons in onConnectionFailed. Other device types are ignored.
     */
    fun disconnect(device: ConnectDeviceInterface){
        if (device is BleHeadphonesDevice) {
            val scheduler = headphonesConnectionManager.disconnect()

            val subscription = scheduler
                .doOnError { onConnectionFailed(it, {}, device) }
                .subscribe()

            subscription.addTo(disposable)
        } else if ((device is BleHeartRateDevice)) {
            heartRateConnectionWrapper.disconnect()
                    .doOnError { onConnectionFailed(it, {}, device) }
                    .subscribe()
                .addTo(disposable)
        }
    }

    fun isHeadphonesAvailable() = headphonesManager.isHeadphonesAvailable()

    override fun onCleared() {
        super.onCleared()

        // Disposing first stops the list observers, so stopping the scans afterwards cannot post
        // new values.
        disposable.dispose()

        heartRateConnectionWrapper.stopScan()
        headphonesConnectionManager.stopScan()
        headphonesHeader.scanActive = false
        heartRateHeader.scanActive = false
    }

    /**
     * Each call sets up new subscriptions and starts the scans again. Headphones are subscribed
     * only when the manager reports them as available, so otherwise headphonesDevicesData keeps no
     * value.
     */
    fun subscribe(){
        subscribeToHeartRates()
        if (headphonesManager.isHeadphonesAvailable()) {
            subscribeToHeadphones()
        }
    }
}
