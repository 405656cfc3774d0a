/*
 * Supplies observable speed display data, with the unit system coming from isMetric.
 */
package com.quamelia.evritix.metrics

import androidx.lifecycle.LiveData

import com.quamelia.evritix.ui.view.metrics.DisplayTargetDataDouble

/**
 * Params for populating Speed.
 */
interface SpeedMetricParamsProvider: UnitMetricParamsProvider {
    fun getDisplaySpeed(): LiveData<DisplayTargetDataDouble>
}
