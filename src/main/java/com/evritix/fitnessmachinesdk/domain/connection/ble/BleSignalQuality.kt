/*
 * Converts a signal strength reading into a SignalQuality by testing thresholds from strongest to
 * weakest. For example, -60 misses EXCELLENT (-55) but meets GOOD (-70), and anything below -90 is
 * POOR.
 */
package com.evritix.fitnessmachinesdk.domain.connection.ble

import com.evritix.fitnessmachinesdk.domain.connection.SignalQuality

enum class BleSignalQuality(
    val signalThreshold: Int,
) {
    EXCELLENT(-55),
    GOOD(-70),
    MEDIOCRE(-90),
    ;

    companion object {
        fun fromSignalStrength(signalStrength: Int): SignalQuality {
            return when {
                signalStrength >= EXCELLENT.signalThreshold -> SignalQuality.EXCELLENT
                signalStrength >= GOOD.signalThreshold -> SignalQuality.GOOD
                signalStrength >= MEDIOCRE.signalThreshold -> SignalQuality.MEDIOCRE
                else -> SignalQuality.POOR
            }
        }
    }
}
