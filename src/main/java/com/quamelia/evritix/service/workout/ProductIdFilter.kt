/*
 * Predicate accepting consoles whose productId is in the given list; an empty list rejects every
 * console.
 */
package com.quamelia.evritix.service.workout

import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.enums.ProductId

internal class ProductIdFilter(private val productIds: List<ProductId>) : Function1<ConsoleData, Boolean> {
    override fun invoke(consoleData: ConsoleData) = productIds.contains(consoleData.productId)
}
