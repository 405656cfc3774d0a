/*
 * Turns a ProductId into its name property as a CharSequence, the function shape a joinToString
 * transform expects.
 */
package com.quamelia.evritix.api

import com.quamelia.evritix.data.enums.ProductId

internal object EinsteinApiWrapperGetAllWorkoutsContent3 : (ProductId) -> CharSequence {
    override fun invoke(productId: ProductId): CharSequence {
        return productId.name
    }
}
