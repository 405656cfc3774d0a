/*
 * Wi-Fi signal strength and the connected and enabled flags, all non-null.
 */
package analytics.config

interface WifiState {
    val wifiSignalStrength: Int

    val isWifiConnected: Boolean

    val isWifiEnabled: Boolean
}
