/*
 * Classifies the active network by its transport using the system ConnectivityManager. It returns
 * NONE when there is no active network, no capabilities or no recognised transport.
 */
package com.quamelia.evritix.managers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.quamelia.evritix.managers.ConnectivityStateManager.ConnectivityState.CELLULAR
import com.quamelia.evritix.managers.ConnectivityStateManager.ConnectivityState.NONE
import com.quamelia.evritix.managers.ConnectivityStateManager.ConnectivityState.VPN
import com.quamelia.evritix.managers.ConnectivityStateManager.ConnectivityState.WIFI

class ConnectivityStateManager(context: Context) {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun getNetworkState(): ConnectivityState {
        return connectivityManager.activeNetwork?.let {
            connectivityManager.getNetworkCapabilities(it)?.let { capabilities ->
                return when {
                    // Check order sets priority: a network listing both cellular and Wi-Fi is
                    // CELLULAR, and VPN results only when neither of those transports is also
                    // present.
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> CELLULAR
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> WIFI
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> VPN
                    else -> NONE
                }
            }
        } ?: NONE
    }

    enum class ConnectivityState {
        CELLULAR,
        WIFI,
        VPN,
        NONE
    }
}
