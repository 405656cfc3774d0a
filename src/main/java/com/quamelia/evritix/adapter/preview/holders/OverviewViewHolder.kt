/*
 * Draws a workout's effort chart in the preview list from an Overview item: a white line plus a
 * faint white filled dataset. The axis maximum, label count and formatters come from the item.
 * bind sets the Y-axis caption and then rebuilds the whole chart, so a reused holder replaces the
 * previous item's data, axis settings and X formatter.
 */
package com.quamelia.evritix.adapter.preview.holders

import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.databinding.ListItemPreviewDetailsOverviewBinding
import com.quamelia.evritix.ui.model.preview.WorkoutPreviewDetail
import com.quamelia.evritix.ui.model.preview.XType
import com.quamelia.evritix.util.chart.SimpleValueFormatter
import java.util.concurrent.TimeUnit

class OverviewViewHolder(
  private val binding: ListItemPreviewDetailsOverviewBinding
) : BaseOverviewViewHolder(binding.root, binding.brickyard, binding.content) {
  companion object {
    const val BACKGROUND_ALPHA = 40
  }

  private fun createXFormatter(xType: XType): ValueFormatter {
    return when (xType) {
      is XType.XDistance -> SimpleValueFormatter { value ->
        when (value > 0) {
          true -> context.getString(
            ResourceIds.string.preview_overview_distance,
            value
          )
          false -> context.getString(xType.label)
        }
      }
      XType.XTime -> SimpleValueFormatter { value ->
        when (value > 0) {
          // Converts seconds to whole minutes by truncation: 90f gives "1" and 150f gives "2".
          true -> TimeUnit.SECONDS.toMinutes(value.toLong()).toString()
          false -> context.getString(xType.label)
        }
      }
    }
  }

  private fun drawChart(detail: WorkoutPreviewDetail.Overview) {
    val brickyard = binding.brickyard

    // Set on every bind because the kind of X axis can differ between items that reuse this
    // holder.
    setXFormatter(createXFormatter(detail.xType))
    brickyard.getAxis(YAxis.AxisDependency.LEFT).apply {
      axisMaximum = detail.yMaximum
      // Passing true forces exactly labelsCount labels on the left axis.
      setLabelCount(detail.labelsCount, true)
    }

    val dataLine: ILineDataSet = createDataSet(
      entries = detail.dataLine,
      color = ContextCompat.getColor(brickyard.context, ResourceIds.color.white),
      fillColor = ContextCompat.getColor(brickyard.context, ResourceIds.color.white),
      fillAlpha = 0
    )

    // The stroke is black_0 and the fill is white at alpha 40 out of 255, which gives a faint
    // shaded area behind the white line.
    val dataFill: ILineDataSet = createDataSet(
      entries = detail.dataFill,
      color = ContextCompat.getColor(brickyard.context, ResourceIds.color.black_0),
      fillColor = ContextCompat.getColor(brickyard.context, ResourceIds.color.white),
      fillAlpha = BACKGROUND_ALPHA
    )

    brickyard.data = LineData(dataLine, dataFill)
    brickyard.invalidate()
  }

  /**
   * Unlike the blank placeholder, this labels every Y tick by converting it with
   * getSecondsAsMinutes.
   */
  override fun getYFormatter(): ValueFormatter =
    SimpleValueFormatter { value -> value.getSecondsAsMinutes().toString() }

  fun bind(detail: WorkoutPreviewDetail.Overview) {
    binding.yAxisLabel.setText(detail.yLabel)
    drawChart(detail)
  }
}
