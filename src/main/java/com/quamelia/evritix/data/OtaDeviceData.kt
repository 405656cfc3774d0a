package com.quamelia.evritix.data

import com.quamelia.evritix.data.enums.ProductId

/**
 * The connection counts as wireless unless isWiredConnection is set explicitly.
 */
data class OtaDeviceData(
    val productId: ProductId,
    val isWiredConnection: Boolean = false,
)
