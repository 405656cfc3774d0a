/*
 * Publishes a LiveData flag saying whether the machine counts as connected. Bluetooth state
 * changes, console data changes and, for wired connections, serial connection state changes all go
 * through one update method. That method asks the provider and posts its answer.
 */
package com.quamelia.evritix.managers.bluetooth_icon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quamelia.evritix.managers.BluetoothStateManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Determines whether machine connected or not - accommodating for wired connection & bluetooth
 */
class BluetoothIconManager(
    private val bluetoothIconProvider: BluetoothIconProvider,
    private val connectionManager: MachineConnectionWrapper,
    private val bluetoothStateManager: BluetoothStateManager,
) {
    private val _isMachineConnected = MutableLiveData<Boolean>()
    val isMachineConnected: LiveData<Boolean> = _isMachineConnected

    /**
     * No initial value is computed here, so observers get nothing until the first trigger fires.
     */
    init {
        observeBluetoothStateChanged()
        connectionManager.onConsoleDataChanged = { updateBluetoothIconStatus() }
        // The serial stream is subscribed only if the connection is wired when this object is
        // built.
        if (connectionManager.isWiredConnection()) subscribeToSerialConnectionState()
    }

    private fun observeBluetoothStateChanged() {
        // If the state stream is null, the safe calls skip the subscription and no Bluetooth
        // updates arrive.
        bluetoothStateManager.bluetoothStateChanged
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnNext { updateBluetoothIconStatus() }
            ?.subscribe()
    }

    private fun subscribeToSerialConnectionState() {
        connectionManager
            .serialConnectionStateSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { updateBluetoothIconStatus() }
            .subscribe()
    }

    private fun updateBluetoothIconStatus() {
        // postValue can be called from any thread; if several posts happen before the main thread
        // runs, only the latest value is delivered.
        _isMachineConnected.postValue(bluetoothIconProvider.isMachineConnected())
    }
}
