package jrny.analytics

/**
 * Different subscription statuses.
 */
enum class SubscriptionStatus {
    /**
     * Has no string value, so name() identifies each status.
     */
    NO_SUBSCRIPTION,
    ACTIVE,
    EXPIRED,
    PENDING
}
