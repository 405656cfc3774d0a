/*
 * Converts a product id string through ProductId.productIdStringToType and hands the resulting
 * ProductId to the stored completion callback.
 */
package com.quamelia.evritix.ui.presenter

import com.quamelia.evritix.data.enums.ProductId

internal class ProductIdLookupAction(
    private val doCompleteWithProduct: (ProductId) -> Unit
) : (String) -> Unit {
    override fun invoke(productId: String) { doCompleteWithProduct(ProductId.productIdStringToType(productId)) }
}
