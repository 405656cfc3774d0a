package com.quamelia.evritix.ui.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.ui.presenter.DeviceConnectionState.LOOKING
import com.quamelia.evritix.ui.presenter.DeviceConnectionState.MACHINES_FOUND
import com.quamelia.evritix.ui.presenter.DeviceConnectionState.NO_MACHINES_FOUND
import com.quamelia.evritix.util.permissions.PermissionType
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import timber.log.Timber

class BluetoothScanViewModelUtils(
    private val connectionManager: MachineConnectionWrapper,
    private val scanResultListener: ScanResultListener
) {

    private val _availableMachines = MutableLiveData<List<ConsoleData>>()
    val availableMachines: LiveData<List<ConsoleData>> = _availableMachines

    private var noMachinesStartTime = System.currentTimeMillis()
    private var scanLoopTimer: Timer = Timer()
    private var permissionsHandler: PermissionsHandlerMixin? = null
    private var permissionDisposable: Disposable? = null
    var screenState: DeviceConnectionState = DeviceConnectionState.INACTIVE
    var availableMachinesData: List<ConsoleData> = ArrayList()
        set(value) {
            field = value
            // postValue lets the timer thread publish; several quick writes may reach observers as
            // only the last.
            _availableMachines.postValue(field)
        }

    fun attachPermissionsHandler(permissionsHandler: PermissionsHandlerMixin) {
        this.permissionsHandler = permissionsHandler
    }

    fun cancelScanLoopTimer() {
        scanLoopTimer.cancel()
        // A fresh Timer is needed because schedule() on a cancelled one throws
        // IllegalStateException.
        scanLoopTimer = Timer()
    }

    fun clear() {
        permissionsHandler = null
        // While a permission dialog is open, the pending subscription is kept so the result can
        // still update the state after the handler is detached.
        if (screenState != DeviceConnectionState.WAITING_FOR_PERMISSION) {
            permissionDisposable?.dispose()
            permissionDisposable = null
        }
    }

    fun clearMachines() {
        availableMachinesData = listOf()
    }

    fun goToAppSettings() {
        screenState = DeviceConnectionState.INACTIVE
        permissionsHandler?.goToSettingsForApp()
    }

    fun goToBluetoothSettings() {
        permissionsHandler?.goToBluetoothSettings()
    }

    fun goToLocationSettings() {
        screenState = DeviceConnectionState.INACTIVE
        permissionsHandler?.goToLocationSettings()
    }

    fun refreshMachines() {
        // Reassigning the same list republishes it to observers.
        availableMachinesData = availableMachinesData
    }

    fun schedule(timerTask: TimerTask, loopInterval: Long, interval: Long) =
        scanLoopTimer.schedule(timerTask, loopInterval, interval)

    fun showJustConnectedMachine() {
        clearMachines()
        if (connectionManager.isMachineConnected()) {
            // When no machine is actually returned, the list stays empty.
            connectionManager.getConnectedMachine()?.let { listOf(it) }?.let {
                availableMachinesData = it
            }
        }
    }

    fun startScan() {
        permissionsHandler?.let { handler ->
            scanLoopTimer.cancel()
            scanLoopTimer = Timer()

            screenState = DeviceConnectionState.LOOKING
            if (handler.isPermissionGranted(PermissionType.BLUETOOTH)) {
                Timber.d("already have permission, just starting the scan")
                connectionManager.startScan()
                scanResultListener.showLookingState()
                setScanLoopTimer()
            } else requestLocationsPermissions()
        }
    }

    fun storeMachines(filteredMachines: List<ConsoleData>) {
        availableMachinesData = filteredMachines
    }

    fun userPromptedLocationPermissionRetry() {
        screenState = DeviceConnectionState.INACTIVE
        requestLocationsPermissions {
            scanResultListener.startMachineScanOrUpdateMessages()
        }
    }

    // Private

    private fun requestLocationsPermissions() {
        // Held weakly so that a pending result does not keep the handler alive after clear().
        val weakPermissionHandler = WeakReference(permissionsHandler)
        requestLocationsPermissions { granted ->
            if (granted) {
                screenState = DeviceConnectionState.LOOKING
                Timber.d("location permission granted = true, starting scan ")
                connectionManager.startScan()
                setScanLoopTimer()
                scanResultListener.showLookingState()
            } else {
                Timber.d("location permission granted = false")
                Timber.w("Location Permission denied for Bluetooth")
                // A denial while the permission already reads as granted is reported as
                // do-not-ask-again.
                if (weakPermissionHandler.get()?.isPermissionGranted(PermissionType.BLUETOOTH) == true) {
                    screenState = DeviceConnectionState.PERMISSION_DENIED_DO_NOT_ASK_AGAIN
                    scanResultListener.showLocationPermissionDeniedState(true)
                } else {
                    screenState = DeviceConnectionState.PERMISSION_DENIED
                    scanResultListener.showLocationPermissionDeniedState(false)
                }
            }
        }
    }

    private fun requestLocationsPermissions(onPermissionsGrantedResult: ((Boolean) -> Unit) = {}) {
        val weaklyHeldHandler = WeakReference(permissionsHandler)
        // A null or disposed subscription allows a new request; a live one means a dialog result
        // is still pending, so no second request is started.
        if (permissionDisposable?.isDisposed != false) {
            val permissionSingle = Single.fromCallable {
                // Ask the handler for a bluetooth permission request
                weaklyHeldHandler.get()?.requestPermission(PermissionType.BLUETOOTH) ?: false
            }.flatMap { showedPermissionDialog: Boolean ->
                return@flatMap if (showedPermissionDialog) {
                    screenState = DeviceConnectionState.WAITING_FOR_PERMISSION
                    // Only the first granted value counts. If the handler has been collected, the
                    // request resolves to false.
                    weaklyHeldHandler.get()?.bluetoothPermissionGranted?.first(false)
                        ?: Single.just(false)
                } else {
                    Timber.d("did not show permission dialog, permission denied")
                    Single.just(false)
                }
            }
            permissionDisposable = permissionSingle
                .subscribeBy(onSuccess = onPermissionsGrantedResult)
        } else {
            Timber.d("already waiting for location permission result")
        }
    }

    private fun setScanLoopTimer() {
        noMachinesStartTime = System.currentTimeMillis()
        val task = object : TimerTask() {
            override fun run() {
                connectionManager.removeExpiredScans()

                if (availableMachinesData.isNotEmpty() && screenState != MACHINES_FOUND) {
                    screenState = MACHINES_FOUND
                }

                // Losing every machine restarts the 10-second window, so the no-machines state
                // cannot fire at once after machines expire.
                if (availableMachinesData.isEmpty() && screenState == MACHINES_FOUND) {
                    screenState = LOOKING
                    noMachinesStartTime = System.currentTimeMillis()
                    scanResultListener.showLookingState()
                }

                if (availableMachinesData.isEmpty() &&
                    screenState == LOOKING &&
                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - noMachinesStartTime) > 10
                ) {
                    screenState = NO_MACHINES_FOUND
                    scanResultListener.showNoMachinesFoundState()
                }
            }
        }

        // The loop starts one second after scheduling and then runs every second on the timer
        // thread, so state changes here happen off the main thread.
        scanLoopTimer.schedule(task, 1000, 1000)
    }
}
