/*
 * Reports Wi-Fi state. Signal strength and the enabled flag come from the system WifiManager,
 * looked up on each access, while connection status comes from ConnectivityStateManager.
 */
package com.quamelia.evritix.managers

import android.content.Context
import android.net.wifi.WifiManager

class WifiStateManager(private val context: Context, private val connectivityManager: ConnectivityStateManager) {

    private val wifiManager: WifiManager
        get() = context.getSystemService(Context.WIFI_SERVICE) as WifiManager

    fun getWifiSignalStrength(): Int = wifiManager.connectionInfo.rssi

    fun isWifiConnected() =
        connectivityManager.getNetworkState() == ConnectivityStateManager.ConnectivityState.WIFI

    fun isWifiEnabled() = wifiManager.isWifiEnabled
}
