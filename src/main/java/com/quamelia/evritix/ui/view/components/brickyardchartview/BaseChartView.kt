/*
 * Sets up and feeds an MPAndroidChart line chart for the views that implement this interface. Each
 * view supplies the chart, the colours and the context, and holds the shared LineData.
 * configureChart clears the chart and creates a fresh LineData, so it runs before any data is
 * added; configureAxes then fixes both y axes to the 0 to 100 range. Data sets are appended to
 * that LineData and reach the screen only once it is assigned to the chart and the chart is
 * invalidated.
 */
package com.quamelia.evritix.ui.view.components.brickyardchartview

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.quamelia.evritix.R
import com.quamelia.evritix.util.chart.LineSortedDataSet
import timber.log.Timber

internal interface BaseChartView {

    var context: Context
    var expectedLineColor: Int
    /**
     * Replaced on each call of createUpdateActualDataSet that gets a non-empty list.
     */
    var actualDataSet: LineSortedDataSet
    /**
     * Shared container that the create and draw methods append to; configureChart replaces it and
     * updateDataset empties it.
     */
    var lineData: LineData
    var restoredActualEntries: List<Entry>


    /**
     * Nullable, so every chart call here does nothing when no chart is attached, while LineData is
     * still built.
     */
    val chart: LineChart?
    val axisColor: Int
    val leftYAxisLabelColor: Int

    fun configureChart() {
        chart?.run {
            // clear() drops any data left from an earlier setup before the look is applied again.
            clear()
            setDrawGridBackground(false)
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.black_0
                )
            )
            setDrawBorders(false)
            // With touch turned off the chart is display-only, with no highlighting, dragging or
            // zooming.
            setTouchEnabled(false)
            legend.isEnabled = false
            description.isEnabled = false
            invalidate()
        }
        // Fresh LineData, so data sets added before this call go away with the old instance.
        lineData = LineData()
    }

    fun configureXAxis(){
        chart?.xAxis?.run {
            position = XAxis.XAxisPosition.BOTH_SIDED
            setDrawLabels(false)
            axisLineColor = axisColor
            setDrawLimitLinesBehindData(true)
            setDrawGridLines(false)
        }
    }

    /**
     * Both y axes get the same fixed range, so callers must supply y values already scaled into 0
     * to 100.
     */
    fun configureYAxis(labelSize: Float?, xOffset: Float?) {
        chart?.run {
            getAxis(YAxis.AxisDependency.RIGHT)?.run {
                axisMinimum = scaledChartYMin
                axisMaximum = scaledChartYMax
                axisLineColor = axisColor
                setDrawGridLines(false)
                setDrawLimitLinesBehindData(true)
                this.setDrawLabels(false)
                // The offset is applied only when given; null keeps the axis's current value.
                xOffset?.let {
                    this.xOffset = it
                }
                // Labels are hidden on this axis, but a null labelSize still falls back to 9.
                this.textSize = labelSize ?: 9f
            }

            getAxis(YAxis.AxisDependency.LEFT)?.run {
                axisMinimum = scaledChartYMin
                axisMaximum = scaledChartYMax
                textColor = leftYAxisLabelColor
                axisLineColor = axisColor
                setDrawGridLines(false)
                setDrawLimitLinesBehindData(true)
                this.textSize = 9f
                // A missing font resource is logged and the axis keeps its current typeface, so
                // setup still finishes.
                try {
                    typeface = ResourcesCompat.getFont(this@BaseChartView.context, R.font.lato_regular)
                } catch (e: Resources.NotFoundException) {
                    Timber.e(e, "Failed to load lato_regular font from resource")
                }
            }
        }
    }

    fun configureAxes(yLabelsSize: Float? = null, xOffset: Float? = null) {
        configureXAxis()
        configureYAxis(yLabelsSize, xOffset)
    }

    fun setChartFullScreen(){
        chart?.run {
            setViewPortOffsets(0f, 0f, 0f, 0f)
        }
    }

    fun hideXAxis() {
        chart?.run {
            xAxis.isEnabled = false
        }
    }

    fun hideYAxis() {
        chart?.run {
            getAxis(YAxis.AxisDependency.LEFT).isEnabled = false
            getAxis(YAxis.AxisDependency.RIGHT).isEnabled = false
        }
    }

    /**
     * Empty input leaves actualDataSet and lineData unchanged. A non-empty list is copied into a
     * new set, drawn as a 2-wide purple line without points or values, and appended after any sets
     * already in lineData.
     */
    fun createUpdateActualDataSet(actualEntries: List<Entry>) {
        if (actualEntries.isNotEmpty()) {
            actualDataSet = LineSortedDataSet(actualEntries.toMutableList(), null).apply {
                setDrawCircles(false)
                setDrawValues(false)
                lineWidth = 2f
                color = ContextCompat.getColor(context, R.color.purple)
            }
            lineData.addDataSet(actualDataSet)
        }
    }

    /**
     * Adds the expected line only when showExpectedLine is true and entries exist. With
     * showFillColor, a fillAlpha of 25 out of 255 gives a faint fill of the line's colour under
     * it.
     */
    fun createUpdateExpectedDataSet(
        expectedEntries: List<Entry>,
        showExpectedLine: Boolean,
        update: Boolean = false,
        showFillColor: Boolean
    ) {
        if (showExpectedLine && expectedEntries.isNotEmpty()) {
            val expectedDataSet = LineSortedDataSet(expectedEntries.toMutableList(), null).apply {
                setDrawCircles(false)
                setDrawValues(false)
                lineWidth = 1.4f
                color = expectedLineColor
                setDrawFilled(showFillColor)
                if (showFillColor) {
                    fillColor = expectedLineColor
                    fillAlpha = 25
                }
            }
            // The previous expected set is found by its line colour, whatever its position among
            // the chart's data sets.
            if (update) chart?.data?.let { data ->
                data.removeDataSet(data.dataSets.indexOfFirst { it.color == expectedLineColor })
            }
            lineData.addDataSet(expectedDataSet)
        }
    }

    fun setXAxisMaximum(xAxisMaximum: Float){
        chart?.run {
            xAxis.axisMaximum = xAxisMaximum
        }
    }

    /**
     * Draws the expected entries plus one extra point at the last entry's height, whose x is the
     * last x times (1 + tailLengthRelativeToData). For example, a last entry (40, 60) with 0.25
     * adds (50, 60), a flat tail past the data. A last x of 0 puts the extra point on the same x.
     */
    fun drawExpectedDataAndAppendFakeContinuousLine(
        expectedEntries: List<Entry>,
        tailLengthRelativeToData: Float
    ) {
        if (expectedEntries.isEmpty()) return
        val expectedDataSet =
            LineSortedDataSet(expectedEntries.toMutableList(), null).apply {
                // Extend the line beyond the last entry by a fraction of its x value
                addEntryOrdered(expectedEntries.last().run {
                    Entry(
                        x + tailLengthRelativeToData * x,
                        y
                    )
                })
                setDrawCircles(false)
                setDrawValues(false)
                lineWidth = 1.5f
                mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                setDrawFilled(false)

            }
        lineData.addDataSet(expectedDataSet)
        if (lineData.dataSets.isNotEmpty()) {
            chart?.run {
                data = lineData
                invalidate()
            }
        }
    }

    /**
     * The expected set is added before the actual set, so the actual line is drawn on top. The
     * chart's data is replaced only when lineData holds at least one set.
     */
    fun drawLineData(
        expectedEntries: List<Entry>,
        actualEntries: List<Entry>,
        dynamicIntervalMap: Boolean = false, currentPoint: Entry? = null, showExpectedLine: Boolean = true, showFillColor : Boolean = true
    ) {
        createUpdateExpectedDataSet(expectedEntries, showExpectedLine, showFillColor = showFillColor)
        createUpdateActualDataSet(actualEntries)

        if (lineData.dataSets.isNotEmpty()) {
            chart?.run { data = lineData }
            chart?.invalidate()
        }
    }

    fun restoreActualEntries(actualEntries: List<Entry>) {
        restoredActualEntries = actualEntries
    }

    /**
     * clearValues removes every data set, expected ones included, so afterwards the chart shows
     * only the new actual line. An empty list leaves the chart with empty data.
     */
    fun updateDataset(actualEntries: List<Entry>, newXAxisMaximum: Float? = null) {
        newXAxisMaximum?.let { xMax ->
            setXAxisMaximum(xMax)
        }
        lineData.clearValues()
        createUpdateActualDataSet(actualEntries = actualEntries)
        chart?.let { chart ->
            chart.data = lineData
            // notifyDataChanged recomputes the data's bounds from the new entries before the
            // redraw.
            chart.data.notifyDataChanged()
            chart.invalidate()
        }
    }

    /**
     * Range shared by both y axes and by ProgressLineChart, which places its marker from the
     * bottom to the top of the plot.
     */
    companion object {
        const val scaledChartYMin: Float = 0f
        const val scaledChartYMax: Float = 100f

    }
}
