/*
 * Holds the product, screen type and three flags that pick a metrics setup, built either directly
 * or through Builder.
 */
package com.quamelia.evritix.metrics.config

import com.quamelia.evritix.data.enums.MetricsScreenType
import com.quamelia.evritix.data.enums.ProductId

/**
 * Data class describing the metrics setup for a given ProductId and screen type
 */
data class MetricsConfiguration(
    val productId: ProductId,
    val screenType: MetricsScreenType,
    val isManual: Boolean,
    val isAdaptive: Boolean,
    val excludeTimeRemaining: Boolean,
) {
    /**
     * Builder starts all three flags at false, and each setter returns the same instance for
     * chaining, so any flag that is never set stays false in build().
     */
    class Builder(private val productId: ProductId, private val screenType: MetricsScreenType) {
        private var isAdaptive = false
        private var excludeTimeRemaining = false
        private var isManual = false

        fun setAdaptive(isAdaptive: Boolean): Builder {
            this.isAdaptive = isAdaptive
            return this
        }

        fun setExcludeTimeRemaining(excludeTimeRemaining: Boolean): Builder {
            this.excludeTimeRemaining = excludeTimeRemaining
            return this
        }

        fun setManual(isManual: Boolean): Builder {
            this.isManual = isManual
            return this
        }

        fun build(): MetricsConfiguration {
            // The arguments are positional Booleans in the constructor's order of isManual,
            // isAdaptive, excludeTimeRemaining, so a swapped pair would still compile.
            return MetricsConfiguration(productId, screenType, isManual, isAdaptive, excludeTimeRemaining)
        }
    }
}
