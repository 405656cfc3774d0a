package com.quamelia.evritix.metrics

/**
 * Unit of measurement for metrics affected by measurement system change, I.E. imperial/metric.
 */
interface UnitMetricParamsProvider:MetricParametersProvider {

    /**
     * Returns true for metric unit of measurement, false returns for imperial.
     */
    fun isMetric(): Boolean
}
