package com.quamelia.evritix.metrics

import androidx.lifecycle.LiveData

/**
 * Supplies the total time as an Int.
 */
interface TimeTotalMetricParamsProvider : MetricParametersProvider {
    /**
     * Provider for the total time data.
     */
    fun getTimeTotal(): LiveData<Int>
}
