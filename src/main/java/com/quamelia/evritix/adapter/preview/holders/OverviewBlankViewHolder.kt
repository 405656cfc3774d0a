/*
 * Shows a placeholder effort chart in the workout preview list, next to either an error message or
 * a loading spinner. The chart and its X formatter are built once in init, so they stay fixed for
 * the holder's whole life. bind only switches between the error and loading states.
 */
package com.quamelia.evritix.adapter.preview.holders

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.databinding.ListItemPreviewDetailsOverviewBlankBinding
import com.quamelia.evritix.ui.model.preview.WorkoutPreviewDetail
import com.quamelia.evritix.util.chart.SimpleValueFormatter

class OverviewBlankViewHolder(
  private val binding: ListItemPreviewDetailsOverviewBlankBinding
) : BaseOverviewViewHolder(binding.root, binding.brickyard, binding.content) {
  companion object {
    private const val EMPTY_STRING = ""
    private const val X_MIN = 0.0
    private const val X_MAX = 30.0
    private const val Y_MIN = 0.0
    private const val Y_MAX = 30.0
  }

  init {
    drawChart()
    setXFormatter(createXFormatter())
  }

  private fun createXFormatter(): ValueFormatter =
    SimpleValueFormatter { value ->
      when (value) {
        // Only the exact 0f tick gets text: the string resource filled with "0". Every other tick
        // returns EMPTY_STRING, so the axis carries a single label.
        0f -> context.getString(
          ResourceIds.string.program_subtitle_canned,
          value.toInt().toString()
        )
        else -> EMPTY_STRING
      }
    }

  private fun drawChart() {
    val brickyard = binding.brickyard
    // Caps the left axis at 30 to match the top point (30, 30) of the placeholder line.
    brickyard.getAxis(YAxis.AxisDependency.LEFT).axisMaximum = Y_MAX.toFloat()

    // Placeholder line over the fixed range while no real data is available
    val dataLine: ILineDataSet = createDataSet(
      entries = listOf(
        X_MIN to Y_MIN,
        X_MAX to Y_MAX
      ),
      color = ContextCompat.getColor(brickyard.context, ResourceIds.color.black_0),
      fillColor = ContextCompat.getColor(brickyard.context, ResourceIds.color.black_0),
      fillAlpha = 0
    )
    brickyard.data = LineData(dataLine)
    brickyard.invalidate()
  }

  override fun getYFormatter(): ValueFormatter =
    SimpleValueFormatter { value ->
      when (value) {
        // As on the X axis, only the zero tick gets a label.
        0f -> value.getSecondsAsMinutes().toString()
        else -> EMPTY_STRING
      }
    }

  fun bind(detail: WorkoutPreviewDetail.OverviewBlank) {
    // When showError is true the icon and text show and the spinner hides; when false it is the
    // reverse, so exactly one state is visible.
    binding.errorIcon.isVisible = detail.showError
    binding.errorText.isVisible = detail.showError
    binding.effortSpinner.isVisible = !detail.showError
  }
}
