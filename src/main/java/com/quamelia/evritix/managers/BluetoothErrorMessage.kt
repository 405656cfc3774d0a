/*
 * Messages on the Bluetooth error stream: connected, disconnected with a modal type, or failed
 * reconnect with title, message and button string resources.
 */
package com.quamelia.evritix.managers

import androidx.annotation.StringRes
import com.quamelia.evritix.ui.view.modal.ErrorModalType

sealed class BluetoothErrorMessage {
    object Connected : BluetoothErrorMessage()
    data class Disconnected(val errorType: ErrorModalType) : BluetoothErrorMessage()
    data class CouldNotReconnect(@StringRes val title: Int, @StringRes val message: Int, @StringRes val primaryButton: Int) : BluetoothErrorMessage()
}
