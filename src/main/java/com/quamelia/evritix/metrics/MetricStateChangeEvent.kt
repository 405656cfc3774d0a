package com.quamelia.evritix.metrics

/**
 * Contains the info about the changes in metric states.
 *
 * @param metricType Metric which changed
 * @param state Metric state
 *
 */
data class MetricStateChangeEvent (val metricType: MetricType,
                                   val state: MetricStateChangeEventType, val index: Int)
