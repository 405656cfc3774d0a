/*
 * Supplies a chart view model with no plotted data: the expected line is always empty, the x-axis
 * maximum is zero, and only left y-axis labels are requested. The mutable progress fields start at
 * zero or null for callers to overwrite.
 */
package com.quamelia.evritix.viewmodel.brickyardchartviewmodel

import com.github.mikephil.charting.data.Entry
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.ui.view.components.brickyardchartview.WorkoutChartView

class EmptyInWorkoutChartViewModel : DynamicChartViewModel {

    override val labelTextSize: Float
        get() = 9f
    /**
     * A new default configuration is created for each instance rather than being passed in.
     */
    override val programConfig: WorkoutProgramConfig = WorkoutProgramConfig()
    override val axisColor: Int
        get() = ResourceIds.color.charcoal_gray
    override val tachometerVersion: TachometerVersion
        get() = TachometerVersion.EXPERT
    override val leftYAxisLabelColor: Int
        get() = ResourceIds.color.purple
    /**
     * A getter that returns an empty list on every read, so the expected line stays empty whatever
     * other state is set.
     */
    override val expectedEntries: List<Entry>
        get() = emptyList()
    override var actualEntries: List<Entry> = mutableListOf()
    override val xAxisMaximum: Float
        get() = 0F
    override var expectedLineColor: Int = ResourceIds.color.light_blue_two
    override val brickyardOptions = listOf(WorkoutChartView.BrickyardOptions.SHOW_LEFT_Y_AXIS_LABELS)
    override var jrnyContentData: JrnyContentData? = null

    override var workoutTargetDistance: Float = 0F
    override var workoutTotalTime: Float = 0F
    override var currentPoint: Entry? = null
    override var currentTime: Float = 0F
    override var currentDistance: Float = 0F

    // Neither of these two features is used by this kind of chart
    override val rightYAxisLabelColor
        get() = null
    override val allowWorkoutExtension = false
}
