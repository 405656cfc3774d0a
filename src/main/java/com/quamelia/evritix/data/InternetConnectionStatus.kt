/*
 * Tracks connection quality as three levels that move only one step per call.
 */
package com.quamelia.evritix.data

enum class InternetConnectionStatus {
    NO_CONNECTION,
    UNSTABLE_CONNECTION,
    STABLE_CONNECTION;

    companion object {
        /**
         * Each stable signal raises the status one level, capped at STABLE_CONNECTION, so
         * NO_CONNECTION needs two calls to become stable. getNextUnstableStatus lowers it the same
         * way and stops at NO_CONNECTION.
         */
        fun getNextStableStatus(status: InternetConnectionStatus) =
            when (status) {
                UNSTABLE_CONNECTION,
                STABLE_CONNECTION -> STABLE_CONNECTION
                NO_CONNECTION -> UNSTABLE_CONNECTION
            }

        fun getNextUnstableStatus(status: InternetConnectionStatus) =
            when (status) {
                STABLE_CONNECTION -> UNSTABLE_CONNECTION
                UNSTABLE_CONNECTION,
                NO_CONNECTION -> NO_CONNECTION
            }
    }
}
