/*
 * Merges a user's suite billing, Android and iOS subscription records into one expiry date and
 * reports which store that date belongs to. expiration() finds the latest date across the stores.
 * source() calls expiration() and then tests each store's date against it in a fixed order: suite
 * billing, Android, iOS. Each later match overwrites an earlier one, so ties go to the store
 * checked last.
 */
package com.quamelia.evritix.data

import java.util.Date

data class Subscription(
        var ownerUserId: String?,
        var ownerGivenName: String?,
        var ownerFamilyInitial: String?,
        var iosVerification: IosSubscription?,
        var androidSubscriptionPurchase: AndroidSubscription?,
        var suiteBillingSubscription: SuiteBillingSubscription?,
        val androidFreeTrialUsed: Boolean?
)
{


    /**
     * Returns null when no store gives a date. A store's date replaces the current value only when
     * it is strictly later, so on a tie the date found first is kept.
     */
    fun expiration(): Date?
    {

        // latest expiry across suite billing, Android and iOS purchases
        var newestExpiration: Date? = suiteBillingSubscription?.renewalDate ?: suiteBillingSubscription?.endDate


        androidSubscriptionPurchase?.let {

            if (newestExpiration == null || it.expiryDateTime.after(newestExpiration))
            {
                newestExpiration = it.expiryDateTime
            }
        }


        iosVerification?.let {
            // Only the last entry of the receipt's in-app list is read; earlier entries are never
            // compared.
            it.receipt?.let { receipt ->
                receipt.inApp?.let { inApp ->
                    inApp.lastOrNull()?.let { inAppItem ->
                        if (newestExpiration == null || inAppItem.expiresDateTime.after(newestExpiration))
                        {
                            newestExpiration = inAppItem.expiresDateTime
                        }
                    }
                }
            }
        }

        return newestExpiration

    }

    fun source(): SubscriptionSource
    {
        val expiration = expiration()

        var source: SubscriptionSource? = null

        suiteBillingSubscription?.let { sub ->

            sub.renewalDate?.let {

                // A date matches when it is not earlier than expiration, or not earlier than the
                // current time when expiration is null; == on Date compares the time values.
                if (it.after(expiration ?: Date()) || it == expiration ?: Date())
                {
                    source = SubscriptionSource.SUITE_BILLING
                }
            }


            sub.endDate?.let {

                if (it.after(expiration ?: Date()) || it == expiration ?: Date())
                {
                    source = SubscriptionSource.SUITE_BILLING
                }
            }

        }

        androidSubscriptionPurchase?.let {

            if (it.expiryDateTime.after(expiration ?: Date()) || it.expiryDateTime == expiration ?: Date())
            {
                source = SubscriptionSource.ANDROID
            }
        }

        // Because iOS is checked last, it wins ties. For example, a suite renewal on 1 March with
        // Android and iOS both ending 1 April gives expiration 1 April and source IOS.
        iosVerification?.let {
            it.receipt?.let { receipt ->
                receipt.inApp?.let { inApp ->
                    inApp.lastOrNull()?.let { inAppItem ->

                        if (inAppItem.expiresDateTime.after(expiration ?: Date())
                            || inAppItem.expiresDateTime == expiration ?: Date())
                        {
                            source = SubscriptionSource.IOS
                        }
                    }
                }
            }

        }

        // Falls back to SUITE_BILLING when no date matched, including when every store record is
        // null.
        return source ?: SubscriptionSource.SUITE_BILLING
    }

}
