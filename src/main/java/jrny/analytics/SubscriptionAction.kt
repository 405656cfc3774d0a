package jrny.analytics

/**
 * Different actions taken pursuant to the subscription or an update to it.
 */
enum class SubscriptionAction(val value: String) {
    /**
     * NONE stands for no change to the subscription.
     */
    NONE("none"),
    SIGNUP("sign_up"),
    UPGRADE("upgrade"),
    DOWNGRADE("downgrade")
}
