/*
 * Routes each metrics-grid request to one of four configurators according to the screen type in
 * the MetricPersistenceConfig. All three operations go through selectConfigurator, so the possible
 * metrics, saved selections and saves for a screen reach the same configurator.
 */
package com.quamelia.evritix.metrics

import com.quamelia.evritix.data.enums.MetricsScreenType
import com.quamelia.evritix.metrics.config.MetricsConfigurator

class MetricsConfigurationProviderImpl(
    private val floatingBarMetricsConfigurator: MetricsConfigurator,
    private val programTachMetricsConfigurator: MetricsConfigurator,
    private val videoMetricsConfigurator: MetricsConfigurator,
    private val etwMetricsConfigurator: MetricsConfigurator) : MetricsConfigurationProvider {

    private fun selectConfigurator (metricScreenType: MetricsScreenType): MetricsConfigurator {
        // This when is used as an expression with no else, so it must cover every
        // MetricsScreenType, and a new screen type will not compile until a branch is added here.
        return when (metricScreenType) {
            MetricsScreenType.FLOATING -> floatingBarMetricsConfigurator
            MetricsScreenType.PROGRAMS -> programTachMetricsConfigurator
            MetricsScreenType.ETW -> etwMetricsConfigurator
            MetricsScreenType.VIDEOS-> videoMetricsConfigurator
        }
    }

    override fun getPossibleMetrics(config: MetricPersistenceConfig) =
        selectConfigurator(config.screen).getPossibleMetrics(config)

    override fun getUserDefinedMetrics(config: MetricPersistenceConfig) =
        selectConfigurator(config.screen).getUserDefinedMetrics(config)

    override fun saveUserSettings(config: MetricPersistenceConfig, metrics: List<MetricItemInfo>) {
        selectConfigurator(config.screen).saveUserSettings(config, metrics)
    }
}
