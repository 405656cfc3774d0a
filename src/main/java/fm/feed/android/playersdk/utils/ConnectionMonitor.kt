/*
 * Watches Android connectivity for networks that have internet capability over cellular, VPN or
 * Wi-Fi, and passes availability, loss and unavailability on to the callback. enable registers
 * this same object with ConnectivityManager, and disable unregisters it, so both must act on the
 * one instance. Failures in either step are printed and swallowed rather than thrown. Capability,
 * link-property and losing events are only logged and reach no callback method.
 */
package fm.feed.android.playersdk.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log

class ConnectionMonitor(private val callback: ConnectionMonitorCallback) :
    ConnectivityManager.NetworkCallback() {

    private val TAG = "ConnectionMonitor"

    /**
     * Transport types added to one request are alternatives, so a network with internet and any
     * one of the three transports matches.
     */
    private val networkRequest: NetworkRequest =
        NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()

    interface ConnectionMonitorCallback {
        fun onNetworkAvailable()
        fun onNetworkLost()
        fun onNetworkUnavailable()
    }

    /**
     * Unregistering a callback that is not registered throws, and the catch absorbs it, so disable
     * can be called before enable or twice.
     */
    fun disable(context: Context) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        try {
            connectivityManager.unregisterNetworkCallback(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registration errors, such as a missing network-state permission, are printed instead of
     * reaching the caller, leaving the monitor silently inactive.
     */
    fun enable(context: Context) {
        try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            connectivityManager.registerNetworkCallback(networkRequest, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fires once per matching network, so the callback may run several times if, for example,
     * Wi-Fi and cellular both connect.
     */
    override fun onAvailable(network: Network) {
        Log.i(
            TAG,
            "onAvailable"
        )
        callback.onNetworkAvailable()
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(
            network,
            networkCapabilities
        )
        Log.i(
            TAG,
            "onCapabilitiesChanged"
        )
    }

    override fun onLinkPropertiesChanged(
        network: Network,
        linkProperties: LinkProperties
    ) {
        super.onLinkPropertiesChanged(
            network,
            linkProperties
        )
        Log.i(
            TAG,
            "onLinkPropertiesChanged"
        )
    }

    override fun onLosing(network: Network, maxMsToLive: Int) {
        Log.i(
            TAG,
            "onLosing"
        )
        super.onLosing(
            network,
            maxMsToLive
        )
    }

    /**
     * Fires per network, so losing Wi-Fi while cellular stays up still reports a loss.
     */
    override fun onLost(network: Network) {
        super.onLost(network)

        Log.i(
            TAG,
            "onLost"
        )
        callback.onNetworkLost()
    }

    override fun onUnavailable() {
        super.onUnavailable()
        Log.i(TAG, "onUnavailable")
        callback.onNetworkUnavailable()
    }

}
