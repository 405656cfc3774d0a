/*
 * Passes wifi state queries straight through to the wifi state manager, so each read asks the
 * manager anew and nothing is cached here.
 */
package com.quamelia.evritix.analytics.configuration

import com.quamelia.evritix.managers.WifiStateManager
import analytics.config.WifiState

class WifiConfigurationProviderImpl(
    private val wifiStateManager: WifiStateManager
) : WifiState {
    override val wifiSignalStrength: Int
        get() = wifiStateManager.getWifiSignalStrength()

    override val isWifiConnected: Boolean
        get() = wifiStateManager.isWifiConnected()

    override val isWifiEnabled: Boolean
        get() = wifiStateManager.isWifiEnabled()
}
