/*
 * A single-method listener, usable as a lambda, that reports a metric type being turned on or off.
 */
package com.quamelia.evritix.util

import com.quamelia.evritix.metrics.MetricType

fun interface OnMetricStateChangedListener {
    fun onMetricChecked(metricType: MetricType, enabled: Boolean)
}
