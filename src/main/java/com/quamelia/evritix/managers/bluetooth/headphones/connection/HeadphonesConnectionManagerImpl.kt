/*
 * Tracks Bluetooth headphones through discovery, pairing, connection, disconnection and
 * forgetting, keeps their states in the headphones repository, and republishes the whole list
 * after every change. Broadcast actions handled in the init block update the repository and feed
 * two subjects: one carries bare connection states and the other carries pairing progress. connect
 * and disconnect return Completables that start their work through the connector only on
 * subscription. They then wait on the shared state subject for a terminal state, within a
 * 15-second timeout, and map any failure to a connection error. startScan attaches the connector
 * and stopScan detaches it.
 */
package com.quamelia.evritix.managers.bluetooth.headphones.connection

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import com.quamelia.evritix.adapter.connectionsAdapterItems.BleHeadphonesDevice
import com.quamelia.evritix.data.PermissionStatus
import com.quamelia.evritix.data.ScanFailedException
import com.quamelia.evritix.data.enums.BleDeviceConnectionState
import com.quamelia.evritix.data.enums.BleScanFailedReason
import com.quamelia.evritix.data.enums.bluetooth.headphones.BleHeadphonesConnectionError
import com.quamelia.evritix.data.enums.bluetooth.headphones.BleHeadphonesConnectionFailedReason
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphoneBroadcastReceiver
import com.quamelia.evritix.managers.bluetooth.headphones.connector.HeadphoneConnector
import com.quamelia.evritix.repository.ble_headphones.HeadphonesRepository
import com.quamelia.evritix.util.canBePaired
import com.quamelia.evritix.util.filterAudioDevice
import com.quamelia.evritix.util.sendBroadcastDisableAppMonitor
import com.quamelia.evritix.util.sendBroadcastEnableAppMonitor
import com.quamelia.evritix.util.permissions.CheckPermissionsUtils
import com.quamelia.evritix.util.permissions.PermissionType
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Permission checks such as isPermissionGranted are delegated to the injected
 * checkPermissionsUtils through Kotlin interface delegation.
 */
class HeadphonesConnectionManagerImpl(
    private val context: Context,
    headphoneBroadcastReceiver: HeadphoneBroadcastReceiver,
    private val headphonesRepository: HeadphonesRepository,
    private val configurator: HeadphonesBluetoothConfigurator,
    private val headphoneConnector: HeadphoneConnector,
    checkPermissionsUtils: CheckPermissionsUtils
) : HeadphonesConnectionManager, CheckPermissionsUtils by checkPermissionsUtils {

    /**
     * STARTED is emitted on a pairing request, CANCELED when bonding falls back to none, and
     * COMPLETED when bonding succeeds.
     */
    enum class PairingState { STARTED, CANCELED, COMPLETED }

    /**
     * PublishSubject replays nothing, so a new subscriber to deviceListObservable sees no list
     * until the next refresh.
     */
    private val availableDevices = PublishSubject.create<List<BleHeadphonesDevice>>()
    /**
     * The emitted state carries no device, so a pending connect or disconnect reacts to the first
     * matching state, whichever headphones it came from.
     */
    private val deviceStateSubject: PublishSubject<BleDeviceConnectionState> = PublishSubject.create()
    private val pairingStateSubject = PublishSubject.create<PairingState>()

    init {
        headphoneBroadcastReceiver.receivedActions.doOnNext { (action, device) ->
            when (action) {
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    val previousState = device.bond?.prevState
                    val currentState = device.bond?.currentState
                    // While bonding is in progress the device shows as CONNECTING.
                    if (currentState == BluetoothDevice.BOND_BONDING) {
                        updateDeviceStatus(device, BleDeviceConnectionState.CONNECTING)
                    }
                    // Bonding that falls back to none emits ERROR, which ends a pending connect.
                    // The device is then kept as PREV_PAIRED or removed, depending on the
                    // adapter's bonded set.
                    if (previousState == BluetoothDevice.BOND_BONDING && currentState == BluetoothDevice.BOND_NONE) {
                        deviceStateSubject.onNext(BleDeviceConnectionState.ERROR)
                        updateStatusAfterDisconnect(device)
                        pairingStateSubject.onNext(PairingState.CANCELED)
                    }
                    // This re-enables the app monitor that was disabled on the pairing request
                    // before the device is stored and reported as CONNECTED.
                    if (previousState == BluetoothDevice.BOND_BONDING && currentState == BluetoothDevice.BOND_BONDED) {
                        sendBroadcastEnableAppMonitor(context)
                        headphonesRepository.add(device)
                        deviceStateSubject.onNext(BleDeviceConnectionState.CONNECTED)
                        updateDeviceStatus(device, BleDeviceConnectionState.CONNECTED)
                        pairingStateSubject.onNext(PairingState.COMPLETED)
                    }
                }
                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    // Emitting NOT_CONNECTED here can also satisfy a pending disconnect.
                    deviceStateSubject.onNext(BleDeviceConnectionState.NOT_CONNECTED)
                    updateStatusAfterDisconnect(device)
                }
                BluetoothDevice.ACTION_FOUND -> {
                    // Each discovered device is inserted and the list is republished, so scan
                    // results stream to observers one by one.
                    headphonesRepository.insert(device)
                    refresh()
                }
                BluetoothDevice.ACTION_PAIRING_REQUEST -> {
                    pairingStateSubject.onNext(PairingState.STARTED)
                    // The app monitor stays disabled until a bond completes, an ACL connection
                    // arrives or a disconnect finishes.
                    sendBroadcastDisableAppMonitor(context)
                }
                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    // The bond state is read from the adapter's device for this address, not from
                    // the event data. Only bonded devices count as connected.
                    val currentState = configurator.getBluetoothDevice(device)?.bondState
                    if (currentState == BluetoothDevice.BOND_BONDED) {
                        // Other connected headphones with a different address are disconnected
                        // first.
                        disconnectPreviousConnectedHeadphones(device)
                        headphonesRepository.add(device)
                        updateDeviceStatus(device, BleDeviceConnectionState.CONNECTED)
                        deviceStateSubject.onNext(BleDeviceConnectionState.CONNECTED)
                    }
                    sendBroadcastEnableAppMonitor(context)
                }
            }
        }.subscribe()
    }

    override fun deviceListObservable(): Observable<List<BleHeadphonesDevice>> {
        return availableDevices
    }

    override fun startScan(): Completable {
        // The permission check runs when startScan is called, not when the Completable is
        // subscribed.
        if (!isPermissionGranted(PermissionType.BLUETOOTH)) return Completable.error(
            ScanFailedException(
                BleScanFailedReason.PERMISSION_NOT_GRANTED
            )
        )
        // The work is deferred until subscription: it clears the list, publishes bonded devices,
        // and then starts discovery, whose results arrive as ACTION_FOUND broadcasts.
        return Completable.fromCallable {
            availableDevices.onNext(listOf())
            insertPreviousPairedDevices()
            configurator.bluetoothAdapter?.startDiscovery()
            headphoneConnector.attachConnector()
        }
    }

    override fun stopScan() {
        // Without permission, stopScan returns silently and leaves discovery running.
        if (!isPermissionGranted(PermissionType.BLUETOOTH)) return
        configurator.bluetoothAdapter?.cancelDiscovery()
        headphoneConnector.detachConnector()
        // Disconnected devices are pruned before the final list is published.
        headphonesRepository.removeDisconnectedDevices()
        availableDevices.onNext(headphonesRepository.getAll())
    }

    override fun connect(bleHeadphonesDevice: BleHeadphonesDevice): Completable {

        // A device that cannot be paired, or any device while another is CONNECTING, yields an
        // immediately completing Completable with no error.
        if (!bleHeadphonesDevice.canBePaired()) return Completable.complete()
        if (headphonesRepository.getAll().firstOrNull { it.connectionState == BleDeviceConnectionState.CONNECTING } != null) {
            return Completable.complete()
        } else {

            // This disconnect runs when connect is called, before anyone subscribes.
            disconnectPreviousConnectedHeadphones(bleHeadphonesDevice)

            // Starting the connection inside doOnSubscribe means the subject already has this
            // subscriber when the connector callback emits, so a synchronous CONNECTED or ERROR is
            // not lost.
            return deviceStateSubject.doOnSubscribe {
                updateDeviceStatus(bleHeadphonesDevice, BleDeviceConnectionState.CONNECTING)

                headphoneConnector.connect(bleHeadphonesDevice) { state ->

                    if (state == BleDeviceConnectionState.CONNECTED) {
                        deviceStateSubject.onNext(state)
                        updateDeviceStatus(bleHeadphonesDevice, state)
                    }

                    if (state == BleDeviceConnectionState.ERROR) {
                        deviceStateSubject.onNext(state)
                    }
                }
            }.filter {
                // Only terminal states pass, and firstOrError takes the first one.
                it == BleDeviceConnectionState.CONNECTED || it == BleDeviceConnectionState.ERROR
            }.firstOrError().timeout(
                CONNECT_TIMEOUT_SEC, TimeUnit.SECONDS
            ).retryWhen { error ->

                val prevState = bleHeadphonesDevice.bond?.prevState
                // The bond fields are read when retryWhen builds its handler at subscription time,
                // not when an error arrives.
                val currentState = bleHeadphonesDevice.bond?.currentState

                // A cancelled bonding is retried once after a delay
                if (prevState == BluetoothDevice.BOND_BONDING && currentState == BluetoothDevice.BOND_NONE) {
                    Flowable.timer(DISCONNECT_TIMEOUT_SEC, TimeUnit.SECONDS)
                } else {
                    error
                }
            }.doOnSuccess {
                // ERROR is turned into an exception so it reaches mapConnectionErrors. That
                // mapping rewrites it as CONNECTION_FAILED anyway.
                if (it == BleDeviceConnectionState.ERROR) throw BleHeadphonesConnectionError(
                    BleHeadphonesConnectionFailedReason.CONNECTION_FAILED
                )
            }.ignoreElement().mapConnectionErrors().doOnComplete {
                Timber.d("Headphone connected ${bleHeadphonesDevice.deviceName}")
            }.doOnError {
                // Any failure, including a timeout, leaves the device NOT_CONNECTED in the list.
                updateDeviceStatus(bleHeadphonesDevice, BleDeviceConnectionState.NOT_CONNECTED)
            }
        }
    }

    /**
     * With no connected device, this returns an error Completable. Otherwise the disconnect starts
     * on subscription and completes on the first NOT_CONNECTED, whether from the connector
     * callback or from an ACL broadcast.
     */
    override fun disconnect() = headphonesRepository.getConnectedDevice()?.let { device ->

        deviceStateSubject.doOnSubscribe {
            disconnectDevice(device)
        }.filter {
            it == BleDeviceConnectionState.NOT_CONNECTED
        }.firstOrError().timeout(
            DISCONNECT_TIMEOUT_SEC, TimeUnit.SECONDS
        ).ignoreElement().mapConnectionErrors().doOnComplete {
            Timber.d("Headphone disconnected ${device.deviceName}")
        }.doOnError {
            // On failure or timeout, the device is shown as CONNECTED again.
            updateDeviceStatus(device, BleDeviceConnectionState.CONNECTED)
        }

    } ?: Completable.error(NullPointerException("Device can't be null"))

    /**
     * Unlike disconnect, this completes without waiting for NOT_CONNECTED. The work runs inside
     * the block passed to attachConnector, and the connector is detached at the end of that block.
     */
    override fun disconnectWhenUserLogOut() = headphonesRepository.getConnectedDevice()?.let { device ->
        Completable.fromAction {
            headphoneConnector.attachConnector {
                disconnectDevice(device)
                // PREV_PAIRED is set right after the disconnect request, so if the connector
                // callback arrives later, its NOT_CONNECTED overwrites this status.
                updateDeviceStatus(device, BleDeviceConnectionState.PREV_PAIRED)
                headphoneConnector.detachConnector()
            }
        }
    } ?: Completable.error(NullPointerException("Device can't be null"))

    override fun forget(bleHeadphonesDevice: BleHeadphonesDevice): Completable {
        return Completable.fromAction {
            // The device is removed only on FORGET_COMPLETED; any other reported state leaves the
            // repository unchanged.
            headphoneConnector.forget(bleHeadphonesDevice) {
                if (it == BleDeviceConnectionState.FORGET_COMPLETED) {
                    headphonesRepository.remove(bleHeadphonesDevice)
                    refresh()
                }
            }
        }
    }

    override fun pairingModeStatusObservable(): Observable<PairingState> {
        return pairingStateSubject
    }

    //    INTERNAL
    private fun disconnectDevice(bleHeadphonesDevice: BleHeadphonesDevice) {
        // CONNECTING also marks a disconnect in progress, which makes connect return early until
        // the device reaches NOT_CONNECTED.
        updateDeviceStatus(bleHeadphonesDevice, BleDeviceConnectionState.CONNECTING)

        headphoneConnector.disconnect(bleHeadphonesDevice) { newState ->
            if (newState == BleDeviceConnectionState.NOT_CONNECTED) {
                deviceStateSubject.onNext(BleDeviceConnectionState.NOT_CONNECTED)
                sendBroadcastEnableAppMonitor(context)
                updateDeviceStatus(bleHeadphonesDevice, BleDeviceConnectionState.NOT_CONNECTED)
            }
        }
    }

    private fun disconnectPreviousConnectedHeadphones(newBleHeadphones: BleHeadphonesDevice) {
        getPreviousConnectedDevice()?.let {
            // The same address is skipped, so connecting already-connected headphones does not
            // disconnect them.
            if (it.address != newBleHeadphones.address) disconnectDevice(it)
        }
    }

    private fun getPreviousConnectedDevice(): BleHeadphonesDevice? {
        return headphonesRepository.getConnectedDevice()
    }

    private fun insertPreviousPairedDevices() {
        // A null adapter gives an empty set, so only the repository's current list is republished.
        val bondedDevices = configurator.bluetoothAdapter?.bondedDevices ?: emptySet()
        headphonesRepository.addAll(bondedDevices.filterAudioDevice(true))
        availableDevices.onNext(headphonesRepository.getAll())
    }

    private fun Completable.mapConnectionErrors(): Completable {
        // A TimeoutException from timeout maps to CONNECTION_TIMED_OUT, and every other throwable
        // maps to CONNECTION_FAILED.
        return this.onErrorResumeNext { throwable ->
            val error = if (throwable is TimeoutException) {
                BleHeadphonesConnectionError(BleHeadphonesConnectionFailedReason.CONNECTION_TIMED_OUT)
            } else {
                BleHeadphonesConnectionError(BleHeadphonesConnectionFailedReason.CONNECTION_FAILED)
            }

            Completable.error(error)
        }
    }

    private fun refresh() {
        availableDevices.onNext(headphonesRepository.getAll())
    }

    /**
     * Every status change writes to the repository and republishes the full device list.
     */
    private fun updateDeviceStatus(
        device: BleHeadphonesDevice, status: BleDeviceConnectionState
    ) {
        headphonesRepository.update(device, status)
        refresh()
    }

    private fun updateStatusAfterDisconnect(bluetoothHeadphones: BleHeadphonesDevice) {
        val bondedDevices = configurator.bluetoothAdapter?.bondedDevices ?: emptySet()
        // If the adapter is null, the set is empty and the device is removed, because nothing can
        // be found in it.
        if (bondedDevices.contains(configurator.getBluetoothDevice(bluetoothHeadphones))) {
            updateDeviceStatus(bluetoothHeadphones, BleDeviceConnectionState.PREV_PAIRED)
        } else {
            headphonesRepository.remove(bluetoothHeadphones)
            refresh()
        }
    }

    /**
     * The default adapter is fetched once, when the configurator is constructed, and is null on
     * hardware without Bluetooth.
     */
    class HeadphonesBluetoothConfigurator {
        val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        fun getBluetoothDevice(bleHeadphonesDevice: BleHeadphonesDevice): BluetoothDevice? =
            bluetoothAdapter?.getRemoteDevice(bleHeadphonesDevice.address)

    }

    companion object {
        private const val CONNECT_TIMEOUT_SEC = 15L
        /**
         * DISCONNECT_TIMEOUT_SEC also serves as the delay before retrying a cancelled bonding in
         * connect.
         */
        private const val DISCONNECT_TIMEOUT_SEC = 15L
    }
}
