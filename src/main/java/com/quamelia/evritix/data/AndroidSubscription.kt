/*
 * Holds a subscription expiry time, which defaults to the moment of construction.
 */
package com.quamelia.evritix.data

import java.util.Date

data class AndroidSubscription(
    val expiryDateTime: Date = Date()
)
