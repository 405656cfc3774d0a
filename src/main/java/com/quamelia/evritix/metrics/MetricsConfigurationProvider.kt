package com.quamelia.evritix.metrics

/**
 * Every call is keyed by MetricPersistenceConfig. Settings saved for one config are expected to
 * come back from getUserDefinedMetrics with an equal config.
 */
interface MetricsConfigurationProvider {
    /**
     * Get available user configurable metrics for given persistence config.
     *
     * @param config
     * @return Metrics available to be added to a grid.
     */
    fun getPossibleMetrics(config: MetricPersistenceConfig): List<MetricItemInfo>

    /**
     * Retrieves the user selected metrics for a given config.
     *
     * @param config
     * @return User selected metrics.
     */
    fun getUserDefinedMetrics(config: MetricPersistenceConfig): List<MetricItemInfo>

    /**
     * Saves user confirmed metric configuration.
     *
     * @param config
     * @param metrics Metric config selections to save.
     */
    fun saveUserSettings(config: MetricPersistenceConfig, metrics: List<MetricItemInfo>)

}
