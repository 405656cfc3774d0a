/*
 * Drives a Bluetooth machine-scan screen as a state machine over DeviceConnectionState, whose
 * state lives in the implementing class's properties. startScan resets the timer, then starts
 * scanning at once if permission is held, or otherwise goes through the permission request. That
 * request is an Rx Single that asks through a weakly held handler and then waits for the first
 * grant value. While scanning, a timer checks availableMachines every second and switches between
 * LOOKING, MACHINES_FOUND and NO_MACHINES_FOUND. Timer-driven view updates go to the UI thread
 * through the abstract show methods.
 */
package com.quamelia.evritix.ui.presenter

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.util.permissions.PermissionType
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

interface BluetoothScanPresenter {
    var screenState: DeviceConnectionState
    var availableMachines: List<ConsoleData>
    var permissionDisposable: Disposable?
    var scanLoopTimer: Timer
    /**
     * Start of the current no-machines period; it is reset whenever the LOOKING countdown begins.
     */
    var noMachinesStartTime: Long

    /**
     * A cancelled java.util.Timer rejects new schedules, so it is replaced right after cancelling
     * for setScanLoopTimer to use.
     */
    fun cancelScanLoopTimer() {
        scanLoopTimer.cancel()
        scanLoopTimer = Timer()
    }

    fun requestLocationsPermissions(
        permissionsHandler: PermissionsHandlerMixin?,
        connectionManager: MachineConnectionWrapper
    ) {
        // Held weakly so the pending request does not keep the handler alive; it is checked again
        // when the result arrives.
        val weakPermissionHandler = WeakReference(permissionsHandler)
        requestLocationsPermissions(permissionsHandler, connectionManager) { permissionGranted ->
            if (permissionGranted) {
                screenState = DeviceConnectionState.LOOKING
                Timber.d("location permission granted = true, starting scan ")
                connectionManager.startScan()
                setScanLoopTimer(connectionManager)

                ThreadUtils.runOnUiThread {
                    showLookingState()
                }
            } else {
                Timber.d("location permission granted = false")
                Timber.w("Location Permission denied for Bluetooth")

                // a denied result while the handler still reports the permission as granted means "do not ask again"
                if (weakPermissionHandler.get()?.isPermissionGranted(PermissionType.BLUETOOTH) == true) {
                    screenState =
                        DeviceConnectionState.PERMISSION_DENIED_DO_NOT_ASK_AGAIN
                    showLocationPermissionDeniedState(true)
                } else {
                    screenState =
                        DeviceConnectionState.PERMISSION_DENIED
                    showLocationPermissionDeniedState(false)
                }
            }
        }
    }

    fun requestLocationsPermissions(
        permissionsHandler: PermissionsHandlerMixin?,
        connectionManager: MachineConnectionWrapper,
        onPermissionsGrantedResult: (Boolean) -> Unit = {}
    ) {

        val weakPermissionHandler = WeakReference(permissionsHandler)

        // Only one request runs at a time; while a subscription is live, further calls return
        // without ever invoking their callback.
        if (permissionDisposable != null && permissionDisposable?.isDisposed != true) {
            Timber.d("already waiting for location permission result")
            return
        }

        // The Boolean from requestPermission is read as whether a dialog was shown; a cleared
        // handler counts as not shown and yields false.
        val permissionResult = Single.fromCallable<Boolean> {
            weakPermissionHandler.get()
                ?.requestPermission(PermissionType.BLUETOOTH)
                ?: false
        }.flatMap { showedPermissionDialog ->
            if (showedPermissionDialog) {
                screenState =
                    DeviceConnectionState.WAITING_FOR_PERMISSION
                // Waits for the first grant value, or false if the stream completes empty; a
                // cleared handler gives false at once.
                weakPermissionHandler.get()?.bluetoothPermissionGranted?.first(false)
                    ?: Single.just(false)
            } else {
                Timber.d("did not show permission dialog, permission denied")
                Single.just(false)
            }
        }

        // No error handler is given, so a failure in the chain never reaches
        // onPermissionsGrantedResult.
        permissionDisposable = permissionResult.subscribeBy(
            onSuccess = {
                onPermissionsGrantedResult(it)
            }
        )
    }

    fun setScanLoopTimer(connectionManager: MachineConnectionWrapper) {
        // The first tick runs after 1000 ms and then every 1000 ms on the timer's own thread,
        // which is why view calls are posted to the UI thread.
        noMachinesStartTime = System.currentTimeMillis()
        scanLoopTimer.schedule(object : TimerTask() {
            override fun run() {

                connectionManager.removeExpiredScans()

                // Switching to MACHINES_FOUND makes no view call here.
                if (availableMachines.isNotEmpty() && screenState != DeviceConnectionState.MACHINES_FOUND) {
                    screenState =
                        DeviceConnectionState.MACHINES_FOUND
                }

                if (availableMachines.isEmpty() && screenState == DeviceConnectionState.MACHINES_FOUND) {
                    screenState =
                        DeviceConnectionState.LOOKING

                    // Restarts the countdown so the timeout is measured from when the machines
                    // disappeared.
                    noMachinesStartTime = System.currentTimeMillis()

                    ThreadUtils.runOnUiThread {
                        showLookingState()
                    }
                }

                if (availableMachines.isEmpty() && screenState == DeviceConnectionState.LOOKING) {
                    val currentTime = System.currentTimeMillis()
                    val diff = currentTime - noMachinesStartTime
                    // toSeconds truncates: with a start at 0 ms, a tick at 10999 ms gives 10 and
                    // no switch, while a tick at 11000 ms or later gives 11 and shows the
                    // no-machines state.
                    val diffInSeconds = TimeUnit.MILLISECONDS.toSeconds(diff)

                    // after 10 seconds,show no machines found state
                    if (diffInSeconds > 10) {
                        screenState =
                            DeviceConnectionState.NO_MACHINES_FOUND
                        ThreadUtils.runOnUiThread {
                            showNoMachinesFoundState()
                        }
                    }
                }
            }
        }, 1000, 1000)
    }

    fun startScan(
        permissionsHandler: PermissionsHandlerMixin?,
        connectionManager: MachineConnectionWrapper,
        hasAskedPermission: Boolean = false
    ) {

        // With no handler, the method returns before touching the timer or the state.
        permissionsHandler ?: return

        // Cancels any running loop, so repeated starts never leave two timers ticking.
        scanLoopTimer.cancel()
        scanLoopTimer = Timer()

        // LOOKING is set before the permission branch; the request path may overwrite it with
        // WAITING_FOR_PERMISSION.
        screenState = DeviceConnectionState.LOOKING

        // if we have permission just start the scan immediately
        if (permissionsHandler.isPermissionGranted(PermissionType.BLUETOOTH)) {
            Timber.d("already have permission, just starting the scan")
            connectionManager.startScan()

            ThreadUtils.runOnUiThread {
                showLookingState()
            }

            setScanLoopTimer(connectionManager)
        } else {
            // With two arguments this resolves to the overload that starts the scan, or shows a
            // denied state, once the result arrives.
            requestLocationsPermissions(permissionsHandler, connectionManager)
        }
    }

    /**
     * The flag is true when the handler still reports the permission as granted after a denial.
     */
    fun showLocationPermissionDeniedState(userSetDoNotAskAgain: Boolean)
    fun showLookingState()
    fun showNoMachinesFoundState()
}
