/*
 * Declares the chart view model plus the prepare, start, play/pause and stop workout actions an
 * implementer must supply.
 */
package com.quamelia.evritix.ui.activeworkout

import com.quamelia.evritix.viewmodel.brickyardchartviewmodel.DynamicChartViewModel

interface TakeoverWorkoutMixin {
    var chartViewModel: DynamicChartViewModel
    fun prepareWorkout()
    fun startWorkout(etwEntertainmentAnalyticsName : String? = null)
    fun playPauseButtonListener()
    fun stopWorkout()

}
