/*
 * Maps each reason a workout can or cannot start to the error modal type for it, so callers can
 * open the modal straight from the value.
 */
package com.quamelia.evritix.util

import com.quamelia.evritix.ui.view.modal.ErrorModalType

/**
 * Whether a workout may start: allowed, or which connection the user must make first (a wired
 * console, a Bluetooth machine, or the Bluetooth connect information to show), with the error
 * modal that asks for it. ALLOWED shows no modal; its type is never read.
 */
enum class ProceedAllowance(val correspondingErrorModalType: ErrorModalType) {
    ALLOWED(ErrorModalType.GENERIC_ERROR),
    NOT_CONNECTED_WIRED(ErrorModalType.USB_CONNECTION_ERROR),
    NOT_CONNECTED_BLE(ErrorModalType.BLE_CONNECTION_ERROR),
    CONNECT_INFO_BLE(ErrorModalType.BLE_CONNECTION_INFO)
}
