/*
 * Adapts the app's BLE headphone and heart-rate connection managers to the shared
 * `HeadphoneDevice` and `HeartRateDevice` models, and exposes language, workout and connection
 * settings to the screen. Each device-list emission is mapped to the shared model, and the raw BLE
 * object is cached as a side effect. The click handlers look devices up only in these caches, so
 * the matching `observe…` stream must have emitted before a click can act. Scans and connection
 * actions run as Rx subscriptions held in composite disposables, and `onCleared` releases them.
 */
package com.quamelia.evritix.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.quamelia.evritix.adapter.connectionsAdapterItems.BleHeadphonesDevice
import com.quamelia.evritix.data.ScanFailedException
import com.quamelia.evritix.data.enums.BleDeviceConnectionState
import com.quamelia.evritix.data.enums.BleScanFailedReason
import com.quamelia.evritix.managers.bluetooth.BleHeartRateDevice
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphonesManager
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManager
import com.quamelia.evritix.managers.language.LanguageManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.managers.workouts.WorkoutManager
import com.quamelia.evritix.util.FormattingUtil
import com.quamelia.runsocial.HeadphoneConnectionState
import com.quamelia.runsocial.HeadphoneDevice
import com.quamelia.runsocial.HeartRateDevice

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class ETWViewModel @Inject constructor(
    private val context: Context,
    private val headphonesManager: HeadphonesManager,
    private val headphonesConnectionManager: HeadphonesConnectionManager,
    private val heartRateConnectionManager: HeartRateConnectionWrapper,
    private val workoutManager: WorkoutManager,
    private val appConfigStorage: AppConfigStorage,
    private val connectionManager: MachineConnectionWrapper,
    private val languageManager: LanguageManager
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Despite its name, this also holds the headphone scan subscription from
     * `startScanHeadphones`.
     */
    private val heartRateDisposable = CompositeDisposable()
    /**
     * This is public so callers can add their own subscriptions, and it is disposed with the
     * others in `onCleared`.
     */
    val workoutCompleteDisposable = CompositeDisposable()
    var etwFinished: Boolean = false

    /**
     * These caches are keyed by `address` and `macAddress` and filled only by `observeHeadphones`
     * and `observeHeartRateList`. Entries are replaced, never removed, so devices that drop out of
     * later emissions stay findable.
     */
    private val currentDevices: MutableList<BleHeadphonesDevice> = mutableListOf()
    private val heartRateDeviceList: MutableList<BleHeartRateDevice> = mutableListOf()

    /**
     * `PREV_PAIRED` keeps its own state here so the UI can offer forgetting the device. Any other
     * state not listed falls back to `Disconnected`.
     */
    private fun mapJRNYConnectionStateToETW(jrnyState: BleDeviceConnectionState): HeadphoneConnectionState {
        return when (jrnyState) {
            BleDeviceConnectionState.CONNECTED -> HeadphoneConnectionState.Connected
            BleDeviceConnectionState.NOT_CONNECTED -> HeadphoneConnectionState.Disconnected
            BleDeviceConnectionState.PREV_PAIRED -> HeadphoneConnectionState.PrevPaired
            BleDeviceConnectionState.CONNECTING -> HeadphoneConnectionState.Connecting
            else -> HeadphoneConnectionState.Disconnected
        }
    }

    /**
     * The heart-rate model has no previously-paired state, so `PREV_PAIRED` lands in `else` and
     * shows as `Disconnected`. The click handler still switches on the raw BLE state, so clicking
     * such a device does nothing.
     */
    private fun mapHrJRNYConnectionStateToETW(state: BleDeviceConnectionState): HeartRateDevice.ConnectionState {
        return when (state) {
            BleDeviceConnectionState.CONNECTED -> HeartRateDevice.ConnectionState.Connected
            BleDeviceConnectionState.NOT_CONNECTED -> HeartRateDevice.ConnectionState.Disconnected
            BleDeviceConnectionState.CONNECTING -> HeartRateDevice.ConnectionState.Connecting
            else -> HeartRateDevice.ConnectionState.Disconnected
        }
    }

    /**
     * The match is found by address, but the incoming object is what gets removed and re-added.
     * The newest copy therefore ends up at the end of the list.
     */
    private fun updateCurrentDeviceList(headphone: BleHeadphonesDevice) {
        val currentHeadphone = currentDevices.find { it.address == headphone.address }
        if (currentHeadphone != null) {
            currentDevices.remove(headphone)
            currentDevices.add(headphone)
        } else {
            currentDevices.add(headphone)
        }
    }

    /**
     * `removeAll` by MAC address leaves exactly one entry per address, holding the latest object.
     */
    private fun updateHeartRateList(heartRate: BleHeartRateDevice) {
        val currentHeartRate = heartRateDeviceList.find { it.macAddress == heartRate.macAddress }
        if (currentHeartRate != null) {
            heartRateDeviceList.removeAll { it.macAddress == heartRate.macAddress }
            heartRateDeviceList.add(heartRate)
        } else {
            heartRateDeviceList.add(heartRate)
        }
    }

    /**
     * This builds a tag from the first app locale. For example, language "zh" with script "Hant"
     * gives "zh-Hant", and "en" with no script stays "en". Index 0 requires the locale list to be
     * non-empty.
     */
    val currentLanguageScript: String
        get() {
            val primaryLocale = languageManager.getCurrentAppLocales()[0]
            var language = primaryLocale.language
            val script = primaryLocale.script
            if (script.isNotEmpty()) {
                language += "-$script"
            }
            Timber.d("getCurrentLanguageScript $language")
            return language
        }

    /**
     * This is true only when the machine being connected reports `disablesOtherConnections` as
     * true. A null machine or null capabilities gives false.
     */
    val hideConnectionTab: Boolean
        get() = connectionManager.currentConnectingMachine?.capabilities?.disablesOtherConnections == true

    val workoutDurationThreshold: Int
        get() = appConfigStorage.workoutDurationThreshold

    /**
     * With no program selected this returns "". Otherwise the duration text comes from a
     * `WorkoutProgramViewModel` wrapping the selected config and is combined with its `programId`.
     */
    val workoutProgramDisplayName: String
        get() {
            val selectedProgramConfig = workoutManager.selectedProgramConfig ?: return ""
            val durationInMinutesString = WorkoutProgramViewModel(
                selectedProgramConfig).getDurationInMinutesString(context)
            return FormattingUtil.getProgramDisplayName(workoutManager.selectedProgramConfig?.programId,
                durationInMinutesString, context)
        }

    val isHeadphonesAvailable: Boolean
        get() = headphonesManager.isHeadphonesAvailable()

    /**
     * Devices missing an address or name are dropped from the output and are not cached. The cache
     * update runs on whatever thread the upstream emits on.
     */
    fun observeHeadphones(): Observable<List<HeadphoneDevice>> {
        return headphonesConnectionManager.deviceListObservable().map {
                it.mapNotNull {
                    val id = it.address ?: return@mapNotNull null
                    val name = it.deviceName ?: return@mapNotNull null
                    val connectionState = it.connectionState
                    updateCurrentDeviceList(it)
                    HeadphoneDevice(id, name, mapJRNYConnectionStateToETW(connectionState))
                }
            }
    }

    /**
     * Only the MAC address is required, and every device is reported as type `Watch`. The display
     * name comes from `getDisplayName(context, false)`.
     */
    fun observeHeartRateList(): Observable<List<HeartRateDevice>> {
        return heartRateConnectionManager.deviceListObservable().map {
            it.mapNotNull {
                val id = it.macAddress ?: return@mapNotNull null
                val name = it.getDisplayName(context, false)
                val connectionState = it.connectionState
                updateHeartRateList(it)
                HeartRateDevice(
                    id,
                    name,
                    HeartRateDevice.Type.Watch,
                    mapHrJRNYConnectionStateToETW(connectionState)
                )
            }
        }
    }

    /**
     * Subscriptions added to a disposed `CompositeDisposable` are disposed at once, so actions
     * started after this point are cancelled immediately.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        heartRateDisposable.dispose()
        workoutCompleteDisposable.dispose()
        super.onCleared()
    }

    /**
     * The action depends on the cached state: connected devices are disconnected, previously
     * paired ones are forgotten, and not-connected ones are connected. `CONNECTING` and other
     * states are ignored. An unknown id throws, is caught below and reports through
     * `headphoneError`. Async failures reach the same callback via `doOnError`.
     */
    fun onHeadphoneClick(deviceId: String, headphoneError : () -> Unit) {
        try {
            val device =
                currentDevices.find { it.address == deviceId } ?: throw IllegalStateException(
                    "Can't find device in list."
                )
            when (device.connectionState) {
                BleDeviceConnectionState.CONNECTED -> {
                    headphonesConnectionManager.disconnect()
                        .doOnError { headphoneError() }
                        .subscribe()
                        .addTo(compositeDisposable)
                }

                BleDeviceConnectionState.PREV_PAIRED -> {
                    headphonesConnectionManager.forget(device)
                        .doOnError { headphoneError() }
                        .subscribe()
                        .addTo(compositeDisposable)
                }

                BleDeviceConnectionState.NOT_CONNECTED -> {
                    headphonesConnectionManager.connect(device)
                        .doOnError { headphoneError() }
                        .subscribe()
                        .addTo(compositeDisposable)
                }
                else -> {}
            }
        } catch (e: Throwable) {
            // The catch covers only synchronous failures such as the lookup.
            headphoneError()
            Timber.d("onHeadphoneClick ${e.message}")
        }
    }

    /**
     * Unlike the headphone handler, an unknown MAC address is only logged and the callback is not
     * invoked. Disconnect has no error callback. A connect failure passes the device name, or
     * empty when it is null.
     */
    fun onHeartRateDeviceClick(macAddress: String, heartRateError : (name : String) -> Unit) {
        try {
            val hrDevice =
                heartRateDeviceList.find { it.macAddress == macAddress }
                    ?: throw IllegalStateException("Can't find device in list.")
            when (hrDevice.connectionState) {
                BleDeviceConnectionState.CONNECTED -> {
                    heartRateConnectionManager.disconnect()
                        .subscribe()
                        .addTo(heartRateDisposable)
                }
                BleDeviceConnectionState.NOT_CONNECTED -> {
                    heartRateConnectionManager.connect(hrDevice)
                        .doOnError { heartRateError(hrDevice.deviceName.orEmpty()) }
                        .subscribe()
                        .addTo(heartRateDisposable)
                }
                else -> {}
            }
        } catch (e: Throwable) {
            Timber.d("onHeartRateClick ${e.message}")
        }
    }

    /**
     * Scanning starts on the IO scheduler and results are delivered on the main thread.
     */
    fun startScanHeadphones() {
        headphonesConnectionManager.startScan()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
            .addTo(heartRateDisposable)
    }

    /**
     * A missing permission is logged as an error, and a disabled Bluetooth adapter stops the scan.
     * Other `ScanFailedException` reasons are ignored, and any other error is logged.
     */
    fun startScanHeartRateDevices() {
        heartRateConnectionManager.startScan()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                Timber.d("scan error")
                when (it) {
                    is ScanFailedException -> {
                        when (it.reason) {
                            BleScanFailedReason.PERMISSION_NOT_GRANTED -> Timber.e(it, "Error heart rate startScan needs permission!")
                            BleScanFailedReason.BLUETOOTH_NOT_ENABLED -> {
                                heartRateConnectionManager.stopScan()
                            }
                            else -> {}
                        }
                    }
                    else -> Timber.e(it, "Error heart rate startScan")
                }
            }
            .doOnComplete {
                Timber.d("startScan complete")
            }
            .subscribe()
            .addTo(heartRateDisposable)
    }

    /**
     * This only tells the manager to stop. The subscription from `startScanHeadphones` stays in
     * `heartRateDisposable` until `onCleared`.
     */
    fun stopScanHeadphones() {
        headphonesConnectionManager.stopScan()
    }

    fun stopScanHeartRateDevices() {
        heartRateConnectionManager.stopScan()
    }
}
