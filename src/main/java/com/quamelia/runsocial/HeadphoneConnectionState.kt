package com.quamelia.runsocial

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes these as the strings "0" to "4"; each tag matches the constant's ordinal.
 */
enum class HeadphoneConnectionState {
    @SerializedName("0")
    Disconnected, // Device is disconnected
    @SerializedName("1")
    Connecting,   // Device is connecting
    @SerializedName("2")
    Connected,    // Device is connected
    @SerializedName("3")
    Disconnecting, // Device is disconnecting
    @SerializedName("4")
    PrevPaired;    // Device was previously paired

    companion object {
        private val allStates = values()
        /**
         * Throws ArrayIndexOutOfBoundsException for an ordinal outside 0..4, e.g. 5 or -1.
         */
        fun fromOrdinal(ordinal: Int): HeadphoneConnectionState {
            return allStates[ordinal]
        }
    }
}
