/*
 * Tracks device connectivity and turns it into an app-level MipNetworkStatus. The
 * ConnectivityManager default-network callback hops to the UI thread, sets the connected flag, and
 * starts or stops HostAvailabilityObserver reachability checks. Results from those checks go
 * through MipNetworkStatus.from into networkStatus. Each real change of networkStatus goes to the
 * registered listeners, and it is also tracked as an analytics event when Wi-Fi is on but the
 * status is NETWORK_NO_INTERNET. registerNetworkCallback must be called before any updates arrive.
 */
package com.quamelia.evritix.managers

import analytics4.CompositeTracker
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.quamelia.evritix.data.InternetConnectionStatus
import com.quamelia.evritix.managers.MipNetworkStatus.NETWORK_NO_INTERNET
import com.quamelia.evritix.managers.MipNetworkStatus.NO_NETWORK
import com.quamelia.evritix.managers.MipNetworkStatus.ONLINE
import com.quamelia.evritix.managers.MipNetworkStatus.UNKNOWN_HOST
import com.quamelia.evritix.util.HostAvailabilityObserver
import analytics5.AnalyticsEvent2
import javax.inject.Provider
import kotlin.properties.Delegates
import timber.log.Timber

class NetworkStateManagerImpl(
    val context: Context,
    private val wifiStateManager: WifiStateManager,
    private val jrnyEventTracker: Provider<CompositeTracker>
) : NetworkStateManager {

    /**
     * Written by onNetworkAvailable and onNoNetwork; isConnected returns it, and it is passed to
     * MipNetworkStatus.from when reachability results are mapped.
     */
    private var isConnectedToAnyNetwork = false
    /**
     * A set, so adding the same listener twice still notifies it only once per change.
     */
    private val networkStateListeners =
        mutableSetOf<NetworkStateManager.OnNetworkConnectionChangedListener>()
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val hostAvailabilityObserver = HostAvailabilityObserver()

    /**
     * Starts as ONLINE. The observer runs synchronously in the setter and fires only on a real
     * change, so setting NO_NETWORK twice notifies listeners once, on whichever thread made the
     * assignment.
     */
    override var networkStatus: MipNetworkStatus by Delegates.observable(ONLINE) { _, old, new ->
        if (old != new) {
            notifyNetworkChanged(new)
        }
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            Timber.d("networkCallback onAvailable")
            // Moves the handling from the ConnectivityManager callback thread onto the UI thread,
            // where the state fields are updated.
            ThreadUtils.runOnUiThread {
                onNetworkAvailable()
            }
        }

        override fun onLost(network: Network) {
            Timber.d("networkCallback onLost")
            // onLost and onAvailable are both hopped to the UI thread, so they run in order.
            ThreadUtils.runOnUiThread {
                onNoNetwork()
            }
        }
    }

    private fun notifyNetworkChanged(networkStatus: MipNetworkStatus) {
        // Only the Wi-Fi-on and NETWORK_NO_INTERNET case is tracked; listeners are notified for
        // every change.
        if (wifiStateManager.isWifiEnabled() && networkStatus == NETWORK_NO_INTERNET) {
            jrnyEventTracker.get().trackEvent(AnalyticsEvent2.Wifi.NoInternet.EVENT)
        }
        networkStateListeners.forEach { it.onNetworkConnectionChanged(networkStatus) }
    }

    private fun onInternetStatusChanged(status: InternetConnectionStatus) {
        // A null result from MipNetworkStatus.from leaves networkStatus unchanged.
        MipNetworkStatus.from(status, isConnected())?.let {
            networkStatus = it
        }
    }

    private fun onNetworkAvailable() {
        isConnectedToAnyNetwork = true
        // Status keeps its previous value until the first reachability result arrives through
        // onInternetStatusChanged.
        hostAvailabilityObserver.listenReachability(::onInternetStatusChanged)
    }

    private fun onNoNetwork() {
        isConnectedToAnyNetwork = false
        // Reachability checks are stopped while no network exists, and the status is set to
        // NO_NETWORK directly.
        hostAvailabilityObserver.stopListening()
        networkStatus = NO_NETWORK
    }

    override fun addNetworkStateListeners(listener: NetworkStateManager.OnNetworkConnectionChangedListener) {
        networkStateListeners.add(listener)
    }

    override fun isConnected(): Boolean = isConnectedToAnyNetwork

    /**
     * Both conditions are needed: before any network is seen, the initial ONLINE status still
     * gives false here.
     */
    override fun isInternetAvailable() = isConnected() && networkStatus == ONLINE

    override fun registerNetworkCallback() {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        // A null capabilities result means there is no active network. The offline state is
        // applied right away so the status does not stay at its initial ONLINE.
        if (connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) == null) {
            onNoNetwork()
        }
    }

    override fun removeNetworkStateListeners(listener: NetworkStateManager.OnNetworkConnectionChangedListener) {
        networkStateListeners.remove(listener)
    }

    override fun unknownHostOrTimeoutError() {
        // When already offline, NO_NETWORK is kept; any other status becomes UNKNOWN_HOST, for
        // example ONLINE to UNKNOWN_HOST, which notifies listeners.
        when (networkStatus == NO_NETWORK) {
            false -> networkStatus = UNKNOWN_HOST
            true -> {}
        }
        // Reachability checks restart in both branches, so a later successful result can move the
        // status back through onInternetStatusChanged.
        hostAvailabilityObserver.listenReachability(::onInternetStatusChanged)
    }

    override fun unregisterNetworkCallback() {
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            Timber.d("networkCallback was not registered or already unregistered")
        }
    }
}
