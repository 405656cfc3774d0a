/*
 * Public signal quality levels that mirror the domain SignalQuality one-to-one through
 * fromDomainQuality.
 */
package com.evritix.fitnessmachinesdk.api.connection

enum class SignalQuality {
    EXCELLENT, GOOD, MEDIOCRE, POOR;

    companion object {
        fun fromDomainQuality(signalQuality: com.evritix.fitnessmachinesdk.domain.connection.SignalQuality): SignalQuality {
            // The when expression lists every domain constant with no else branch, so adding a
            // domain constant breaks compilation until it gets a mapping here.
            return when (signalQuality) {
                com.evritix.fitnessmachinesdk.domain.connection.SignalQuality.EXCELLENT -> EXCELLENT
                com.evritix.fitnessmachinesdk.domain.connection.SignalQuality.GOOD -> GOOD
                com.evritix.fitnessmachinesdk.domain.connection.SignalQuality.MEDIOCRE -> MEDIOCRE
                com.evritix.fitnessmachinesdk.domain.connection.SignalQuality.POOR -> POOR
            }
        }
    }
}
