package com.quamelia.evritix.metrics

import androidx.lifecycle.LiveData

import com.quamelia.evritix.ui.view.metrics.WorkoutData
import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.DynamicChartViewModel

/**
 * Beyond the LiveData streams, this provider holds a DynamicChartViewModel, so a newly started
 * metric view can show existing workout data.
 */
interface WorkoutMetricParamsProvider : MetricParametersProvider {
    /**
     * Provider for metric data to show in the Workout Metric graph.
     */
    val workoutData: LiveData<WorkoutData>

    /**
     * Provider for metric chart duration value
     */
    val chartDurationValue: LiveData<Int?>

    /**
     * Chart view model, kept to be able to show workout data when new metric view is stated.
     */
    var chartViewModel: DynamicChartViewModel
}
