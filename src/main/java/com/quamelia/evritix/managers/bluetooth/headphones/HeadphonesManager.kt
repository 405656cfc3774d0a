/*
 * Declares a single check for whether Bluetooth headphone support is available.
 */
package com.quamelia.evritix.managers.bluetooth.headphones

interface HeadphonesManager {
    fun isHeadphonesAvailable(): Boolean
}
