package com.quamelia.evritix.managers

/**
 * Describes the current status of an account based on their subscription in relation to time.
 */
enum class SubscriptionStatus {
    /**
     * PENDING sits between having no subscription and being active.
     */
    NO_SUBSCRIPTION, ACTIVE, EXPIRED, PENDING
}
