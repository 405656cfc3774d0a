/*
 * Drives a machine connection screen: it scans for Bluetooth machines of the selected modality,
 * lists them, connects to the one the user picks and reports the outcome to the view. Two lists
 * are shared: availableMachines holds the scanned objects, and availableMachinesCopy holds copies
 * whose state strings ("Connecting", "Connected", "NotSelected" or the product name) are rebuilt
 * into a fresh AvailableDevicesViewModel after each change. Scan results arrive through
 * handleAvailableMachineOnNext, and connectDevice leads to handleConnectionSuccess or
 * handleConnectionError, then to onMachineConnected or an update prompt that consoleUpdateCanceled
 * resolves. The view stays null until attachView, so earlier view calls do nothing, and detachView
 * disposes the subscriptions, the scan, the timer and the delayed reset.
 */
package com.quamelia.evritix.ui.presenter

import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.widget.RelativeLayout
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ConnectableState
import com.quamelia.evritix.data.enums.MachineConnectionResult
import com.quamelia.evritix.data.enums.UpdateStatus
import com.quamelia.evritix.managers.BluetoothStateManager
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.ui.contract.DeviceConnectionContract
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.viewmodel.AvailableDevicesViewModel
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.util.ArrayList
import java.util.Timer
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DeviceConnectionPresenter constructor(
    private val connectionManager: MachineConnectionWrapper,
    private val bluetoothStateManager: BluetoothStateManager,
    private val halManager: HalManager,
    private val apiWrapper: ApiWrapper,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val context: Context,
    private val interactionListenerManager: InteractionListenerManager,
    private val settingsManager: SettingsManager
) : ErrorMessagePresenter, DeviceConnectionContract.Presenter, BluetoothScanPresenter {

    companion object {
        const val scanLoopInterval: Long = 1000
        const val noMachinesFoundTimeout: Int = 10
    }

    /**
     * Read by startBluetoothMachineScan to choose between a denied-permission screen and a new
     * scan, and by detachView to decide whether the permission subscription survives.
     */
    override var screenState: DeviceConnectionState = DeviceConnectionState.LOOKING

    private var scanDisposable: Disposable? = null
    override var permissionDisposable: Disposable? = null

    override var noMachinesStartTime = System.currentTimeMillis()
    override var scanLoopTimer: Timer = Timer()
    override var availableMachines: List<ConsoleData> = ArrayList()

    /**
     * Holds copies of the scanned devices, so display state can change without touching the
     * scanned objects until consoleUpdateCanceled puts the same objects back into this list.
     */
    var availableMachinesCopy = mutableListOf<ConsoleData>()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set by connectDevice, exposed through selectDeviceForConsoleUpdate, and cleared on detach.
     */
    private var deviceToConnect: ConsoleData? = null
    override var selectedModality: MipModality? = null
    private var hasAskedPermission = false
    private var hasTriggeredAvailableMachinesSnippet = false
    /**
     * Holds a MAC address; onMachineConnected and updateNonConnectedDevice compare it with each
     * device's macAddress.
     */
    var selectedDeviceTag = ""
    override var connectedDeviceAfterConsoleUpdate: ConsoleData? = null
    override var viewModel: AvailableDevicesViewModel? = null
    var view: DeviceConnectionContract.View? = null
    /**
     * Kept so detachView can cancel the delayed state reset that onMachineConnected posts.
     */
    private var machineConnectionHandler: Handler? = null

    private fun canConnectMachine(deviceToConnect: ConsoleData): Boolean {
        return deviceToConnect.canConnectMachine()
    }

    private fun getConnectedUser(deviceToConnect: ConsoleData) {
        // Both outcomes show the already-connected message: on success it names the user with
        // firstNameLastInitial, and on error it passes null as the name. Either way the device
        // states are then reset.
        apiWrapper.getConnectedUser(deviceToConnect.macAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                showDeviceAlreadyConnectedErrorMessage(deviceToConnect.connectableState, null)
                handleDeviceAlreadyConnectedError(it)
            }, onSuccess = {
                showDeviceAlreadyConnectedErrorMessage(deviceToConnect.connectableState, it.firstNameLastInitial())
                handleDeviceAlreadyConnectedError(null)
            }).addTo(compositeDisposable)
    }

    // Store the scanned devices and notify the view when any were found.
    private fun handleAvailableMachineOnNext(devices: List<ConsoleData>) {
        if (!hasTriggeredAvailableMachinesSnippet && availableMachines.count() > 0) {
            hasTriggeredAvailableMachinesSnippet = true
        }
        // Each scan emission replaces the whole list. For example, two devices found gives two
        // fresh copies and a view model built from them; an empty emission clears the list without
        // calling onMachineFound.
        availableMachines = devices
        availableMachinesCopy.clear()
        availableMachines.forEach {
            availableMachinesCopy.add(it.copy())
        }
        viewModel = AvailableDevicesViewModel(availableMachinesCopy)

        if (availableMachines.any()) {
            view?.onMachineFound()
        }
    }

    // Reset all available devices to their default state and show the connection error.
    private fun handleConnectionError(error: Throwable) {
        // A device's default display state is its product name, so this undoes "Connecting" or
        // "Connected" before the copies are rebuilt.
        availableMachines.forEach { it.state = it.productName }
        availableMachinesCopy.clear()
        availableMachines.forEach {
            availableMachinesCopy.add(it.copy())
        }
        updateViewModel(null)
        // The error message is posted to the UI thread, while logging happens on the calling
        // thread.
        ThreadUtils.runOnUiThread {
            view?.showConnectionErrorMessage()
        }
        Timber.e(error)
    }

    // Ask for a console or app update when one is needed, otherwise finish connecting.
    private fun handleConnectionSuccess(result: MachineConnectionResult) {
        // For example, OPTIONAL_UPDATE_AVAILABLE with the alert suppressed finishes the connection
        // at once. With the alert shown, it waits for consoleUpdateCanceled(OPTIONAL_UPDATE) to
        // call onMachineConnected. Results with no branch of their own also count as connected.
        when (result) {
            MachineConnectionResult.OPTIONAL_UPDATE_AVAILABLE -> {
                if (connectionManager.shouldDisplayOptionalUpdateAlert()) {
                    view?.showConsoleUpdateMessage(UpdateStatus.OPTIONAL_UPDATE)
                } else {
                    onMachineConnected(false)
                }
            }
            MachineConnectionResult.APP_UPDATE_REQUIRED -> {
                view?.showConsoleUpdateMessage(UpdateStatus.APP_UPDATE_REQUIRED)
            }
            MachineConnectionResult.FIRMWARE_UPDATE_REQUIRED -> {
                view?.showConsoleUpdateMessage(UpdateStatus.FIRMWARE_UPDATE_REQUIRED)
            }
            else -> {
                onMachineConnected(false)
            }
        }
    }

    // Reset all available devices to their default state.
    private fun handleDeviceAlreadyConnectedError(error: Throwable?) {

        availableMachines.forEach { it.state = it.productName }
        availableMachinesCopy.clear()
        availableMachines.forEach {
            availableMachinesCopy.add(it.copy())
        }
        updateViewModel(null)
        Timber.e(error)
    }

    // Show the Bluetooth connection screen whenever the Bluetooth state changes.
    private fun observeBluetoothStateChange() {
        // When bluetoothStateChanged is null, nothing is subscribed. The subscription lives in
        // compositeDisposable, so detachView ends it and each attachView makes a new one.
        bluetoothStateManager.bluetoothStateChanged?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.doOnNext {
                view?.showBluetoothConnectionScreen()
            }?.subscribe()?.addTo(compositeDisposable)
    }

    private fun onMachineConnected(skipDetectingSelectedButton: Boolean) {
        var connectedDevice: ConsoleData? = null
        // The matching copy is swapped out for a "Connected" copy at the same index; with no
        // match, connectedDevice stays null and the view model gets no mirror device.
        availableMachinesCopy.forEachIndexed { index, device ->
            if (device.macAddress == selectedDeviceTag) {
                connectedDevice = device.copy(state = "Connected")
                availableMachinesCopy[index] = connectedDevice!!
            }
        }
        updateNonConnectedDevice()
        updateViewModel(connectedDevice)
        view?.onMachineConnected(skipDetectingSelectedButton)
        // After 3 seconds, reset every device that is not marked as not selected back to its default state
        machineConnectionHandler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
        machineConnectionHandler!!.postDelayed({
            // Only the device spared by updateNonConnectedDevice is reset in place here, so
            // connectedDevice becomes a copy of that device, now showing its product name.
            availableMachinesCopy.forEach { device ->
                if (device.state != "NotSelected") {
                    device.state = device.productName
                    connectedDevice = device.copy()
                }
            }
            updateViewModel(connectedDevice)
        }, 3000)
    }

    private fun showDeviceAlreadyConnectedErrorMessage(connectableState: ConnectableState, givenName: String?) {
        // The helper returns a pair whose first and second values go to the view in that order.
        val message = deviceAlreadyConnectedErrorMessage(context, connectableState, givenName)
        ThreadUtils.runOnUiThread {
            view?.showDeviceAlreadyConnectedErrorMessage(message.first, message.second)
        }
    }

    private fun startBluetoothMachineScan(permissionsHandler: PermissionsHandlerMixin?) {
        // Disposing first leaves only one scan subscription alive, so results from an earlier scan
        // cannot overwrite the list.
        scanDisposable?.dispose()
        scanDisposable = connectionManager.availableMachines.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = {
                Timber.d(it)
            }, onNext = {
                // Ignore results that arrive after the scan was disposed.
                if (scanDisposable?.isDisposed == false) {
                    // Only devices whose product modality equals selectedModality pass, so nothing
                    // passes a null modality unless a product's modality is also null.
                    handleAvailableMachineOnNext(it.filter { it.productId.modality == selectedModality }.toMutableList())
                }
            })

        // The results subscription is made in every state; in the denied states only the start of
        // the scan is skipped, and the denied screen is shown instead.
        when (screenState) {
            DeviceConnectionState.PERMISSION_DENIED -> showLocationPermissionDeniedState(false)
            DeviceConnectionState.PERMISSION_DENIED_DO_NOT_ASK_AGAIN -> showLocationPermissionDeniedState(true)
            else -> {
                Timber.d("starting new scan")
                view?.showLookingState()
                startScan(permissionsHandler, connectionManager)
            }
        }
    }

    private fun updateViewModel(device: ConsoleData?) {
        // A new view model is built from the current copies each time, and the view redraws its
        // device circles from it.
        viewModel = AvailableDevicesViewModel(availableMachinesCopy)
        viewModel?.let {
            it.setMirrorData(device)
        }
        view?.refreshDeviceCircles()
    }

    override fun configureHal(container: RelativeLayout, permissionsHandler: PermissionsHandlerMixin) {
        halManager.attachContainer(container, HalPosition.APPBAR)
        halManager.permissionsHandler = permissionsHandler
    }

    override fun connectDevice(selectedDeviceTag: String) {
        Timber.d("selected device tag: $selectedDeviceTag")
        // Stopping the scan, its subscription and the loop timer first keeps new scan emissions
        // from replacing the copies while the connection is under way.
        connectionManager.stopScan()
        scanDisposable?.dispose()
        cancelScanLoopTimer()
        this.selectedDeviceTag = selectedDeviceTag
        availableMachinesCopy.forEachIndexed { index, device ->
            if (device.macAddress == selectedDeviceTag) {
                deviceToConnect = device.copy(state = "Connecting")
                availableMachinesCopy[index] = deviceToConnect!!
            }
        }
        updateViewModel(deviceToConnect)
        Timber.d("DEVICE TO CONNECT: $deviceToConnect")
        // A null deviceToConnect is treated as a connection error, which resets the list and shows
        // the error message.
        deviceToConnect?.let {
            // A device that cannot be connected leads to a lookup of the user who holds it, and no
            // connection is attempted.
            if (canConnectMachine(it)) {
                // connect device
                connectionManager.connectMachine(it)
                    .subscribeOn(Schedulers.io())
                    // Fall back to NOT_CONNECTED when no result arrives within 30 seconds
                    .timeout(30, TimeUnit.SECONDS, Single.just(MachineConnectionResult.NOT_CONNECTED))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = {
                        handleConnectionError(it)
                    }, onSuccess = {
                        if (it == MachineConnectionResult.NOT_CONNECTED) {
                            // A NOT_CONNECTED result, including the 30-second fallback, goes down
                            // the same path as an error.
                            handleConnectionError(Exception("Error connecting to machine"))
                        } else {
                            handleConnectionSuccess(it)
                        }
                    })
            } else {
                // get user and show already connected error message
                getConnectedUser(it)
            }
        } ?: run {
            handleConnectionError(Exception("Could not find selected device"))
        }
    }

    override fun consoleUpdateCanceled(updateStatus: UpdateStatus) {
        // Cancelling an optional update still finishes the connection. Cancelling a required app
        // or firmware update resets every device to its product name.
        if (updateStatus == UpdateStatus.OPTIONAL_UPDATE) {
            onMachineConnected(false)
        } else {
            availableMachines.forEach { it.state = it.productName }
            // map { it } makes a new list of the same objects, so later in-place state changes to
            // the copies also reach availableMachines.
            availableMachinesCopy = availableMachines.map { it }.toMutableList()
            updateViewModel(null)
        }
    }

    override val selectDeviceForConsoleUpdate: ConsoleData?
        get() {
        return deviceToConnect
    }

    override fun goToAppSettings(permissionsHandler: PermissionsHandlerMixin) {
        // Setting INACTIVE before leaving for settings makes the next startBluetoothMachineScan
        // scan again rather than show a denied screen, and lets detachView dispose the permission
        // subscription.
        screenState = DeviceConnectionState.INACTIVE
        permissionsHandler?.goToSettingsForApp()
    }

    override fun goToLocationSettings(permissionsHandler: PermissionsHandlerMixin) {
        screenState = DeviceConnectionState.INACTIVE
        permissionsHandler?.goToLocationSettings()
    }

    override fun isConnected(): Boolean {
        return connectionManager.isMachineConnected()
    }

    override fun isConnecting(): Boolean {
        return connectionManager.isMachineTryingToConnect()
    }

    override fun scanForDevices(permissionsHandler: PermissionsHandlerMixin) {
        // The flag has three cases: false disconnects and scans again; true restores the device
        // kept after a console update as a one-item list and marks it connected without detecting
        // the selected button; with no view attached, nothing happens.
        if (view?.skipDisconnect == false) {
            connectionManager.disconnectMachine()
            startBluetoothMachineScan(permissionsHandler)
            hasAskedPermission = true
        } else if (view?.skipDisconnect == true) {
            connectedDeviceAfterConsoleUpdate?.let {
                availableMachinesCopy = mutableListOf(it)
                selectedDeviceTag = it.macAddress
            }
            onMachineConnected(true)
        }
    }

    override fun selectModalitySavingProductId(modality: MipModality) {
        selectedModality = modality
        // Saves the default product id for the chosen modality as the last connected machine.
        settingsManager.deviceSettings.saveLastConnectedMachineProductId(connectionManager.getDefaultProductId(modality))
    }

    override fun setHasAskedPermissionToFalse() {
        hasAskedPermission = false
    }

    override fun showLocationPermissionDeniedState(userSetDoNotAskAgain: Boolean) {
        view?.showLocationPermissionNotGrantedState(userSetDoNotAskAgain)
    }

    override fun showLookingState() {
        view?.showLookingState()
    }

    override fun showNoMachinesFoundState() {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // If the location service cannot be obtained, the check is skipped and the no-machines
        // state is shown.
        if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
            Timber.w("Location Permission used for Bluetooth is disabled")
            view?.showLocationServicesDisabledState()
        } else {
            Timber.w("no machines found")
            view?.showNoMachinesFoundState()
        }
    }

    /**
     * Each tracking method reports to analytics only when isFirstUse is true.
     */
    override fun trackConnectedAction(isFirstUse: Boolean) {
        // Tracks user action that the device is connected
        if (isFirstUse) {
            legacyAnalyticsMgr.trackActionFirstUseMachineConnectConnected()
        }
    }

    override fun trackSkipAction(isFirstUse: Boolean) {
        // Tracks a skip action on Machine Connect
        if (isFirstUse) {
            legacyAnalyticsMgr.trackActionFirstUseMachineConnectSkip()
        }
    }

    override fun trackState(isFirstUse: Boolean) {
        // Tracks that the user is in the Machine Connected state
        if (isFirstUse) {
            legacyAnalyticsMgr.trackStateFirstUseMachineConnect()
        }
    }

    fun updateNonConnectedDevice() {
        // Changes state in place on every copy whose address differs from the selected tag, so
        // only the selected device escapes the delayed reset in onMachineConnected.
        availableMachinesCopy.filter { it.macAddress != selectedDeviceTag }.forEach { it.state = "NotSelected" }
    }

    override fun userPromptedLocationPermissionRetry(permissionsHandler: PermissionsHandlerMixin) {
        // INACTIVE makes startBluetoothMachineScan go past the denied states and start a fresh
        // scan.
        screenState = DeviceConnectionState.INACTIVE
        startBluetoothMachineScan(permissionsHandler)
    }

    override fun attachView(view: DeviceConnectionContract.View) {
        this.view = view
        // Resubscribes to Bluetooth state changes every time a view attaches, since detachView
        // clears the composite.
        observeBluetoothStateChange()
        configureUserInteractionListener(view, interactionListenerManager)
    }

    override fun detachView(view: DeviceConnectionContract.View) {
        this.view = null
        deviceToConnect = null
        compositeDisposable.clear()
        halManager.detachContainer()
        halManager.permissionsHandler = null
        // Removing pending callbacks keeps the three-second reset from reaching the list and view
        // model after detach.
        machineConnectionHandler?.removeCallbacksAndMessages(null)
        machineConnectionHandler = null
        cancelScanLoopTimer()
        connectionManager.stopScan()
        scanDisposable?.dispose()
        scanDisposable = null

        // The permission subscription survives detach only while the state is
        // WAITING_FOR_PERMISSION; in every other state it is disposed and cleared.
        if (screenState != DeviceConnectionState.WAITING_FOR_PERMISSION) {
            permissionDisposable?.dispose()
            permissionDisposable = null
        }
    }

}
