/*
 * Sets up a line chart and the view laid over its plot area for a list row, all during
 * construction, so subclasses get a chart ready for data. The init block styles the chart,
 * configures the left Y axis with labels from the subclass's formatter, turns off the right Y
 * axis, places X labels at the bottom, and then sets margins on the content view from the same
 * integer resources used for the chart's offsets. Subclasses build step-shaped data sets through
 * createDataSet and may set the X label formatter at any time through setXFormatter.
 */
package com.quamelia.evritix.adapter.preview.holders

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.AxisRenderer
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.chart.LineSortedDataSet
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * brickyard is the chart being configured. The margins of content are set so that it lines up with
 * the chart's plot area.
 */
abstract class BaseOverviewViewHolder(
    root: View,
    private val brickyard: LineChart,
    private val content: View
) : RecyclerView.ViewHolder(root) {

    /**
     * The dimension is in pixels, while MPAndroidChart's axis textSize setter takes dp and
     * converts it itself, so the size is converted back to dp here. getYFormatter is called from
     * configureLeftY during this superclass constructor, before subclass properties are
     * initialised, so an override must not rely on them.
     */
    init {
        val textSize = resources.getDimensionPixelSize(ResourceIds.dimen.preview_brickyard_text_size)
        val labelsSize = ConversionUtil.convertPixelsToDp(textSize.toFloat(), resources)

        brickyard.configureChartBase()
        brickyard.configureLeftY(labelsSize)
        brickyard.configureRightY()
        brickyard.configureX(labelsSize)
        configureContentRect()
    }

    /**
     * clear() drops any data already on the chart. setExtraOffsets takes dp; its top and right
     * values come from the same integers that configureContentRect turns into pixels, which keeps
     * the content view aligned with the plot.
     */
    private fun LineChart.configureChartBase() {
        clear()
        setDrawGridBackground(true)
        setGridBackgroundColor(ContextCompat.getColor(context, ResourceIds.color.light_blue_two_10))
        setDrawBorders(false)
        setTouchEnabled(false)
        legend.isEnabled = false
        description.isEnabled = false
        minOffset = 0f
        setExtraOffsets(
            0f,
            resources.getInteger(ResourceIds.integer.preview_brickyard_text_delta).toFloat(),
            resources.getInteger(ResourceIds.integer.preview_brickyard_y_right).toFloat(),
            1f
        )
    }

    /**
     * Each integer resource is treated as dp and multiplied by density to get pixels. For example,
     * with density 2 and a text delta of 4, the top margin is 8px. The bottom margin also adds the
     * X label text height in pixels. The left margin reuses the left axis minWidth value.
     */
    private fun configureContentRect() {
        val density = resources.displayMetrics.density
        val textSize = resources.getDimensionPixelSize(ResourceIds.dimen.preview_brickyard_text_size)
        val top = resources.getInteger(ResourceIds.integer.preview_brickyard_text_delta) * density
        val bottom = resources.getInteger(ResourceIds.integer.preview_brickyard_x_margin_top) * density + textSize
        val right = resources.getInteger(ResourceIds.integer.preview_brickyard_y_right) * density
        val left = resources.getInteger(ResourceIds.integer.preview_brickyard_y_min_width) * density

        // The cast requires content to sit in a ConstraintLayout; any other parent's params throw
        // ClassCastException.
        val params = (content.layoutParams as ConstraintLayout.LayoutParams)
        params.setMargins(left.roundToInt(), top.roundToInt(), right.roundToInt(), bottom.roundToInt())

    }

    /**
     * With setLabelCount(4, true) the chart draws exactly four evenly spaced labels, and the axis
     * starts at 0 rather than at the lowest data value.
     */
    private fun LineChart.configureLeftY(labelsSize: Float) {
        val y = getAxis(YAxis.AxisDependency.LEFT).apply {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setLabelCount(Y_LABELS_COUNT, true)
            minWidth = resources.getInteger(ResourceIds.integer.preview_brickyard_y_min_width).toFloat()
            xOffset = resources.getInteger(ResourceIds.integer.preview_brickyard_y_margin).toFloat()
            axisMinimum = Y_MINIMUM
        }

        configureAxisTextStyle(y, rendererLeftYAxis, labelsSize)
        y.valueFormatter = getYFormatter()

        y.minWidth = resources.getInteger(ResourceIds.integer.preview_brickyard_y_min_width).toFloat()
    }

    /**
     * Only the left axis shows Y labels; the right axis draws nothing.
     */
    private fun LineChart.configureRightY() {
        getAxis(YAxis.AxisDependency.RIGHT).isEnabled = false
    }

    /**
     * Five labels are forced at even spacing along the bottom. yOffset uses the same x_margin_top
     * integer that configureContentRect adds to the content view's bottom margin.
     */
    private fun LineChart.configureX(labelsSize: Float) {
        xAxis.apply {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            position = XAxis.XAxisPosition.BOTTOM
            setLabelCount(X_LABELS_COUNT, true)
            yOffset = resources.getInteger(ResourceIds.integer.preview_brickyard_x_margin_top).toFloat()
        }

        configureAxisTextStyle(xAxis, rendererXAxis, labelsSize)
    }

    /**
     * Works for either axis despite the parameter name. The new paint carries anti-aliasing and
     * letter spacing into the renderer's label paint; if paintAxisLabels is null, that copy is
     * skipped. The colour, typeface and size are then set on the axis itself.
     */
    private fun configureAxisTextStyle(yAxis: AxisBase, renderer: AxisRenderer, labelsSize: Float) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        TypedValue().apply {
            // resolveRefs is false and TypedValue.float is read, so this resource must hold a
            // plain float value.
            resources.getValue(ResourceIds.dimen.preview_brickyard_letter_spacing, this, false)
            paint.letterSpacing = this.float
        }
        renderer.paintAxisLabels?.set(paint)
        yAxis.textColor = ContextCompat.getColor(context, ResourceIds.color.graph_gray)
        yAxis.typeface = ResourcesCompat.getFont(context, ResourceIds.font.lato_regular)
        yAxis.textSize = labelsSize
    }

    /**
     * Supplies the left Y axis label text. It is called once, from the init block.
     */
    abstract fun getYFormatter(): ValueFormatter

    /**
     * Replaces the X label formatter on the chart; the new formatter applies to labels drawn after
     * this call.
     */
    fun setXFormatter(formatter: ValueFormatter) {
        brickyard.xAxis.valueFormatter = formatter
    }

    /**
     * Starts from an empty data set with an empty label. Circles and value text are hidden, the
     * line width comes from a float resource, and the area under the line is filled with the given
     * colour and alpha.
     */
    private fun createStyledDataSet(lineColor: Int, fillColor: Int, fillAlpha: Int): ILineDataSet {
        val dataSet = LineSortedDataSet(arrayListOf(), "").apply {
            setDrawCircles(false)
            setDrawValues(false)
        }

        TypedValue().apply {
            resources.getValue(ResourceIds.dimen.preview_brickyard_line, this, false)
            dataSet.lineWidth = this.float
        }

        dataSet.color = lineColor

        dataSet.setDrawFilled(true)
        dataSet.fillColor = fillColor
        dataSet.fillAlpha = fillAlpha

        return dataSet
    }

    /**
     * Entries (30, 2) and (60, 5) give the points (0,2), (30,2), (30,5) and (90,5). X is
     * cumulative duration from 0; a zero duration puts two points at the same X, and an empty list
     * yields an empty data set.
     */
    protected fun createDataSet(entries: List<Pair<Double, Double>>, color: Int, fillColor: Int, fillAlpha: Int): ILineDataSet {
        val dataSet = createStyledDataSet(color, fillColor, fillAlpha)
        var prevX = 0.0

        // Each pair is (duration, value); two points per segment draw a flat step.
        entries.forEach { (duration, value) ->
            val y = value.toFloat()
            dataSet.addEntry(Entry(prevX.toFloat(), y))
            prevX += duration
            dataSet.addEntry(Entry(prevX.toFloat(), y))
        }

        return dataSet
    }

    companion object {
        const val X_LABELS_COUNT = 5
        const val Y_LABELS_COUNT = 4
        const val Y_MINIMUM = 0f
    }

    /**
     * Both come from itemView, which the ViewHolder constructor sets before the init block reads
     * them.
     */
    protected val context: Context get() = itemView.context
    protected val resources: Resources get() = itemView.resources
}

/** Whole minutes in this many seconds, rounded down: 90f gives 1. */
internal fun Float.getSecondsAsMinutes(): Long = TimeUnit.SECONDS.toMinutes(toLong())
