package com.evritix.fitnessmachinesdk.domain.connection

/**
 * Represents the quality of an RF signal.
 */
enum class SignalQuality {
    /**
     * Constants run from strongest to weakest signal; callers map into this order.
     */
    EXCELLENT,
    GOOD,
    MEDIOCRE,
    POOR,
}
