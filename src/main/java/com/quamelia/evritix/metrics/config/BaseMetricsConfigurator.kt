/*
 * Works out which metrics a user sees for a persistence config and saves their edits, based on the
 * possible list a subclass supplies. getUserDefinedMetrics picks saved settings, an older compat
 * format or defaults, and both saved paths pass through refreshMetrics. saveUserSettings stores
 * the list, then updateAlternateMetricsSet copies the shared choices into the config with
 * isAdaptive flipped.
 */
package com.quamelia.evritix.metrics.config

import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.metrics.MetricItemInfo
import com.quamelia.evritix.metrics.MetricPersistenceConfig
import com.quamelia.evritix.metrics.MetricType
import timber.log.Timber

abstract class BaseMetricsConfigurator(private val settingsManager: SettingsManager) : MetricsConfigurator {

    /**
     * Maps user saved metrics onto the possible metrics for the config, keeping the saved enabled state
     * and dropping saved metrics that are no longer possible
     */
    private fun refreshMetrics(
        savedMetrics: List<MetricItemInfo>,
        config: MetricPersistenceConfig
    ): List<MetricItemInfo> {
        val allMetrics = getPossibleMetrics(config)
        // The result keeps the saved order and holds only types found in both lists, so possible
        // metrics absent from the saved list are not added. apply edits the matched possible item,
        // which the floating bar subclass builds fresh on each call.
        return savedMetrics.mapNotNull { savedMetric ->
            allMetrics.firstOrNull { it.metricType == savedMetric.metricType }?.apply {
                enabled = savedMetric.enabled
            }
        }
    }

    /**
     * Any time a user changes the metrics for time remaining vs total time
     * We should save the changes to both time versions for current ProductId and screenType.
     */
    private fun updateAlternateMetricsSet(
        config: MetricPersistenceConfig,
        metrics: List<MetricItemInfo>,
    ) {
        val alternateConfig = config.copy(isAdaptive = !config.isAdaptive)
        val possibleMetricsMap = getPossibleMetrics(config).associateBy { it.metricType }
        val possibleMetricsAltMap = getPossibleMetrics(alternateConfig).associateBy { it.metricType }

        // Shared types are those present in both configs with the same default enabled value. In
        // the floating bar lists only TIME_REMAINING and TIME_TOTAL flip with isAdaptive, so those
        // two are the ones left out.
        val sameMetricTypes = possibleMetricsMap
            .mapNotNull { (k, v) ->
                val alternateMetric = possibleMetricsAltMap[k]
                alternateMetric.takeIf {
                    (it?.enabled == v.enabled)
                }?.metricType
            }

        // The alternate config keeps its own entries for non-shared types first, then gets the
        // user's shared entries in their given order, so each config keeps its own time pick.
        val mergedMetrics = getUserDefinedMetrics(alternateConfig)
            .filterNot { sameMetricTypes.contains(it.metricType) }
            .toMutableList()
            .apply {
                val securedMetrics = metrics.filter { sameMetricTypes.contains(it.metricType) }
                addAll(securedMetrics)
            }
        settingsManager.userSettings.saveMetricSettings(alternateConfig, mergedMetrics)
    }

    override fun getUserDefinedMetrics(config: MetricPersistenceConfig): List<MetricItemInfo> =
        when {
            settingsManager.userSettings.hasSavedMetricsSettings(config) ->
                refreshMetrics(settingsManager.userSettings.getMetricsSettings(config), config)

            settingsManager.userSettings.hasSavedMetricsSettingsCompat(config) -> {
                val savedMetrics = settingsManager.userSettings.getMetricsSettingsCompat(config)
                val isAdaptive = config.isAdaptive
                val liveMetrics = savedMetrics.map {
                    when (it.metricType) {
                        // Compat data has its time flags overwritten from isAdaptive: for example,
                        // true turns TIME_REMAINING on and TIME_TOTAL off, whatever was stored.
                        MetricType.TIME_REMAINING -> it.copy(
                            enabled = isAdaptive
                        )
                        MetricType.TIME_TOTAL -> it.copy(enabled = !isAdaptive)
                        else -> it
                    }
                }
                refreshMetrics(
                    liveMetrics,
                    config
                )
            }

            else ->
                Timber.d("${this::class.java.simpleName} using default set of metrics")
                    .let {
                        // Timber.d returns Unit, so let only places the log before the defaults,
                        // which keep items that are required or enabled.
                        getPossibleMetrics(config).filter { it.required || it.enabled }
                    }
        }

    override fun saveUserSettings(
        config: MetricPersistenceConfig,
        metrics: List<MetricItemInfo>,
    ) {
        settingsManager.userSettings.saveMetricSettings(config, metrics)
        updateAlternateMetricsSet(config, metrics)
    }
}
