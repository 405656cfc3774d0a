package com.quamelia.evritix.managers

/**
 * Describes the expected user behavior based on their subscription.
 */
enum class SubscriptionAction {
    /**
     * Each status maps to exactly one of these expected behaviours.
     */
    GUEST, NONE, SIGNUP, UPGRADE, DOWNGRADE
}
