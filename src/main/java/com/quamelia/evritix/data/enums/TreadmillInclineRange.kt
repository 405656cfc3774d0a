/*
 * Gives each supported treadmill console its incline limits and weighted display ranges, and maps
 * a ProductId to one of these.
 */
package com.quamelia.evritix.data.enums

import timber.log.Timber

/**
 * Each display list spans min to max with weights summing to one, e.g. BXT318 gives 3/4 to -5..10
 * and 1/4 to 10..20.
 */
enum class TreadmillInclineRange(val min: Int, val max: Int, val brickyardDisplayRanges: List<WeightedDisplayRange>) {
    BXT118(
        0, 15,
        listOf(
            WeightedDisplayRange(0, 9, 3.0f / 4.0f),
            WeightedDisplayRange(9, 15, 1.0f / 4.0f),
        )
    ),
    BXT218(-5, 15,
        listOf(
            WeightedDisplayRange(-5, 15, 4.0f / 4.0f),
        )
    ),
    BXT318(-5, 20,
        listOf(
            WeightedDisplayRange(-5, 10, 3.0f / 4.0f),
            WeightedDisplayRange(10, 20, 1.0f / 4.0f),
        )
    );

    companion object {
        /**
         * Null or any unlisted product is logged at debug level and returns null, so callers must
         * handle consoles without incline.
         */
        fun rangeForProductId(productId: ProductId?): TreadmillInclineRange? {
            return when (productId) {
                ProductId.NLS_BXT118_CONSOLE -> BXT118
                ProductId.NLS_BXT218_CONSOLE -> BXT218
                ProductId.NLS_BXT318_CONSOLE -> BXT318
                else -> {
                    Timber.d("incline not supported on product $productId")
                    null
                }
            }
        }
    }
}
