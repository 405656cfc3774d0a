package com.quamelia.evritix.metrics

import androidx.lifecycle.LiveData

/**
 * Supplies the resistance level and whether auto resistance is on.
 */
interface ResistanceMetricParamsProvider : MetricParametersProvider {
    /**
     * Provider for the resistance data.
     */
    val resistance: LiveData<Int>

    /**
     * Provider for data relevant to when auto resistance is toggled on or off.
     */
    val toggleAutoResistance: LiveData<Boolean>
}
