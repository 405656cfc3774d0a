package com.quamelia.evritix.metrics.config

import com.quamelia.evritix.metrics.MetricItemInfo
import com.quamelia.evritix.metrics.MetricPersistenceConfig

/**
 * The [MetricsConfigurator] interface is for providing the available metrics and the user specific saved settings
 * for those metrics.  Provides methods for getting saved settings and setting saved settings
 */
interface MetricsConfigurator {

    /**
     * Returns every metric the config can show, with default enabled states.
     */
    fun getPossibleMetrics(config: MetricPersistenceConfig): List<MetricItemInfo>

    /**
     * Returns the user's saved metrics mapped onto the possible ones, or the defaults when nothing
     * is saved.
     */
    fun getUserDefinedMetrics(config: MetricPersistenceConfig): List<MetricItemInfo>

    /**
     * Saves the user's metric list for the config.
     */
    fun saveUserSettings(
        config: MetricPersistenceConfig,
        metrics: List<MetricItemInfo>
    )
}
