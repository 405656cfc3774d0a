package com.quamelia.evritix.util.permissions

/**
 * Map a purpose for permission to which string permission(s) should be checked in the system
 *
 * Examples:
 *     BLUETOOTH -> prior to Android S, BLE permission is satisfied by Manifest.permission.ACCESS_FINE_LOCATION.
 *           Whereas for Android S or higher, BLE permissions are satisfied by
 *           Manifest.permission.BLUETOOTH_CONNECT & Manifest.permission.BLUETOOTH_SCAN
 */
enum class PermissionType {
    /**
     * Resolves to different permission strings depending on the Android version.
     */
    BLUETOOTH,
    STORAGE,
    CAMERA,
    NOTIFICATIONS
}
