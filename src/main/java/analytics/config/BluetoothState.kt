/*
 * Exposes whether Bluetooth is on and whether an emulator is running.
 */
package analytics.config

interface BluetoothState {
    val isBluetoothOn: Boolean

    val isEmulatorRunning: Boolean
}
