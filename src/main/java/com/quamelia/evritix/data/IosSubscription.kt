/*
 * Holds a subscription's iOS receipt description, which may be null.
 */
package com.quamelia.evritix.data

data class IosSubscription(
    val receipt: IosReceiptDescription?
)
