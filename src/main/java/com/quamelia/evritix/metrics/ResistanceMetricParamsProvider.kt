package com.quamelia.evritix.metrics

import androidx.lifecycle.LiveData

/**
 * Supplies the resistance level and whether auto resistance is on.
 */
interface ResistanceMetricParamsProvider : MetricParametersProvider {
    /**
     * Provider for the resistance data.
     */
    fun getResistance(): LiveData<Int>

    /**
     * Provider for data relevant to when auto resistance is toggled on or off.
     */
    fun getToggleAutoResistance(): LiveData<Boolean>
}
