package com.quamelia.evritix.util

/**
 * Whether a workout may start: allowed, or which connection the user must make first (a wired
 * console, a Bluetooth machine, or the Bluetooth connect information to show).
 */
enum class ProceedAllowance {
    ALLOWED,
    NOT_CONNECTED_WIRED,
    NOT_CONNECTED_BLE,
    CONNECT_INFO_BLE
}
