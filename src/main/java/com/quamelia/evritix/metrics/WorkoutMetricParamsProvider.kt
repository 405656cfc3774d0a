package com.quamelia.evritix.metrics

import androidx.lifecycle.LiveData

import com.quamelia.evritix.ui.view.metrics.WorkoutData
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.DynamicChartViewModel

/**
 * Beyond the LiveData streams, this provider holds a DynamicChartViewModel. It is set with
 * setChartViewModel and read back with getChartViewModel, so a newly started metric view can show
 * existing workout data.
 */
interface WorkoutMetricParamsProvider : MetricParametersProvider {
    /**
     * Provider for metric data to show in the Workout Metric graph.
     */
    fun getWorkoutData(): LiveData<WorkoutData>

    /**
     * Provider for metric chart duration value
     */
    fun getChartDurationValue(): LiveData<Int>

    /**
     * Set chart view model to be able to show workout data when new metric view is stated.
     */
    fun setChartViewModel (chartViewModel: DynamicChartViewModel)

    /**
     * Get chart view model to be able to show workout data when new metric view is stated.
     */
    fun getChartViewModel (): DynamicChartViewModel
}
