/*
 * Supplies a fixed chart model for previews. It holds a program config and a tachometer version,
 * derives the expected target line from the config's intervals, and returns constant colors, label
 * size and axis bounds. Actual entries start empty and the content data starts null, but both can
 * be reassigned.
 */
package com.quamelia.evritix.viewmodel.brickyardchartviewmodel

import android.content.Context
import com.github.mikephil.charting.data.Entry
import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.ui.view.components.brickyardchartview.WorkoutChartView

/**
 * A Preview version of the chart view model
 */
class PreviewChartViewModel(
    override val programConfig: WorkoutProgramConfig,
    override val tachometerVersion: TachometerVersion,
) : WorkoutChartViewModel {
    override var actualEntries: List<Entry> = ArrayList()

    /**
     * Rebuilt from the config on every read, since the getter does not cache.
     */
    override val expectedEntries: List<Entry>
        get() = createExpectedEntriesFromConfig()

    // Builds a step line: each interval contributes a start and an end point at its target height.
    private fun createExpectedEntriesFromConfig(): List<Entry> {
        val entries = mutableListOf<Entry>()
        var currentElapsedTime = 0F
        programConfig.intervals.forEach {
            // A missing duration counts as zero, so that interval's two points share one x and
            // draw a vertical step. For example, intervals of 60 and 30 seconds give x values 0,
            // 60, 60 and 90.
            val currentDuration = it.timeInSeconds?.toFloat() ?: 0F
            val nextElapsedTime = currentElapsedTime + currentDuration

            val targetValue = getTargetForInterval(it)

            entries.add(Entry(currentElapsedTime, getYPositionFromTarget(targetValue, true)))
            entries.add(Entry(nextElapsedTime, getYPositionFromTarget(targetValue, true)))

            currentElapsedTime = nextElapsedTime
        }
        return entries
    }

    override var jrnyContentData: JrnyContentData? = null

    override val brickyardOptions: List<WorkoutChartView.BrickyardOptions> = emptyList()

    /**
     * Read once when the model is constructed.
     */
    override val xAxisMaximum: Float = programConfig.totalIntervalTimeInSeconds.toFloat()

    override var expectedLineColor: Int = R.color.antiwhite_90

    override val axisColor: Int = R.color.charcoal_gray

    override val labelTextSize: Float = 14f

    override val leftYAxisLabelColor: Int = R.color.purple
    override val rightYAxisLabelColor: Int = R.color.graph_gray
}
