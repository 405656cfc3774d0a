/*
 * Pairs each error icon constant with a fixed integer: Default is 0 and Bluetooth is 1.
 */
package com.quamelia.runsocial

enum class ErrorIcon(val value: Int) {
    Default(0),
    Bluetooth(1)
}
