package com.quamelia.evritix.metrics

import androidx.lifecycle.LiveData

/**
 * Supplies the remaining time as an Int.
 */
interface TimeRemainingMetricParamsProvider : MetricParametersProvider {
    /**
     * Provider for the time remaining data.
     */
    fun getTimeRemaining(): LiveData<Int>
}
