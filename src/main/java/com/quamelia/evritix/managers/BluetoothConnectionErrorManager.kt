/*
 * Publishes Bluetooth connection events as one-shot SingleLiveEvent messages. A connect is always
 * posted. A disconnect is emitted only when the caller asks for a modal and the build supports the
 * disconnect error, and the modal type depends on whether the adapter is currently on.
 */
package com.quamelia.evritix.managers

import androidx.lifecycle.LiveData
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.SingleLiveEvent
import javax.inject.Inject

/**
 * Manager that notifies when there is a bluetooth error connection to the machine.
 */
class BluetoothConnectionErrorManager @Inject constructor(private val buildUtils: BuildUtils) {
    private val _bluetoothErrorState = SingleLiveEvent<BluetoothErrorMessage>()
    val bluetoothErrorState: LiveData<BluetoothErrorMessage> = _bluetoothErrorState

    fun handleConnectedState() {
        _bluetoothErrorState.postValue(BluetoothErrorMessage.Connected)
    }

    fun handleDisconnectedState(showModal: Boolean) {
        if (showModal && buildUtils.buildFeatureCapabilities.supportsBtDisconnectError) {
            val errorModalType = if (BluetoothStateManager.isBluetoothEnabled()) {
                ErrorModalType.BLE_MACHINE_CONNECTION_LOST_BT_ON
            } else {
                ErrorModalType.BLE_MACHINE_CONNECTION_LOST_BT_OFF
            }
            // Unlike the connected path, this sets value directly rather than posting, so it must
            // be called on the main thread.
            _bluetoothErrorState.value = BluetoothErrorMessage.Disconnected(errorModalType)
        }
    }
}
