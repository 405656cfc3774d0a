/*
 * Reports headphone availability straight from the build feature capabilities flag, without
 * reading any Bluetooth state.
 */
package com.quamelia.evritix.managers.bluetooth.headphones

import com.quamelia.evritix.util.BuildUtils

class HeadphonesManagerImpl(private val buildUtils: BuildUtils) : HeadphonesManager {

    override fun isHeadphonesAvailable(): Boolean {
        return buildUtils.getBuildFeatureCapabilities().supportsBluetoothHeadphones
    }
}
