/*
 * Checks how Subscription picks the expiry it shows and where that expiry comes from, across
 * Android and suite billing dates.
 */
package com.quamelia.evritix.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Date

/** The membership shown ends at the latest expiry of Android, iOS and suite billing. */
class SubscriptionTest {
    /**
     * Fixed user and nulls for the other fields. An Android subscription exists only when its date
     * is given, while suite billing is always present and may hold only nulls.
     */
    private fun subscription(android: Date?, suiteEnd: Date?, suiteRenewal: Date? = null) = Subscription(
        "u1", null, null, null, android?.let { AndroidSubscription(it) },
        SuiteBillingSubscription(suiteEnd, suiteRenewal), false
    )

    @Test
    fun latestExpiryAndItsSourceWin() {
        val earlier = Date(1_000_000)
        val later = Date(2_000_000)
        // Android's later date beats the earlier suite end, so both the expiry and the source are
        // Android.
        subscription(later, earlier).let {
            assertEquals(later, it.expiration())
            assertEquals(SubscriptionSource.ANDROID, it.source())
        }
        // A later suite renewal date counts as the suite expiry and wins over the earlier Android
        // date.
        subscription(earlier, null, later).let {
            assertEquals(later, it.expiration())
            assertEquals(SubscriptionSource.SUITE_BILLING, it.source())
        }
        // With no date anywhere, the expiry is null.
        assertNull(subscription(null, null).expiration())
    }
}
