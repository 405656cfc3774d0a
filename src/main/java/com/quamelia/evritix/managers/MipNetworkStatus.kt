/*
 * Turns a connection-check result and a connected flag into a network status.
 */
package com.quamelia.evritix.managers

import com.quamelia.evritix.data.InternetConnectionStatus

enum class MipNetworkStatus {
    ONLINE,
    NO_NETWORK,
    NETWORK_NO_INTERNET,
    UNKNOWN_HOST;

    companion object {
        /**
         * STABLE_CONNECTION gives ONLINE, NO_CONNECTION splits on isConnected, and any other
         * status gives null. UNKNOWN_HOST is never returned here.
         */
        fun from(status: InternetConnectionStatus, isConnected: Boolean): MipNetworkStatus? {
            return when (status) {
                InternetConnectionStatus.STABLE_CONNECTION -> ONLINE
                InternetConnectionStatus.NO_CONNECTION -> {
                    if (isConnected) {
                        NETWORK_NO_INTERNET
                    } else {
                        NO_NETWORK
                    }
                }
                else -> null
            }
        }
    }
}
