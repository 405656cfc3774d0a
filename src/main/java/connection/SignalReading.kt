/*
 * Pairs a signal strength with its quality; toString gives the quality name followed by the
 * strength in brackets.
 */
package connection

import com.evritix.fitnessmachinesdk.domain.connection.SignalQuality

class SignalReading(val signalStrength: Int, val signalQuality: SignalQuality) {
    override fun toString(): String {
        return "${signalQuality.name} ($signalStrength)"
    }
}
