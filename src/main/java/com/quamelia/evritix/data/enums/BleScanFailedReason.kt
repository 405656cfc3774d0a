/*
 * Why a BLE scan can fail: permission not granted or Bluetooth switched off.
 */
package com.quamelia.evritix.data.enums

enum class BleScanFailedReason {
    PERMISSION_NOT_GRANTED, BLUETOOTH_NOT_ENABLED
}
