package com.quamelia.evritix.metrics

import androidx.lifecycle.LiveData

interface PaceMetricParamProvider: UnitMetricParamsProvider {
    /**
     * Provider for getting the pace for the Pace metric
     */
    fun getPace(): LiveData<Double>

    /**
     * 0.0 is the value shown as 0:00.
     */
    companion object {
        // 0:00 default pace
        const val PACE_DEFAULT = 0.0
    }
}
