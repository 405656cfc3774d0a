/*
 * Identifies the billing store a subscription's expiry comes from.
 */
package com.quamelia.evritix.data

enum class SubscriptionSource
{
    SUITE_BILLING, IOS, ANDROID
}
