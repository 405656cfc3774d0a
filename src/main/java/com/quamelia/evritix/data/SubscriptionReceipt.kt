/*
 * Keeps a package name, subscription ID and purchase token together.
 */
package com.quamelia.evritix.data

data class SubscriptionReceipt(
        val packageName: String,
        val subscriptionId: String,
        val token: String
)
