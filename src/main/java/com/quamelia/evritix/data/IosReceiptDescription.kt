/*
 * Wraps a receipt's in-app entries as a list of IosReceipt values.
 */
package com.quamelia.evritix.data

data class IosReceiptDescription(
    val inApp: List<IosReceipt>
)
