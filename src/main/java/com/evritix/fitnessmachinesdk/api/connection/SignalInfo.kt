/*
 * Public signal info built from a domain SignalReading, keeping its raw strength and mapping its
 * quality to the public enum.
 */
package com.evritix.fitnessmachinesdk.api.connection

import connection.SignalReading

public class SignalInfo(private val signalStrength: Int, public val signalQuality: SignalQuality) {
    companion object {
        fun fromConnectionQuality(connectionQuality: SignalReading): SignalInfo {
            val signalStrength = connectionQuality.signalStrength

            return SignalInfo(
                signalStrength,
                SignalQuality.fromDomainQuality(connectionQuality.signalQuality)
            )
        }
    }

    /**
     * For GOOD with strength -60, this gives "GOOD (-60)".
     */
    override fun toString(): String = "${this.signalQuality.name} (${this.signalStrength})"

}
