/*
 * Callback for being notified of metric state change events.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

import com.quamelia.evritix.metrics.MetricStateChangeEvent

interface MetricsStateListener {
    fun onMetricStateEvent(event: MetricStateChangeEvent)
}
