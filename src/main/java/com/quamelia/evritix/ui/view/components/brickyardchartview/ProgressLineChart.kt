/*
 * Extends the line chart with a white vertical marker at a chosen x value, spanning the 0 to 100 y
 * range and capped by a small triangle at the top. drawProgressBar converts the entry's x into
 * pixel positions and stores them in the progressBar fields, and onDraw paints the marker over the
 * chart on each redraw. drawProgressBar does not invalidate, so the caller has to trigger the
 * redraw.
 */
package com.quamelia.evritix.ui.view.components.brickyardchartview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.quamelia.evritix.util.ConversionUtil

internal class ProgressLineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LineChart(context, attrs, defStyleAttr) {
    val paint: Paint
    /**
     * Negative values mean the marker is not placed yet: onDraw skips the marker while
     * progressBarX is below 0, and drawProgressBar computes the top only while progressBarYMax is
     * below 0.
     */
    var progressBarX: Float = -1f
    var progressBarYMin: Float = -1f
    var progressBarYMax: Float = -1f
    /**
     * Pixel sizes computed once from the dp constants through ConversionUtil with the view's
     * resources.
     */
    val triangleHeight =
        ConversionUtil.convertDpToPixels(TRIANGLE_HEIGHT_DP, context.resources)
    val halfTriangleWidth =
        ConversionUtil.convertDpToPixels(TRIANGLE_HALF_WIDTH_DP, context.resources)


    init {
        super.init()
        // Empty text, so the chart shows no placeholder message before data arrives.
        noDataText = ""
        paint = Paint().apply {
            color = Color.WHITE
            // Stroke style, so the triangle is drawn as an outline.
            style = Paint.Style.STROKE
            strokeWidth = ConversionUtil.convertDpToPixels(STROKE_WIDTH_DP, context.resources)
        }
    }

    private fun drawProgressLine(): Path {
        return Path().apply {
            moveTo(progressBarX, progressBarYMin)
            lineTo(progressBarX, progressBarYMax)
        }
    }

    /**
     * Screen y grows downward, so the apex at progressBarYMax + triangleHeight sits below the base
     * and the triangle points down onto the line. For example, x 100, top 20, height 8 px and half
     * width 7 px give an apex at (100, 28) and a base from (93, 20) to (107, 20).
     */
    private fun drawTopTriangle(): Path {
        return Path().apply {
            fillType = Path.FillType.EVEN_ODD
            moveTo(progressBarX, progressBarYMax + triangleHeight)
            lineTo(progressBarX + halfTriangleWidth, progressBarYMax)
            lineTo(progressBarX - halfTriangleWidth, progressBarYMax)
            close()
        }
    }

    /**
     * The top pixel is computed on the first call only and kept afterwards, while the x and bottom
     * pixels are recomputed on each call from the left axis transform.
     */
    fun drawProgressBar(currentEntry: Entry) {
        if (progressBarYMax < 0) {
            progressBarYMax = getPixelForValues(
                currentEntry.x,
                BaseChartView.scaledChartYMax,
                YAxis.AxisDependency.LEFT
            ).y.toFloat()
        }

        getPixelForValues(currentEntry.x, BaseChartView.scaledChartYMin, YAxis.AxisDependency.LEFT).run {
            progressBarX = this.x.toFloat()
            progressBarYMin = this.y.toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The marker is drawn after super.onDraw so it sits above the chart lines.
        super.onDraw(canvas)
        if (progressBarX >= 0) {
            canvas.apply {
                drawPath(drawProgressLine(), paint)
                drawPath(drawTopTriangle(), paint)
            }
        }
    }

    companion object {

        private const val STROKE_WIDTH_DP: Float = 2f
        private const val TRIANGLE_HEIGHT_DP = 4f
        private const val TRIANGLE_HALF_WIDTH_DP = 3.5f

    }
}
