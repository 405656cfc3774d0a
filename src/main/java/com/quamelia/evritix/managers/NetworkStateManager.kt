/*
 * Declares network monitoring: a current MipNetworkStatus, registering and unregistering a network
 * callback, listeners that receive a MipNetworkStatus, and direct connectivity checks.
 */
package com.quamelia.evritix.managers

interface NetworkStateManager {
    val networkStatus: MipNetworkStatus
    fun addNetworkStateListeners(listener: OnNetworkConnectionChangedListener)
    fun unregisterNetworkCallback()
    fun removeNetworkStateListeners(listener: OnNetworkConnectionChangedListener)
    fun registerNetworkCallback()
    fun isConnected(): Boolean
    fun isInternetAvailable(): Boolean
    fun unknownHostOrTimeoutError()

    fun interface OnNetworkConnectionChangedListener {
        fun onNetworkConnectionChanged(
            mipNetworkStatus: MipNetworkStatus
        )
    }
}
