package com.quamelia.evritix.metrics

import androidx.lifecycle.LiveData

/**
 * Exposes zone colour and zone time as LiveData so the UI can observe the current zone.
 */
interface ZoneTimerMetricParamsProvider : MetricParametersProvider {

    /**
     * Will be used in the UI to indicate current user's zone
     */
    val zoneColor: LiveData<Int>

    /**
     * Will be used in the UI to show the time for the current zone
     */
    val zoneTime: LiveData<String>

}
