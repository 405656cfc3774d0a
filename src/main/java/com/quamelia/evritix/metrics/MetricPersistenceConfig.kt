package com.quamelia.evritix.metrics

import com.quamelia.evritix.data.enums.MetricsScreenType
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.metrics.config.MetricsConfiguration

/**
 * Configuration required to persist and retrieve user configured Metrics Grids.
 */
data class MetricPersistenceConfig(
    /**
     * The product currently in use.
     */
    val productId: ProductId,

    /**
     * The screen for which the metrics are configured.
     */
    val screen: MetricsScreenType,

    /**
     * If in adaptive or non-adaptive mode.
     */
    val isAdaptive: Boolean
) {
    /**
     * Data class equality means two configs with the same product, screen and mode are equal. That
     * lets a config act as a lookup key for stored grids.
     */
    companion object {
        /**
         * Creates a MetricPersistenceConfig for a given MetricsConfiguration and an override screen.
         *
         * @param metricsConfiguration to create MetricPersistenceConfig from.
         * @param screen Option override to use instead of screen type in MetricsConfiguration.
         */
        fun from(
            metricsConfiguration: MetricsConfiguration,
            screen: MetricsScreenType = metricsConfiguration.screenType
        ): MetricPersistenceConfig {

            // Only the screen can be overridden. Product and adaptive mode always come from the
            // given configuration.
            return MetricPersistenceConfig(
                productId = metricsConfiguration.productId,
                screen = screen,
                isAdaptive = metricsConfiguration.isAdaptive
            )
        }
    }
}
