package com.quamelia.evritix.viewmodel.rightdrawer

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.ConnectionsClickListener
import com.quamelia.evritix.adapter.connectionsAdapterItems.BleHeadphonesDevice
import com.quamelia.evritix.adapter.connectionsAdapterItems.ConnectionsHeader
import com.quamelia.evritix.adapter.connectionsAdapterItems.MachineStateListItem
import com.quamelia.evritix.adapter.connectionsAdapterItems.NoBleDevice
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.ScanFailedException
import com.quamelia.evritix.data.enums.BleDeviceConnectionState
import com.quamelia.evritix.data.enums.BleScanFailedReason
import com.quamelia.evritix.data.enums.BtcState
import com.quamelia.evritix.data.enums.ConnectableState
import com.quamelia.evritix.data.enums.MachineConnectionResult
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.BluetoothStateManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.bluetooth.BleHeartRateDevice
import com.quamelia.evritix.managers.bluetooth.BleMachine
import com.quamelia.evritix.managers.bluetooth.ConnectDeviceInterface
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphonesManager
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManager
import com.quamelia.evritix.managers.content.product.ProductConnectionManager
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper
import com.quamelia.evritix.ui.RxBus
import com.quamelia.evritix.ui.RxMachineConnectionUserInteraction
import com.quamelia.evritix.ui.presenter.BluetoothScanViewModelUtils
import com.quamelia.evritix.ui.presenter.DeviceConnectionState
import com.quamelia.evritix.ui.presenter.ErrorMessagePresenter
import com.quamelia.evritix.ui.presenter.ScanResultListener
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.CombineFourLiveData
import com.quamelia.evritix.util.CombineLiveData
import com.quamelia.evritix.util.CombineThreeLiveData
import com.quamelia.evritix.util.SingleLiveEvent
import com.quamelia.evritix.util.permissions.CheckPermissionsUtils
import com.quamelia.evritix.util.permissions.CheckPermissionsUtilsImpl
import com.quamelia.evritix.util.permissions.PermissionType
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.util.postValueIfChanged
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class RightDrawerMachineViewModel @Inject constructor(
    private val connectionManager: MachineConnectionWrapper,
    private val workoutService: ConsoleConnectionWrapper,
    private val bluetoothStateManager: BluetoothStateManager,
    private val apiWrapper: ApiWrapper,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val context: Context,
    private val hrDeviceWrapper: HeartRateConnectionWrapper,
    private val sessionStore: SessionStore,
    private val productConnectionManager: ProductConnectionManager,
    private val headphonesConnectionManager: HeadphonesConnectionManager,
    private val headphonesManager: HeadphonesManager,
    private val firebaseConfigRepository: FirebaseConfigRepository,
    private val settingsManager: SettingsManager,
    private val interactionListenerManager: InteractionListenerManager,
    private val buildUtils: BuildUtils,
) : ViewModel(),
    DefaultLifecycleObserver,
    UserInteractionConfigurator,
    ErrorMessagePresenter,
    CheckPermissionsUtils by CheckPermissionsUtilsImpl(context, settingsManager) {

    companion object {
        /**
         * Milliseconds, used for debouncing the paired BTC name.
         */
        const val DEBOUNCE_TIMEOUT = 1_000L
        const val btcScanLoopInterval = 3_000L
    }

    private val bluetoothScanViewModelUtils = BluetoothScanViewModelUtils(connectionManager, object: ScanResultListener {
        override fun startMachineScanOrUpdateMessages() {
            this@RightDrawerMachineViewModel.startMachineScanOrUpdateMessages(true)
        }

        override fun showNoMachinesFoundState() {
            this@RightDrawerMachineViewModel.showNoMachinesFoundState()
        }

        override fun showLookingState() {
            this@RightDrawerMachineViewModel.showLookingState()
        }

        override fun showLocationPermissionDeniedState(userSetDoNotAskAgain: Boolean) {
            this@RightDrawerMachineViewModel.showLocationPermissionDeniedState(userSetDoNotAskAgain)
        }

    })

    private var heartRateScanDisposable: Disposable? = null
    private var machineConnectDisposable: Disposable? = null
    private var machineDisconnectDisposable: Disposable? = null
    private var subscriptionBTstate: Disposable? = null
    private val compositeDisposable = CompositeDisposable()

    private val _hideMachines = MutableLiveData(false)

    private val _pairedBtcName = MutableLiveData<String>()
    val pairedBtcName: LiveData<String> = _pairedBtcName

    private val headphoneDisposable = CompositeDisposable()

    /**
     * The placeholder NoBleDevice keeps the section non-empty before any scan result. A Set also
     * collapses duplicate devices.
     */
    private val _headphonesDevices = MutableLiveData<Set<ConnectDeviceInterface>>(setOf(NoBleDevice()))
    private val _headphonesState = MutableLiveData(HeaderState.HIDDEN)
    private val _headphonesSection = CombineLiveData(_headphonesDevices, _headphonesState) { devices, headerState ->
        val adaptedList = mutableListOf<ConnectDeviceInterface>()
        val state = headerState
        // A HIDDEN or not-yet-set state drops the whole section, header and devices alike, so
        // stale devices never show without a header.
        if (state != null && state != HeaderState.HIDDEN) {
            val header = ConnectionsHeader.headPhoneSection(context).apply {
                scanActive = headerState == HeaderState.SCANNING
                isVisible = true
            }
            adaptedList.add(header)
            adaptedList.addAll(devices ?: setOf())
        }
        adaptedList
    }

    private val _inWorkout = MutableLiveData<Boolean>()
    val inWorkout: LiveData<Boolean> = _inWorkout

    private val _heartRateDevices = MutableLiveData<List<ConnectDeviceInterface>>(listOf())
    private val _heartRateState = MutableLiveData(HeaderState.HIDDEN)
    private val _heartRateSection = CombineLiveData(_heartRateDevices, _heartRateState) { devices, headerState ->
        val adaptedList = mutableListOf<ConnectDeviceInterface>()
        val state = headerState
        if (state != null && state != HeaderState.HIDDEN) {
            val header = ConnectionsHeader.heartRateSection(context).apply {
                scanActive = state == HeaderState.SCANNING
                isVisible = true
            }
            adaptedList.add(header)
            adaptedList.addAll(devices ?: listOf())
        }
        adaptedList
    }

    private val _machineState = MutableLiveData(HeaderState.HIDDEN)
    val machineState: LiveData<HeaderState> = _machineState

    /**
     * Recomputed whenever any of the four sources changes. The machine list itself is read from
     * availableMachinesData rather than the first argument, which serves only as a change trigger.
     */
    private val _machineSection = CombineFourLiveData(
        bluetoothScanViewModelUtils.availableMachines,
        _hideMachines,
        inWorkout,
        machineState) { _, hideNearbyMachines: Boolean?, inWorkout: Boolean?, machineScanState: HeaderState? ->
        val adaptedList = mutableListOf<ConnectDeviceInterface>()
        // Machines are listed only when both flags are known to be false
        val shouldHideMachineInfo = inWorkout != false || hideNearbyMachines != false
        if (!shouldHideMachineInfo) {
            val machinesHeader = ConnectionsHeader.machinesSection(context).apply {
                scanActive = machineScanState == HeaderState.SCANNING
            }
            adaptedList.add(machinesHeader)
            adaptedList.addAll(
                bluetoothScanViewModelUtils.availableMachinesData.map {
                    BleMachine.fromConsoleData(it, buildUtils.isQAorDevelopmentBuild())
                }
            )

            // The "looking" row is shown only while scanning with no results. After a timeout,
            // SCANNING_TIMEOUT suppresses it and the header stops showing scan activity.
            if (bluetoothScanViewModelUtils.availableMachinesData.isEmpty() && machineScanState == HeaderState.SCANNING) {
                val lookingMessage = context.getString(R.string.looking_for_machines)
                adaptedList.add(MachineStateListItem(lookingMessage, false))
            }
        }
        adaptedList
    }

    /**
     * Fixed order: headphones first, then heart rate, then machines. Each null section is treated
     * as empty.
     */
    val devices: LiveData<List<ConnectDeviceInterface>> =
        CombineThreeLiveData(_headphonesSection, _heartRateSection, _machineSection) { headphones: List<ConnectDeviceInterface>?, heartRate: List<ConnectDeviceInterface>?, machines: List<ConnectDeviceInterface>? ->
            val finalList = mutableListOf<ConnectDeviceInterface>().apply {
                addAll(headphones.orEmpty())
                addAll(heartRate.orEmpty())
                addAll(machines.orEmpty())
            }
            finalList
        }

    private val _actionEvent = SingleLiveEvent<ActionEvent>()
    val actionEvent: LiveData<ActionEvent> = _actionEvent

    /**
     * This is re-evaluated only when availableMachines emits, so a connection change with no list
     * refresh does not update it. That is why many paths call refreshMachines.
     */
    private val _connectedMachine: LiveData<ConsoleData?> =
        bluetoothScanViewModelUtils.availableMachines.map {
            return@map if (connectionManager.isMachineConnected()) {
                connectionManager.connectedMachine
            } else {
                null
            }
        }
    /**
     * The disconnect button needs a connected machine, the build capability, and both flags known
     * to be false. A null value from either LiveData counts as "hide".
     */
    val showDisconnectButton: LiveData<Boolean> =
        CombineThreeLiveData(_hideMachines, _connectedMachine,
            inWorkout) { hideMachines: Boolean?, connectedMachine: ConsoleData?, isInWorkout: Boolean? ->
            connectedMachine != null
                    && supportsUserProductConnectionControl
                    && hideMachines != null
                    && !hideMachines
                    && isInWorkout == false
        }

    private fun attemptMachineConnection(bleMachine: BleMachine) {
        // Only one machine is connected at a time, so the current one is dropped before looking up
        // the new target.
        if (connectionManager.connectedMachine != null) {
            disconnectMachine()
        }

        // The click carries only a BleMachine, so the full ConsoleData is looked up by mac address
        // in the latest scan results. If the machine has left the list since it was drawn,
        // consoleData is null and only the unknown-state log runs.
        val consoleData = bluetoothScanViewModelUtils.availableMachinesData.firstOrNull {
            it.macAddress == bleMachine.macAddress
        }
        if (consoleData?.canConnectMachine() == true) {
            // The scan is stopped before connecting, and connectMachine also cancels the scan loop
            // timer, so no new scan results compete with the connection.
            stopBluetoothMachineScan()
            connectMachine(consoleData)
            bluetoothScanViewModelUtils.refreshMachines()
        } else {
            when (consoleData?.connectableState) {
                // The non-null assertion holds because a when on a null consoleData yields null
                // and falls to else.
                ConnectableState.NLS_CON_NOT_READY_IN_WORKOUT -> showDeviceAlreadyConnectedErrorMessage(consoleData!!.connectableState)
                // For a machine already connected to someone else, the owner's name is fetched so
                // the dialog can show it. A failed lookup still shows the dialog without a name.
                ConnectableState.NLS_CON_NOT_READY_CONNECTED -> getConnectedUser(consoleData!!.macAddress, consoleData.connectableState)
                else -> Timber.d("Unknown ConnectableState")
            }
        }
    }

    private fun cancelBtcScanLoopTimer() {
        bluetoothScanViewModelUtils.cancelScanLoopTimer()
    }

    /**
     * Runs process only on BTC-capable consoles that are in expectedState. Otherwise it does
     * nothing.
     */
    private fun checkBtcStateAndDo(expectedState: BtcState, process: () -> Unit) {
        if (workoutService.isBtcCapable && workoutService.btcState == expectedState) {
            process()
        }
    }

    private fun clearMachineList() {
       bluetoothScanViewModelUtils.clearMachines()
    }

    private fun connectMachine(consoleData: ConsoleData) {
        bluetoothScanViewModelUtils.cancelScanLoopTimer()

        // Any earlier connect subscription is dropped first, so only the latest attempt can
        // deliver a result to processMachineConnection.
        machineConnectDisposable?.dispose()
        // The timeout turns a hung connect into NOT_CONNECTED after 25 seconds instead of an
        // error. processMachineConnection then only logs it, and onConnectionResultError is not
        // reached.
        machineConnectDisposable = connectionManager
            .connectMachine(consoleData, true)
            .subscribeOn(Schedulers.io())
            .timeout(25, TimeUnit.SECONDS, Single.just(MachineConnectionResult.NOT_CONNECTED))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { t -> onConnectionResultError(t) },
                onSuccess = { connectionResult -> processMachineConnection(connectionResult, consoleData) }
            )


        bluetoothScanViewModelUtils.refreshMachines()
    }

    private fun disableBtc() {
        checkBtcStateAndDo(BtcState.PAIRING) {
            workoutService.enablePairingBtc(false)
        }
        cancelBtcScanLoopTimer()
    }

    private fun disconnectMachine() {
        // The saved last-machine address is removed first, so this machine is not reconnected
        // automatically later.
        settingsManager.getDeviceSettings().removeLastConnectedMachineMacAddress()
        connectionManager.disconnectMachine()
        // drawerIsExist is true between onStart and onStop. Outside that window a disconnect does
        // not restart scanning.
        if (drawerIsExist) {
            startMachineScanOrUpdateMessages(false)
        } else {
            Timber.d("Warning: startMachineScanOrUpdateMessages not started from disconnectMachine()")
        }
    }

    private fun enableBtc() {
        if (workoutService.isBtcCapable) {
            startBtcScanLoopTimer()
            // Debounced by 1 s, so rapid name changes post only the last one. An empty name is
            // posted as null so observers treat it as "no paired device".
            workoutService.pairedBtcDeviceNameSubject
                .subscribeOn(Schedulers.io())
                .debounce(DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = {
                        if (it.isNotEmpty()) {
                            _pairedBtcName.postValue(it)
                        } else {
                            _pairedBtcName.postValue(null)
                        }
                    },
                    onError = {
                        Timber.e(it)
                        _pairedBtcName.postValue(null)
                    })
                .addTo(compositeDisposable)
        }
        // Pairing is switched on only from NOT_PAIRING. disableBtc switches it off only from
        // PAIRING, so repeated calls do not toggle it again.
        checkBtcStateAndDo(BtcState.NOT_PAIRING) {
            workoutService.enablePairingBtc(true)
        }
    }

    private fun ensureBluetoothPermissionsAreGranted(): Boolean {
        if (!isPermissionGranted(PermissionType.BLUETOOTH)) {
            showLocationPermissionDeniedState(isUserSetDoNotAskAgain(PermissionType.BLUETOOTH))
            return false
        }
        return true
    }

    private fun getConnectedUser(macAddress: String, connectableState: ConnectableState) {
        apiWrapper.getConnectedUser(macAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { profile -> showDeviceAlreadyConnectedErrorMessage(connectableState, profile.firstNameLastInitial()) },
                onError = { showDeviceAlreadyConnectedErrorMessage(connectableState) }
            ).addTo(compositeDisposable)
    }

    private val supportsUserProductConnectionControl: Boolean
        get() = buildUtils.getBuildFeatureCapabilities().supportsUserProductConnectionControl

    private fun handleConnectMachineClicked(machineClicked: BleMachine) {
        trackAction(LegacyAnalyticsMgr.ActionType.MachineConnectSelect, LegacyAnalyticsMgr.Screen.ControlDrawerMachines)
        if (!isMachineConnectionInProgress()) {
            attemptMachineConnection(machineClicked)
        } else {
            Timber.d("RightDrawerMachineFragment: Ignoring onMachineClick because connection in progress.")
        }

        bluetoothScanViewModelUtils.refreshMachines()
    }

    private fun handleConnectionErrors(error: Throwable) {
        when (error) {
            is ScanFailedException -> {
                when (error.reason) {
                    BleScanFailedReason.BLUETOOTH_NOT_ENABLED -> {
                        stopScansAndResetLists()
                        // On an emulator, the Bluetooth-off error is skipped but the lists are
                        // still reset.
                        if (!BluetoothStateManager.isEmulatorRunning()) {
                            setBluetoothDisabledError()
                        }
                    }
                    BleScanFailedReason.PERMISSION_NOT_GRANTED -> {
                        setNoBluetoothPermissions()
                        Timber.w("Error heart rate startScan needs permission!")
                    }
                    else -> Unit
                }
            }
            else -> {
                Timber.w(error, "Error heart rate startScan")
            }
        }
    }

    private fun handleHeadphoneDeviceClick(device: BleHeadphonesDevice) {
        headphonesConnectionManager.connect(device).subscribeHeadphones(device).addTo(headphoneDisposable)
    }

    private fun handleHeadphoneDisconnect(device: BleHeadphonesDevice) {
        headphonesConnectionManager.disconnect().subscribeHeadphones(device).addTo(headphoneDisposable)
    }

    private fun handleHeadphoneForget(device: BleHeadphonesDevice) {
        _actionEvent.value = ActionEvent.ShowHeadphoneForgetDialogEvent(device)
    }

    private fun handleHeartRateConnectClick(device: BleHeartRateDevice) {
        hrDeviceWrapper
            .connect(device)
            .doOnError { t ->
                Timber.e(t, "Unexpected heart rate connect error")
                _actionEvent.value = ActionEvent.ShowPredefinedErrorEvent(ErrorModalType.HEART_RATE_CONNECTION_ERROR, device.deviceName)
            }
            .doFinally {
                // Reposting the same list forces the combined list to refresh after the device's
                // connection state changes.
                _heartRateDevices.postValue(_heartRateDevices.value ?: listOf())
            }
            .subscribe()
            .addTo(deviceConnectionStatusDisposable)
    }

    private fun handleHeartRateDisconnectClick(device: BleHeartRateDevice) {
        hrDeviceWrapper
            .disconnect()
            .subscribe()
            .addTo(deviceConnectionStatusDisposable)
    }

    internal fun isICSEEnabled(): Boolean {
        return firebaseConfigRepository.isICSEEnabled
    }

    internal fun isIT101Enabled(): Boolean {
        return firebaseConfigRepository.isT101Enabled
    }

    internal fun isIT9Enabled(): Boolean {
        return firebaseConfigRepository.isT9Enabled
    }

    /**
     * Treats a null disposable as "not in progress", so the first click on a machine is allowed
     * through. A finished or timed-out connection disposes itself, which reopens the gate.
     */
    private fun isMachineConnectionInProgress() =
        !(machineConnectDisposable?.isDisposed ?: true)

    internal fun isQMSEEnabled(): Boolean {
        return firebaseConfigRepository.isQMSEEnabled
    }

    /**
     * An empty mac address is published because a failed stream carries no machine.
     * disconnectMachine may already restart the scan when the drawer exists, so the scan can be
     * restarted twice here.
     */
    private fun onConnectionResultError(t: Throwable) {
        disconnectMachine()
        RxBus.publish(RxMachineConnectionUserInteraction("", MachineConnectionResult.NOT_CONNECTED))
        if (drawerIsExist) {
            startMachineScanOrUpdateMessages(false)
        }
    }

    /**
     * Every outcome except CONNECTION_ALREADY_IN_PROGRESS is published on RxBus. NOT_CONNECTED is
     * published only when shouldDisplayError is true. OPTIONAL_UPDATE_AVAILABLE is published as
     * CONNECTED when connectionManager says the alert should not be shown.
     */
    private fun onConnectionResultSuccess(result: MachineConnectionResult, macAddress: String, shouldDisplayError: Boolean = true, machineProductId: ProductId) {
        if (result == MachineConnectionResult.CONNECTED) {
            // The active product is switched before listeners hear CONNECTED, so subscribers to
            // the bus see the new product id.
            productConnectionManager.updateActiveProductIdToNewMachineConnection(machineProductId)
            onMachineConnected()
            RxBus.publish(RxMachineConnectionUserInteraction(macAddress, result))
        } else if (result == MachineConnectionResult.SLOTS_FULL) {
            onMachineConnectionFailed()
            startMachineScanOrUpdateMessages(false)
            RxBus.publish(RxMachineConnectionUserInteraction(macAddress, result))
        } else if (result == MachineConnectionResult.PAIRING_NEEDED) {
            RxBus.publish(RxMachineConnectionUserInteraction(macAddress, result))
        } else if (result == MachineConnectionResult.SLOTLESS_SERVER_PAIRING_NEEDED) {
            RxBus.publish(RxMachineConnectionUserInteraction(macAddress, result))
        } else if (result == MachineConnectionResult.NOT_CONNECTED) {
            if (shouldDisplayError) {
                disconnectMachine()
                RxBus.publish(RxMachineConnectionUserInteraction(macAddress, result))
            }
        } else if (result == MachineConnectionResult.APP_UPDATE_REQUIRED) {
            // For APP_UPDATE_REQUIRED the result is published before disconnecting, while for
            // NOT_CONNECTED the disconnect comes first.
            RxBus.publish(RxMachineConnectionUserInteraction(macAddress, result))
            disconnectMachine()
        } else if (result == MachineConnectionResult.FIRMWARE_UPDATE_REQUIRED) {
            RxBus.publish(RxMachineConnectionUserInteraction(macAddress, result))
        } else if (result == MachineConnectionResult.OPTIONAL_UPDATE_AVAILABLE) {
            if (connectionManager.shouldDisplayOptionalUpdateAlert()) {
                RxBus.publish(RxMachineConnectionUserInteraction(macAddress, result))
            } else {
                RxBus.publish(RxMachineConnectionUserInteraction(macAddress, MachineConnectionResult.CONNECTED))
            }
        } else if (result == MachineConnectionResult.TIMEOUT || result == MachineConnectionResult.CONNECTION_IN_BACKGROUND) {
            RxBus.publish(RxMachineConnectionUserInteraction(macAddress, result))
        } else if (result == MachineConnectionResult.CONNECTION_ALREADY_IN_PROGRESS) {
            Timber.d("Drawer onConnectionResultSuccess: CONNECTION_ALREADY_IN_PROGRESS")
        }
    }

    private fun onMachineConnected() {
        startMachineScanOrUpdateMessages(false)
        bluetoothScanViewModelUtils.refreshMachines()
        connectionManager.setJrnyConsoleNotificationIntent(HomeActivity::class.java)
    }

    private fun onMachineConnectionFailed() {
        bluetoothScanViewModelUtils.refreshMachines()
    }

    private fun processMachineConnection(connectionResult: MachineConnectionResult, consoleData: ConsoleData) {
        // NOT_CONNECTED is filtered out here, so the NOT_CONNECTED branch in
        // onConnectionResultSuccess is never reached from this path.
        if (connectionResult != MachineConnectionResult.NOT_CONNECTED) {
            onConnectionResultSuccess(connectionResult, consoleData.macAddress, machineProductId = consoleData.productId)
        } else {
            Timber.d("Machine not connected")
        }
    }

    private fun setBluetoothDisabledError() {
        val messageId = if (buildUtils.isUsbConnectionTypeBuild()) {
            R.string.enable_bluetooth_message_wired
        } else {
            R.string.open_settings_to_enable_bluetooth_message
        }

        _listState.postValue(
            ListState.Error(
                R.string.bluetooth_is_off_title,
                messageId,
                R.string.open_android_settings,
                ListErrorActionType.GO_TO_BLUETOOTH_SETTINGS)
        )
    }

    private fun setNoBluetoothPermissions() {
        _listState.postValue(
            ListState.Error(
                R.string.bluetooth_no_permissions_title,
                R.string.open_settings_to_grant_bluetooth_permissions_message,
                R.string.open_android_permissions_settings,
                ListErrorActionType.GO_TO_APP_SETTINGS)
        )
    }

    private fun setPermissionNotGranted(userSetDoNotAskAgain: Boolean) {
        val errorActionType = if (userSetDoNotAskAgain) {
            ListErrorActionType.GO_TO_APP_SETTINGS
        } else {
            ListErrorActionType.RETRY_LOCATION_PERMISSION
        }
        _listState.postValue(
            ListState.Error(
                R.string.bluetooth_no_permissions_title,
                R.string.open_settings_to_grant_bluetooth_permissions_message,
                R.string.open_android_permissions_settings,
                errorActionType)
        )
    }

    private fun showDeviceAlreadyConnectedErrorMessage(connectableState: ConnectableState, firstNameLastInitial: String? = null) {
        deviceAlreadyConnectedErrorMessage(context, connectableState, firstNameLastInitial).also {
            _actionEvent.value = ActionEvent.ShowDeviceAlreadyConnectedErrorMessageEvent(it.first, it.second)
        }
    }

    private fun showLocationPermissionDeniedState(userSetDoNotAskAgain: Boolean) {
        Timber.w("Location Permission denied for Bluetooth")
        setPermissionNotGranted(userSetDoNotAskAgain)
    }

    private fun showLookingState() {
        _listState.postValue(ListState.DevicesList)
        _machineState.postValue(HeaderState.SCANNING)
    }

    /**
     * When GPS is off, the no-results case shows a location-services error instead of a timeout. A
     * missing location service counts as enabled.
     */
    private fun showNoMachinesFoundState() {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Timber.w("No machines found.  GPS service is Disabled")
            _listState.postValue(ListState.LocationServicesDisabledState)
        } else {
            Timber.w("No machines found.  GPS service is Enabled")
            _machineState.postValue(HeaderState.SCANNING_TIMEOUT)
        }
    }

    private fun startBluetoothMachineScan() {
        // Each emission replaces the stored list. Names are sorted before filtering, so the list
        // stays in alphabetical order.
        connectionManager.availableMachines
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { machineList ->
                val sortedAndFilteredMachines = machineList.asSequence()
                    .sortedBy { machine -> machine.adName }
                    .filter { machine -> !machine.adName.startsWith("NVG_") }
                    // Test and development machines are only listed in QA or development builds
                    .filter { machine -> !machine.adName.startsWith("TEST") || buildUtils.isQAorDevelopmentBuild() }
                    .filter { machine -> !machine.adName.startsWith("NT") || buildUtils.isQAorDevelopmentBuild() }
                    .filter { machine -> machine.macAddress.substring(15) != "8FED" || buildUtils.isQAorDevelopmentBuild() }
                    .toList()
                bluetoothScanViewModelUtils.storeMachines(sortedAndFilteredMachines)
                // Having any results keeps the header in SCANNING. postValueIfChanged avoids
                // re-notifying observers on every scan update.
                if (bluetoothScanViewModelUtils.availableMachinesData.isNotEmpty()) {
                    _machineState.postValueIfChanged(HeaderState.SCANNING)
                }
            }
            .subscribe()
            .addTo(compositeDisposable)

        Timber.d("bluetooth scan presenter state is ${bluetoothScanViewModelUtils.screenState}")
        // The permission state is read from the utils. Denied permissions show the error instead
        // of starting a scan, though the results subscription above is already in place.
        when (bluetoothScanViewModelUtils.screenState) {
            DeviceConnectionState.PERMISSION_DENIED -> showLocationPermissionDeniedState(false)
            DeviceConnectionState.PERMISSION_DENIED_DO_NOT_ASK_AGAIN -> showLocationPermissionDeniedState(true)
            else -> {
                Timber.d("starting new scan")
                _machineState.postValue(HeaderState.SCANNING)
                showLookingState()
                bluetoothScanViewModelUtils.startScan()
            }
        }
    }

    /**
     * Checks BTC pairing every 3 s (btcScanLoopInterval = 3_000 ms) after an initial 3 s delay,
     * using the utils' timer. This is why cancelScanLoopTimer also stops it.
     */
    private fun startBtcScanLoopTimer() {
        bluetoothScanViewModelUtils.schedule(object : TimerTask() {
            override fun run() {
                workoutService.checkPairingBtc()
            }
        }, btcScanLoopInterval, btcScanLoopInterval)
    }

    /**
     * With permission management, this needs permission and Bluetooth on before scanning. Without
     * it, only heart rate and headphones scan and the machine header shows the connected machine.
     * This path is re-entered on every machine disconnect and on Bluetooth turning back on.
     */
    private fun startMachineScanOrUpdateMessages(shouldStartObservingBluetoothStateChange: Boolean) {
        if (shouldStartObservingBluetoothStateChange) {
            startObservingBluetoothStateChange()
        }
        if (buildUtils.getBuildFeatureCapabilities().requiresPermissionManagement) {
            if (ensureBluetoothPermissionsAreGranted()) {
                if (BluetoothStateManager.isBluetoothEnabled()) {
                    startScanningForHeadphones()
                    startScanningForHeartRateMonitors()
                    // During a workout, or while machines are hidden or the flag is not yet
                    // posted, machines are not scanned. The just-connected machine is shown
                    // instead.
                    if (!isWorkoutActive && _hideMachines.value == false) {
                        if (connectionManager.isMachineTryingToConnect()) {
                            Timber.d("BT Connection Warning: already trying to connect to a machine")
                            // While a connection is still being made elsewhere, this waits for it
                            // to finish so onMachineConnected can refresh the list.
                            watchForConnectedMachineChanged()
                            startBluetoothMachineScan()
                        } else if (connectionManager.isMachineConnected()) {
                            startBluetoothMachineScan()
                        } else {
                            showLookingState()
                            startBluetoothMachineScan()
                        }
                    } else {
                        bluetoothScanViewModelUtils.showJustConnectedMachine()
                        _machineState.postValue(HeaderState.SHOWN)
                        _listState.postValue(ListState.DevicesList)
                    }
                } else {
                    stopScansAndResetLists()
                    setBluetoothDisabledError()
                }
            }
            // The old disconnect subscription is only removed from the composite, not disposed,
            // before being replaced. This keeps repeated calls from stacking entries in the
            // composite.
            if (machineDisconnectDisposable != null && !machineDisconnectDisposable!!.isDisposed) {
                machineDisconnectDisposable?.let { compositeDisposable.remove(it) }
            }
            machineDisconnectDisposable = connectionManager
                .machineDisconnected
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeBy(onNext = {
                    this@RightDrawerMachineViewModel.startMachineScanOrUpdateMessages(
                        true)
                })
            machineDisconnectDisposable?.addTo(compositeDisposable)
        } else {
            startSbcHeartRateScan()
            startScanningForHeadphones()
        }
    }

    private fun startObservingBluetoothStateChange() {
        // The previous subscription is disposed first, so repeated calls keep a single Bluetooth
        // state observer.
        stopObservingBluetoothStateChange()
        subscriptionBTstate = bluetoothStateManager
            .bluetoothStateChanged
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(
                onNext = { updateState() }
            )
    }

    private fun startSbcHeartRateScan() {
        startScanningForHeartRateMonitors()
        bluetoothScanViewModelUtils.showJustConnectedMachine()
        _machineState.postValue(HeaderState.SHOWN)
    }

    private fun startScanningForHeadphones() {
        if(isHeadphonesAvailable) {
            startScanningHeadphones()
        }
    }

    /**
     * A fresh composite replaces the old one, so a repeated start cancels the previous scan and
     * list subscriptions before adding new ones.
     */
    private fun startScanningForHeartRateMonitors() {
        val heartRateScanDisposable = CompositeDisposable()
        this.heartRateScanDisposable?.dispose()
        this.heartRateScanDisposable = heartRateScanDisposable

        _heartRateState.postValue(HeaderState.SCANNING)
        _listState.postValue(ListState.DevicesList)
        hrDeviceWrapper.startScan()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = { },
                onError = {
                    _heartRateState.postValue(HeaderState.SHOWN)
                    handleConnectionErrors(it)
                }
            )
            .addTo(heartRateScanDisposable)

        hrDeviceWrapper.deviceListObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { devices ->

                if(devices.isEmpty()) {
                    // An empty result becomes a single placeholder row, so the section never
                    // renders only a header.
                    _heartRateDevices.postValue(listOf(NoBleDevice()))
                } else {
                    _heartRateDevices.postValue(devices)
                }

                Timber.d("HR scan results:")
                devices.forEach {
                    Timber.d("device: ${it.deviceName} ${it.macAddress} ${it.connectionState}")
                }
            },
                onError = {
                    Timber.e("HR scan error: $it")
                    _heartRateState.postValue(HeaderState.SHOWN)
                    _heartRateDevices.postValue(listOf(NoBleDevice()))
                })
            .addTo(heartRateScanDisposable)
    }

    private fun startScanningHeadphones() {
        _headphonesState.postValue(HeaderState.SCANNING)
        _listState.postValue(ListState.DevicesList)
        headphonesConnectionManager.startScan()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                _headphonesState.postValue(HeaderState.SHOWN)
                handleConnectionErrors(it)
            }
            .subscribe()
            .addTo(headphoneDisposable)

        headphonesConnectionManager.deviceListObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                _headphonesDevices.postValue(setOf(NoBleDevice()))
                _headphonesState.postValue(HeaderState.SHOWN)
            }
            .doOnNext { devices ->
                Timber.e("TEST devices =$devices")
                // The header leaves SCANNING on the first result list, even while the scan
                // continues.
                _headphonesState.postValue(HeaderState.SHOWN)
                if(devices.isEmpty()) {
                    _headphonesDevices.postValue(setOf(NoBleDevice()))
                } else {
                    _headphonesDevices.postValue(devices.toSet())
                }
            }
            .subscribe()
            .addTo(headphoneDisposable)
    }

    private fun stopBluetoothMachineScan() {
        if (machineDisconnectDisposable != null && !machineDisconnectDisposable!!.isDisposed) {
            machineDisconnectDisposable?.let { compositeDisposable.remove(it) }
        }
        _machineState.postValue(HeaderState.SHOWN)
        connectionManager.stopScan()
        bluetoothScanViewModelUtils.cancelScanLoopTimer()
    }

    private fun stopObservingBluetoothStateChange() {
        if (subscriptionBTstate != null && !subscriptionBTstate!!.isDisposed) {
            subscriptionBTstate?.dispose()
        }
    }

    /**
     * Without force, the section and its list stay while a device is CONNECTED, so an active
     * monitor remains visible after the scan stops. Otherwise the section is hidden and emptied.
     */
    private fun stopScanningForHeartRateMonitors(forceHideHeartRateDevices: Boolean) {

        if (forceHideHeartRateDevices) {
            _heartRateState.postValue(HeaderState.HIDDEN)
            _heartRateDevices.postValue(listOf())
        } else {
            // keep the section visible while a heart rate device is still connected
            val isConnectedOrConnecting = _heartRateDevices.value.orEmpty().firstOrNull { device ->
                (device as? BleHeartRateDevice)?.connectionState == BleDeviceConnectionState.CONNECTED
            }

            if (isConnectedOrConnecting != null) {
                _heartRateState.postValue(HeaderState.SHOWN)
            } else {
                _heartRateState.postValue(HeaderState.HIDDEN)
                _heartRateDevices.postValue(listOf())
            }
        }

        Timber.d("disposing of scan stuff")
        heartRateScanDisposable?.dispose()
        heartRateScanDisposable = null
        // Pending connect and disconnect requests are dropped too, so a click made during the scan
        // stops with the scan.
        deviceConnectionStatusDisposable.clear()
        hrDeviceWrapper.stopScan()
    }

    /**
     * Unlike the heart rate section, hiding resets the list to the placeholder rather than to
     * empty.
     */
    private fun stopScanningHeadphones(forceHide: Boolean) {
        if (forceHide) {
            _headphonesState.postValue(HeaderState.HIDDEN)
            _headphonesDevices.postValue(setOf(NoBleDevice()))
        } else {
            val isConnectedOrConnecting = _headphonesDevices.value.orEmpty().firstOrNull { device ->
                (device as? BleHeadphonesDevice)?.connectionState == BleDeviceConnectionState.CONNECTED
            }

            if (isConnectedOrConnecting != null) {
                _headphonesState.postValue(HeaderState.SHOWN)
            } else {
                _headphonesState.postValue(HeaderState.HIDDEN)
                _headphonesDevices.postValue(setOf(NoBleDevice()))
            }
        }

        // Clears connect and disconnect subscriptions as well as the scan ones, because all share
        // headphoneDisposable.
        headphoneDisposable.clear()
        headphonesConnectionManager.stopScan()
    }

    private fun stopScansAndResetLists() {
        stopBluetoothMachineScan()
        clearMachineList()
        stopScanningForHeartRateMonitors(true)
        if(isHeadphonesAvailable) {
            stopScanningHeadphones(true)
        }
    }

    /**
     * The finally block reposts the current set so the section redraws with each device's new
     * connection state. On error, a dialog names the device.
     */
    private fun Completable.subscribeHeadphones(device: BleHeadphonesDevice): Disposable {
        return doFinally {
            _headphonesDevices.postValue(_headphonesDevices.value ?: setOf())
        }
            .doOnError {
                _actionEvent.value = ActionEvent.ShowPredefinedErrorEvent(ErrorModalType.HEADPHONE_CONNECTION_ERROR, device.deviceName)
            }
            .subscribe()
    }

    private fun trackAction(action: LegacyAnalyticsMgr.ActionType, screen: LegacyAnalyticsMgr.Screen) {
        legacyAnalyticsMgr.trackActionCommon(action, screen)
    }

    /**
     * Runs on each Bluetooth state change. Only the settled ON state restarts scanning.
     * Intermediate states such as TURNING_ON are ignored.
     */
    private fun updateState() {
        if (ensureBluetoothPermissionsAreGranted()) {
            when (bluetoothStateManager.state) {
                BluetoothAdapter.STATE_OFF,
                BluetoothAdapter.STATE_TURNING_OFF -> {
                    stopScansAndResetLists()
                    setBluetoothDisabledError()
                }
                BluetoothAdapter.STATE_ON -> {
                    // The list is cleared before rescanning, so machines seen before Bluetooth
                    // went off do not linger.
                    clearMachineList()
                    startMachineScanOrUpdateMessages(false)
                }
                else -> Unit
            }
        }
    }

    private fun watchForConnectedMachineChanged() {
        connectionManager
            .connectedMachineChanged
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnNext {
                if (connectionManager.connectedMachine != null) {
                    Timber.d("BT Connection Warning: watchForConnectedMachineChanged connected machine")
                    onMachineConnected()
                }
            }
            ?.subscribe()
            ?.addTo(compositeDisposable)
    }

    /**
     * Declared after its first use in code, but only read from methods, so initialization order
     * does not matter.
     */
    private var drawerIsExist = false

    /**
     * The name is cleared even when the console is not connected, so the UI drops it at once.
     */
    fun disconnectBtc() {
        _pairedBtcName.postValue(null)
        checkBtcStateAndDo(BtcState.CONNECTED, workoutService::disconnectBtc)
    }

    /**
     * Wi-Fi views are hidden on builds without the launcher, and during a workout.
     */
    val hideWiFiViews: Boolean
        get() = !launcherControlsWifi || isWorkoutActive

    val launcherControlsWifi: Boolean
        get() = buildUtils.getBuildFeatureCapabilities().usesJrnyLauncher

    fun handleDisconnectMachineClicked() {
        trackAction(LegacyAnalyticsMgr.ActionType.MachineConnectDisconnect, LegacyAnalyticsMgr.Screen.ControlDrawerMachines)
        disconnectMachine()
    }

    /**
     * Permissions are checked last, so a denied permission leaves its error as the final list
     * state posted.
     */
    fun initBtc() {
        startMachineScanOrUpdateMessages(true)
        if (buildUtils.getBuildFeatureCapabilities().supportsBtc) {
            enableBtc()
        }
        ensureBluetoothPermissionsAreGranted()
    }

    fun initView(hideMachines: Boolean, inWorkout: Boolean) {
        // Builds without user product connection control always hide machines, whatever the caller
        // asks for.
        _hideMachines.postValue(hideMachines || !supportsUserProductConnectionControl)
        _inWorkout.postValue(inWorkout)

        // Set synchronously, unlike the posted flags above, so the guest event is delivered before
        // the first observer reads the flags.
        if (sessionStore.isGuestSession) {
            _actionEvent.value = ActionEvent.ShowDisabledForGuestModeEvent
        }
    }

    val isUsbBuild: Boolean
        get() = buildUtils.isUsbConnectionTypeBuild()

    val isWorkoutActive: Boolean
        get() = workoutService.isWorkoutActive()

    /**
     * Machine scanning and observers stop before the shared composite is cleared. Heart rate and
     * headphone sections are stopped without force, so connected devices keep their entries.
     */
    override fun onCleared() {
        stopBluetoothMachineScan()
        stopObservingBluetoothStateChange()
        compositeDisposable.clear()

        stopScanningForHeartRateMonitors(false)
        if(isHeadphonesAvailable) {
            stopScanningHeadphones(false)
        }
        deviceConnectionStatusDisposable.clear()

        bluetoothScanViewModelUtils.clear()
        if (buildUtils.getBuildFeatureCapabilities().supportsBtc) {
            disableBtc()
        }
        super.onCleared()
    }

    fun onErrorClick(listErrorActionType: ListErrorActionType) {
        when (listErrorActionType) {
            ListErrorActionType.GO_TO_APP_SETTINGS -> bluetoothScanViewModelUtils.goToAppSettings()
            ListErrorActionType.GO_TO_BLUETOOTH_SETTINGS -> bluetoothScanViewModelUtils.goToBluetoothSettings()
            ListErrorActionType.GO_TO_LOCATION_SETTINGS -> bluetoothScanViewModelUtils.goToLocationSettings()
            ListErrorActionType.RETRY_LOCATION_PERMISSION -> bluetoothScanViewModelUtils.userPromptedLocationPermissionRetry()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        drawerIsExist = true
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        drawerIsExist = false
        super.onStop(owner)
    }

    fun permissionsHandler(permissionsHandler: PermissionsHandlerMixin) {
        bluetoothScanViewModelUtils.attachPermissionsHandler(permissionsHandler)
    }

    fun trackManageWifiAction() {
        trackAction(LegacyAnalyticsMgr.ActionType.ManageWifi, LegacyAnalyticsMgr.Screen.ControlDrawerManageWifi)
    }

    fun configureUserInteractionListener(view: BaseView) {
        configureUserInteractionListener(view, interactionListenerManager)
    }

    fun createConnectionChangeListener(): ConnectionsClickListener {
        return object : ConnectionsClickListener {
            override fun onBleDeviceClick(bleHeartRateDevice: BleHeartRateDevice) {
                handleHeartRateConnectClick(bleHeartRateDevice)
            }

            override fun onBleDisconnectClick(bleHeartRateDevice: BleHeartRateDevice) {
                handleHeartRateDisconnectClick(bleHeartRateDevice)
            }

            override fun onBleHeadphoneForgetClick(bleHeadphonesDevice: BleHeadphonesDevice) {
                handleHeadphoneForget(bleHeadphonesDevice)
            }

            override fun onBleHeadphonesConnectClick(bleHeadphonesDevice: BleHeadphonesDevice) {
                handleHeadphoneDeviceClick(bleHeadphonesDevice)
            }

            override fun onBleHeadphonesDisconnectClick(bleHeadphonesDevice: BleHeadphonesDevice) {
                handleHeadphoneDisconnect(bleHeadphonesDevice)
            }

            override fun onMachineClick(bleMachine: BleMachine) {
                handleConnectMachineClicked(bleMachine)
            }

            override fun onMachineDisconnectClick(bleMachine: BleMachine) {
                handleDisconnectMachineClicked()
            }
        }
    }

    /**
     * Property initializers run top to bottom. This and _listState, isHeadphonesAvailable are
     * initialized before any method that reads them can be called after construction.
     */
    private var deviceConnectionStatusDisposable = CompositeDisposable()

    sealed class ActionEvent {
        class ShowPredefinedErrorEvent(
            val errorModalType: ErrorModalType,
            val deviceName: String?,
        ) : ActionEvent()

        class ShowDeviceAlreadyConnectedErrorMessageEvent(val title: String, val description: String) : ActionEvent()

        class ShowHeadphoneForgetDialogEvent(
            val device: BleHeadphonesDevice,
        ) : ActionEvent()

        data object ShowDisabledForGuestModeEvent : ActionEvent()
    }

    enum class HeaderState {
        HIDDEN, SHOWN, SCANNING, SCANNING_TIMEOUT
    }

    enum class ListErrorActionType {
        GO_TO_BLUETOOTH_SETTINGS,
        GO_TO_APP_SETTINGS,
        GO_TO_LOCATION_SETTINGS,
        RETRY_LOCATION_PERMISSION
    }

    sealed class ListState {
        data object LocationServicesDisabledState : ListState()
        data object DevicesList : ListState()

        /**
         * All three fields are string resource ids, resolved by the view.
         */
        class Error(
            @StringRes val titleId: Int,
            @StringRes val messageId: Int,
            @StringRes val buttonTextId: Int,
            val action: ListErrorActionType
        ) : ListState()
    }

    private val _listState = MutableLiveData<ListState>()
    val listState: LiveData<ListState> = _listState

    /**
     * Read once at construction, so a change in availability takes effect only in a new view
     * model.
     */
    private val isHeadphonesAvailable = headphonesManager.isHeadphonesAvailable()
}
