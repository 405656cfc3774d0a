package com.quamelia.evritix.metrics

/**
 * Model to be used in the grid screens to toggle on/off the metrics
 *
 * @param metricType [MetricType]. Type of metric.
 * @param enabled Boolean. Metric enabled status.
 * @param required Boolean. Can the metric be disabled.
 * @param excludingType [MetricType]. Defines another metric that if the current major is enabled all the other metric must be disabled. ie if zone timer is enabled no other metrics can be selected.
 * @param order User preference for where the metric should show on the grid. Defaults to -1 when no order value is given.
 */
data class MetricItemInfo (val metricType: MetricType,
                            var enabled: Boolean = true,
                            val required: Boolean = false,
                            val excludingType: MetricType? = null,
                           val order: Int = -1)
