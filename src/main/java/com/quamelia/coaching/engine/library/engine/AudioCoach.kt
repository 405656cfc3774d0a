/*
 * Contract for receiving fresh metric snapshots that drive the coach forward.
 */
package com.quamelia.coaching.engine.library.engine

import com.quamelia.coaching.engine.library.metrics.MetricState

interface AudioCoach {

    fun updateMetrics(metricState: MetricState)

}
