/*
 * Scans for BLE heart rate sensors, keeps a shared list of seen and connected devices, connects to
 * one of them over GATT and streams its heart rate values. Scan batches go from the scan callback
 * through the debouncer into updateDeviceList, and updates to the shared list are published
 * through deviceListSubject. connect marks the target CONNECTING, then waits on
 * bleDeviceConnectionState. The GATT callback feeds that subject as the link comes up, services
 * are discovered and the sensor location is read. Heart rate notifications are parsed in the
 * callback and published on heartRateValue, while Bluetooth turning off or disconnect drops the
 * device and closes the GATT handle.
 */
package com.quamelia.evritix.managers.bluetooth

import io.reactivex.disposables.Disposable
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.FORMAT_UINT16
import android.bluetooth.BluetoothGattCharacteristic.FORMAT_UINT8
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.bluetooth.le.ScanSettings.SCAN_MODE_BALANCED
import android.content.Context
import com.quamelia.evritix.data.HeartRateReading
import com.quamelia.evritix.data.ScanFailedException
import com.quamelia.evritix.data.enums.BleDeviceConnectionState
import com.quamelia.evritix.data.enums.BleDeviceConnectionState.CONNECTED
import com.quamelia.evritix.data.enums.BleDeviceConnectionState.CONNECTING
import com.quamelia.evritix.data.enums.BleDeviceConnectionState.NOT_CONNECTED
import com.quamelia.evritix.data.enums.BleHRConnectionFailedReason
import com.quamelia.evritix.data.enums.BleScanFailedReason
import com.quamelia.evritix.data.enums.HeartRateSensorLocation
import com.quamelia.evritix.data.enums.isDeviceConnected
import com.quamelia.evritix.managers.BluetoothStateManager
import com.quamelia.evritix.util.GattAttributes
import com.quamelia.evritix.util.ScanDebouncer
import com.quamelia.evritix.util.getHeartRateScanFilters
import com.quamelia.evritix.util.getSensorLocation
import com.quamelia.evritix.util.isViableHeartRateDevice
import com.quamelia.evritix.util.permissions.CheckPermissionsUtils
import com.quamelia.evritix.util.permissions.PermissionType
import com.quamelia.evritix.util.subscribeToHeartRateCharacteristics
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import timber.log.Timber

/**
 * Manages Heart Rate Bluetooth Connection
 */
class BleHRConnectionManager(
        private val context: Context,
        private val bluetoothStateManager: BluetoothStateManager,
        checkPermissionsUtils: CheckPermissionsUtils
) : CheckPermissionsUtils by checkPermissionsUtils,
        HeartRateConnectionWrapper
{

    // GATT handle for the current attempt. connectToDevice closes the old handle and replaces it,
    // and only closeGattService sets it back to null.
    private var bluetoothGatt: BluetoothGatt? = null

    private var permissionDisposable: Disposable? = null
    // Subscription to the debouncer's found-devices stream. observeScanDebouncer replaces it, and
    // stopScanning disposes and clears it.
    private var foundDevicesDisposable: Disposable? = null

    // Created in init with a lambda that maps each ScanResult to its device address.
    private val scanDebouncer: ScanDebouncer<ScanResult>

    // publish list of hr devices
    var scannedBleDevices = PublishSubject.create<List<ScanResult>>()

    // Pending one-shot timer from emitEmptyListIfNothingFound. It is cancelled as soon as
    // updateDeviceList leaves the list non-empty.
    private var emptyListDisposable : Disposable? = null
    // Periodic pruning started by startScan and disposed in stopScan.
    private var listCheckerDisposable : Disposable? = null

    // Fed by the GATT callback and onSensorLocationRead. connect and disconnect wait on it for
    // CONNECTED or NOT_CONNECTED. Being a PublishSubject it keeps no last value, so subscribers
    // see only states emitted after they subscribe.
    private val bleDeviceConnectionState: PublishSubject<BleDeviceConnectionState> = PublishSubject.create()

    override fun getBleDeviceConnectionState(): Observable<BleDeviceConnectionState> = bleDeviceConnectionState

    // Raw values parsed in onCharacteristicChanged, which subscribeToBleHeartRateReadings wraps in
    // timestamped readings.
    var heartRateValue = PublishSubject.create<Int>()

    // Device from the latest connectToDevice call. It is cleared by disconnectDevice and returned
    // by getConnectedBluetoothDevice.
    private var bluetoothDevice: BluetoothDevice? = null

    // Ble Scan Settings
    private val scanSettings = ScanSettings.Builder()
            .setScanMode(SCAN_MODE_BALANCED)
            .build()

    // Ble Scan Filter
    private val scanFilters = getHeartRateScanFilters()

    // The first lambda accepts a result only if the result and its scan record are non-null. The
    // second filters each list with isViableHeartRateDevice and hands it to onNewResults.
    private val scanCallback = SimpleBleScanCallback(
            {
                it != null && it.scanRecord != null
            },
            { list ->
                val newList = list.filter(isViableHeartRateDevice)
                onNewResults(newList)
            })

    // Last state set by updateDeviceStatus, onServicesDiscovered or onSensorLocationRead.
    // connectToDevice checks it to skip opening a second GATT connection.
    private var connectionState: BleDeviceConnectionState = NOT_CONNECTED

    private val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

    // publish list of discovered devices
    private val deviceListSubject = PublishSubject.create<List<BleHeartRateDevice>>()

    // Touched from Rx timers, the debouncer subscription and GATT callbacks, so single calls such
    // as add and removeAll go through the synchronized wrapper. This same mutable instance is what
    // deviceListSubject emits, so holders of an emitted list see later changes.
    private var scannedAndConnectedDeviceList: MutableList<BleHeartRateDevice> = Collections.synchronizedList(ArrayList())

    init {
        scanDebouncer = ScanDebouncer<ScanResult> {
            it.device.address
        }

        // Watching starts at construction, so a radio shutdown drops the connection even before
        // any scan.
        observeBluetoothStateChanged()
    }

    private fun cancelEmptyListEvent() {
        emptyListDisposable?.dispose()
        emptyListDisposable = null
    }

    // Resets each tracked device to NOT_CONNECTED without publishing. connect calls it right
    // before marking its target CONNECTING, so only that target carries the CONNECTING state.
    private fun clearDevicesStatus() {
        scannedAndConnectedDeviceList.forEach {
            it.connectionState = NOT_CONNECTED
        }
    }

    /**
     * Close GATT Service
     */
    private fun closeGattService() {
        Timber.i("Disconnected from Gatt: $bluetoothGatt")

        // Errors from close are logged and swallowed. The handle is nulled only when close returns
        // normally.
        try {
            bluetoothGatt?.close()
            bluetoothGatt = null
        } catch (e: Exception) {
            Timber.e("Unable to close Gatt $e")
        }
    }

    private fun disconnectDevice() {
        // Marks the device NOT_CONNECTED in the list, adding it if absent, then forgets it and
        // closes GATT. It does nothing when no device was set.
        if (bluetoothDevice != null) {
            updateDeviceStatus(bluetoothDevice!!, NOT_CONNECTED)
            bluetoothDevice = null
            closeGattService()
        }
    }

    private fun emitEmptyListIfNothingFound() {
        cancelEmptyListEvent()

        // Restarts a one-shot timer of NOT_FOUND_TIMEOUT_IN_SEC (10 s). If updateDeviceList has
        // not cancelled it by then, the current list is published, so listeners get an answer even
        // when nothing was found.
        emptyListDisposable = Observable.timer(NOT_FOUND_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                .doOnComplete {
                    Timber.d("no scan results after 10 seconds, emitting empty list")
                    deviceListSubject.onNext(scannedAndConnectedDeviceList)
                }
                .subscribe()
    }

    private fun getBluetoothAdapter(): BluetoothAdapter? {
        return bluetoothManager.adapter
    }

    // Used by connect and by the disconnect callback to tell whether some entry currently holds
    // the link.
    private fun getConnectedDevice(): BleHeartRateDevice? {
        return scannedAndConnectedDeviceList.firstOrNull {
            it.connectionState == CONNECTED
        }
    }

    // True while any entry is mid-connection. connect then completes at once without starting
    // another attempt.
    private fun isConnecting(): Boolean {
        val connectingDevice = scannedAndConnectedDeviceList.firstOrNull {
            it.connectionState == CONNECTING
        }

        return connectingDevice != null
    }

    // Matches by MAC address against the list entry rather than trusting the passed object's own
    // state, so another instance for the same device still counts.
    private fun isThisDeviceConnected(heartRateDevice: BleHeartRateDevice): Boolean {
        val connectedDevice = scannedAndConnectedDeviceList.firstOrNull {
            heartRateDevice.macAddress == it.macAddress
        }

        return connectedDevice?.connectionState == CONNECTED


    }

    // Observed on the main thread. On STATE_OFF or STATE_TURNING_OFF the tracked device is reset
    // and GATT closed. With a null bluetoothStateChanged the safe calls subscribe to nothing.
    private fun observeBluetoothStateChanged() {
        bluetoothStateManager.bluetoothStateChanged
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnNext {

                    if (bluetoothStateManager.state == BluetoothAdapter.STATE_OFF
                            || bluetoothStateManager.state == BluetoothAdapter.STATE_TURNING_OFF) {
                        disconnectDevice()
                    }
                }
                ?.subscribe()
    }

    internal fun observeScanDebouncer() {
        // Disposing first keeps a single subscription feeding updateDeviceList across repeated
        // scans.
        foundDevicesDisposable?.dispose()

        foundDevicesDisposable = scanDebouncer.foundDevicesFlowable
                .subscribeOn(Schedulers.io())
                .subscribe { result ->
                    updateDeviceList(result)
                }

    }

    // Each batch, even an empty one, is republished raw on scannedBleDevices. Only its first
    // result reaches the debouncer; for example, a batch of three viable devices passes just the
    // first.
    private fun onNewResults(newResults: List<ScanResult>) {
        Timber.i("Bluetooth Adapter Found ${newResults.size} BLE Devices!")
        scannedBleDevices.onNext(newResults)

        val result = newResults.firstOrNull()
        if (result != null) {
            scanDebouncer.onDeviceFound(result)
        }
    }

    private fun onSensorLocationRead(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
        characteristic?.let {
            // The first byte is read as an unsigned index into HeartRateSensorLocation; for
            // example, 1 selects values()[1].
            val locVal = characteristic.getIntValue(FORMAT_UINT8, 0)
            locVal?.let {
                val location = HeartRateSensorLocation.values()[it]
                gatt?.device?.let { device ->
                    setSensorLocation(device, location)
                }
            }
        }

        // Runs whether or not a location was read, finishing the setup that onServicesDiscovered
        // deferred: it reports CONNECTED, then subscribes to heart rate characteristics.
        connectionState = CONNECTED
        bleDeviceConnectionState.onNext(connectionState)
        gatt?.let {
            subscribeToHeartRateCharacteristics(it)
        }
    }

    private fun removeDisconnectedDevices() {
        // Addresses are collected before removeAll drops the entries. They then serve as the
        // predicate for scanDebouncer.clearDevices. The list is republished only if something was
        // removed.
        val removedDevices = scannedAndConnectedDeviceList.filter {
            it.connectionState == NOT_CONNECTED
        }.map { it.macAddress }
        
        val wereDevicesRemoved = scannedAndConnectedDeviceList.removeAll {
            it.connectionState == NOT_CONNECTED
        }

        if (wereDevicesRemoved) {
            Timber.d("removed disconnected devices")
            scanDebouncer.clearDevices {
                removedDevices.contains(it.device.address)
            }
            deviceListSubject.onNext(scannedAndConnectedDeviceList)
        }
    }

    // Same pattern as removeDisconnectedDevices, keyed on isOld(). It runs in startScan, in
    // deviceListObservable and on each five-second tick.
    private fun removeOldDevices() {
        val removedDevices = scannedAndConnectedDeviceList.filter {
            it.isOld()
        }.map { it.macAddress }

        val wereDevicesRemoved = scannedAndConnectedDeviceList.removeAll {
            it.isOld()
        }

        if (wereDevicesRemoved) {
            Timber.d("removed some old devices")
            scanDebouncer.clearDevices {
                removedDevices.contains(it.device.address)
            }
            deviceListSubject.onNext(scannedAndConnectedDeviceList)
        }
    }

    // Upserts by MAC address: it sets sensorLocation on the existing entry or adds a new one, then
    // republishes the list.
    private fun setSensorLocation(device: BluetoothDevice, location: HeartRateSensorLocation) {
        val existingDevice = scannedAndConnectedDeviceList.firstOrNull {
            device.address == it.macAddress
        }

        if (existingDevice != null) {
            existingDevice.sensorLocation = location
        } else {
            val newDevice = BleHeartRateDevice(device)
            newDevice.sensorLocation = location
            scannedAndConnectedDeviceList.add(newDevice)
        }

        deviceListSubject.onNext(scannedAndConnectedDeviceList)
    }

    private fun startCheckingList() {
        // The first tick comes five seconds after the call, then one every five seconds until
        // stopScan disposes it.
        listCheckerDisposable = Observable.interval(5, TimeUnit.SECONDS)
                .subscribeBy(
                        onNext = {
                            removeOldDevices()
                        }
                )
    }

    // The block passed to scanDebouncer.stopScan stops the platform scan and drops the debouncer
    // subscription, but only when the BLUETOOTH permission is granted.
    private fun stopScanning() = scanDebouncer.stopScan {
        if (isPermissionGranted(PermissionType.BLUETOOTH)) {
            Timber.i("Bluetooth Adapter not scanning!")
            getBluetoothAdapter()?.bluetoothLeScanner?.stopScan(scanCallback)

            permissionDisposable?.dispose()
            foundDevicesDisposable?.dispose()
            foundDevicesDisposable = null
        }
    }

    // Upserts by MAC address. A known device only has lastSeen refreshed, without republishing. A
    // new device is appended and the list published. Any non-empty list then cancels the pending
    // empty-list timer.
    private fun updateDeviceList(result: ScanResult) {
        Timber.d("updateDeviceList ${result.device.address}")
        // check if the device is already on the list
        val existingDevice = scannedAndConnectedDeviceList.firstOrNull {
            result.device.address == it.macAddress
        }

        if (existingDevice != null) {
            Timber.d("device was already on list")
            existingDevice.lastSeen = System.currentTimeMillis()
        } else {
            Timber.d("new result, adding device")
            scannedAndConnectedDeviceList.add(BleHeartRateDevice(result.device))
            deviceListSubject.onNext(scannedAndConnectedDeviceList)
        }

        if (scannedAndConnectedDeviceList.isNotEmpty()) {
            cancelEmptyListEvent()
        }
    }

    // Upserts a connection state, records it in connectionState and publishes the list. Devices
    // reached only through connect or GATT, never scanned, get added here.
    private fun updateDeviceStatus(device: BluetoothDevice, state: BleDeviceConnectionState) {
        val existingDevice = scannedAndConnectedDeviceList.firstOrNull {
            device.address == it.macAddress
        }

        if (existingDevice != null) {
            existingDevice.connectionState = state
        } else {
            val newDevice = BleHeartRateDevice(device)
            newDevice.connectionState = state
            scannedAndConnectedDeviceList.add(newDevice)
        }

        connectionState = state
        deviceListSubject.onNext(scannedAndConnectedDeviceList)
    }

    fun attemptConnection(bleHeartRateDevice: BleHeartRateDevice, retries: Long) : Completable {
        // Subscribing runs connectToDevice, then waits for the first CONNECTED and errors after 10
        // seconds. retry(retries) resubscribes on error, which reruns doOnSubscribe and so
        // connectToDevice. With retries = 1 there are at most two attempts.
        return bleDeviceConnectionState
                .doOnSubscribe {
                    connectToDevice(bleHeartRateDevice.bleDevice)
                }
                .filter { it == CONNECTED }
                .firstOrError()
                .timeout(10, TimeUnit.SECONDS)
                .retry(retries)
                .ignoreElement()
    }

    /**
     * This method will attempt to connect to a device, waiting for status updates
     *
     * we want to attempt a connection with a timeout and a retry here
     */
    override fun connect(heartRateDevice: BleHeartRateDevice): Completable {
        heartRateDevice.apply {
            Timber.d("$macAddress is CONNECTING")
        }

        if (isConnecting()) {
            return Completable.complete()
        }

        // The same device already connected completes immediately. A different connected device
        // only gets a GATT disconnect request, and connect does not wait for its callback.
        if (isThisDeviceConnected(heartRateDevice)) {
            return Completable.complete()
        } else if (getConnectedDevice() != null) {
            Timber.d("DISCONNECTING the currently connecting device")
            disconnectFromGatt()
        }

        //set all devices as NOT_CONNECTED
        clearDevicesStatus()

        // Marking CONNECTING before the attempt makes isConnecting true for any other connect call
        // until the state changes.
        updateDeviceStatus(heartRateDevice.bleDevice, CONNECTING)

        // A timeout becomes CONNECTION_TIMED_OUT and any other error CONNECTION_FAILED; either
        // resets the device to NOT_CONNECTED. Disposing before the end closes GATT and resets the
        // device. Completion marks it CONNECTED.
        return attemptConnection(heartRateDevice,
                1)
                .onErrorResumeNext {
                    if (it is TimeoutException) {
                        Completable.error(BleHRConnectionError(BleHRConnectionFailedReason.CONNECTION_TIMED_OUT))
                    } else {
                        Completable.error(BleHRConnectionError(BleHRConnectionFailedReason.CONNECTION_FAILED))
                    }
                }
                .doOnError {
                    updateDeviceStatus(heartRateDevice.bleDevice, NOT_CONNECTED)
                }
                .doOnDispose {
                    bluetoothGatt?.close()
                    updateDeviceStatus(heartRateDevice.bleDevice, NOT_CONNECTED)
                }
                .doOnComplete {
                    updateDeviceStatus(heartRateDevice.bleDevice, CONNECTED)
                }
    }

    fun connectToDevice(device: BluetoothDevice) {
        // bluetoothDevice is replaced before the check, even when the call returns early. Any
        // earlier handle is closed before connectGatt with autoConnect false, and each call gets a
        // fresh callback instance.
        bluetoothDevice = device
        if (connectionState.isDeviceConnected()) {
            return
        }

        Timber.i("Attempting to connect to HR Device.")
        bluetoothGatt?.close()
        bluetoothGatt = bluetoothDevice?.connectGatt(context, false, BluetoothGattCallbackImpl())
    }

    override fun deviceListObservable(): Observable<List<BleHeartRateDevice>> {
        // Pruning happens before the subject is handed out. A new subscriber sees only lists
        // published after subscribing, not the current one.
        removeOldDevices()
        return deviceListSubject
    }

    /**
     * This method will disconnect the current connected device
     *
     * we want to attempt a disconnect with a timeout here
     */
    override fun disconnect(): Completable {
        Timber.d("disconnecting heart rate peripheral")
        // Subscribing sends a GATT disconnect and waits for NOT_CONNECTED from the callback,
        // erroring after 10 seconds. Only on success does disconnectDevice reset the entry and
        // close GATT.
        return bleDeviceConnectionState
                .doOnSubscribe {
                    disconnectFromGatt()
                }
                .filter {
                    it == NOT_CONNECTED
                }
                .firstOrError()
                .timeout(10, TimeUnit.SECONDS)
                .ignoreElement()
                .doOnComplete {
                    disconnectDevice()
                }
    }

    // This only requests the disconnect; the outcome arrives later in onConnectionStateChange.
    // Exceptions are logged, not rethrown.
    fun disconnectFromGatt() {
        Timber.e("Attempting to disconnect from BLE Device! bluetoothGatt $bluetoothGatt")

        try {
            bluetoothGatt?.disconnect()
        } catch (e: Exception) {
            Timber.e("Error disconnecting from Gatt $e")
        }
    }

    fun getConnectedBluetoothDevice() : BluetoothDevice? {
        return bluetoothDevice
    }

    // The permission and adapter checks fail with ScanFailedException before any state changes.
    // Pruning, the five-second checker and the empty-list timer start when startScan is called,
    // whereas the scan itself starts only when the returned Completable is subscribed.
    override fun startScan(): Completable {
        if (!isPermissionGranted(PermissionType.BLUETOOTH)) {
            return Completable.error(ScanFailedException(BleScanFailedReason.PERMISSION_NOT_GRANTED))
        }

        val btScanner = getBluetoothAdapter()?.bluetoothLeScanner ?: return Completable.error(ScanFailedException(
                BleScanFailedReason.BLUETOOTH_NOT_ENABLED))

        removeOldDevices()
        startCheckingList()

        emitEmptyListIfNothingFound()

        // On the subscribing thread it stops any running scan and sleeps
        // BT_RESTART_SCAN_DELAY_MILLIS (1.5 s). The block passed to scanDebouncer.startScan then
        // resubscribes to the debouncer and starts the platform scan with the heart rate filters
        // and balanced settings.
        return Completable.fromCallable {
            stopScanning()
            Thread.sleep(BT_RESTART_SCAN_DELAY_MILLIS)

            scanDebouncer.startScan {
                observeScanDebouncer()
                btScanner.startScan(scanFilters, scanSettings, scanCallback)
            }
        }
    }

    /**
     * Stop Bluetooth Scan
     */
    override fun stopScan() {
        // Stops scanning, drops entries marked NOT_CONNECTED, then ends the periodic pruning.
        stopScanning()
        removeDisconnectedDevices()

        listCheckerDisposable?.dispose()
        listCheckerDisposable = null
    }

    override fun subscribeToBleHeartRateReadings(scanDuration: Long): Observable<HeartRateReading> {
        // Each raw value is moved to the io scheduler and stamped with System.currentTimeMillis().
        // Only values emitted after subscribing arrive.
        return heartRateValue
                .observeOn(Schedulers.io())
                .map {
                    Timber.d("reading: $it")
                    HeartRateReading(it, System.currentTimeMillis())
                }
    }

    /**
     * Bluetooth Gatt Callbacks
     */
    inner class BluetoothGattCallbackImpl : BluetoothGattCallback() {

        /**
         * STATE_CONNECTED starts service discovery and reports CONNECTED at once, which is what
         * attemptConnection waits for. On STATE_DISCONNECTED with an entry still CONNECTED,
         * disconnect() is subscribed first. The NOT_CONNECTED emitted on the next line then
         * completes it, so disconnectDevice resets the entry and closes GATT.
         */
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            when (newState) {
                BluetoothProfile.STATE_CONNECTING -> { }
                BluetoothProfile.STATE_CONNECTED -> {
                    bluetoothGatt?.discoverServices()
                    bleDeviceConnectionState.onNext(CONNECTED)
                }
                BluetoothProfile.STATE_DISCONNECTING -> { }
                BluetoothProfile.STATE_DISCONNECTED -> {
                    if (getConnectedDevice() != null) {
                        disconnect().subscribe()
                    }
                    bleDeviceConnectionState.onNext(NOT_CONNECTED)
                }
            }
        }

        /**
         * On GATT_SUCCESS, a false result from getSensorLocation(gatt) finishes setup here.
         * Otherwise setup is left to onSensorLocationRead, reached from onCharacteristicRead. A
         * null gatt or any other status reports NOT_CONNECTED and disconnects the stored handle.
         */
        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            Timber.i("Service discovered: ${gatt}")

            when (status) {
                BluetoothGatt.GATT_SUCCESS -> {
                    if (gatt != null) {
                        if (!getSensorLocation(gatt)) {
                            Timber.d("No sensor location characteristic")
                            connectionState = CONNECTED
                            bleDeviceConnectionState.onNext(connectionState)
                            subscribeToHeartRateCharacteristics(gatt)
                        }

                    } else {
                        connectionState = NOT_CONNECTED
                        bleDeviceConnectionState.onNext(connectionState)
                        Timber.e("Failed to discover services")
                        bluetoothGatt?.disconnect()
                    }
                }
                else -> {
                    connectionState = NOT_CONNECTED
                    bleDeviceConnectionState.onNext(connectionState)
                    Timber.i("onServiceDiscovered received: $status")
                    bluetoothGatt?.disconnect()
                }
            }
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
            val uuid = characteristic?.uuid

            if (characteristic != null && uuid?.compareTo(UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb")) == 0) {

                // The first byte is a flags field, treated as 0 when missing. Bit 0 set means the
                // value at offset 1 is UINT16, read little-endian, and clear means UINT8. For
                // example, flags 0x01 with 0x3C 0x00 gives 60, and flags 0x00 with 0x48 gives 72.
                val flag = characteristic.getIntValue(FORMAT_UINT8, 0) ?: 0

                val format = if ((flag and 0x01) != 0) {
                    FORMAT_UINT16
                } else {
                    FORMAT_UINT8
                }

                heartRateValue.onNext(characteristic.getIntValue(format, 1))
            }
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
            // Only reads of the sensor location characteristic continue the connection setup;
            // other reads are just logged.
            if (characteristic?.uuid == GattAttributes.UUID_HEART_RATE_SENSOR_LOCATION) {
                onSensorLocationRead(gatt, characteristic)
            } else {
                Timber.d("unhandled characteristic read: ${characteristic?.uuid}")
            }
        }
    }

    companion object {
        /**
         * Wait before publishing the list when the scan has found nothing.
         */
        private const val NOT_FOUND_TIMEOUT_IN_SEC = 10L
        /**
         * Pause between stopping and restarting a scan in startScan.
         */
        private const val BT_RESTART_SCAN_DELAY_MILLIS = 1500L
    }
}
