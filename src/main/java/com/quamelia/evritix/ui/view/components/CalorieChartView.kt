/*
 * Draws a 30-slot daily calorie bar chart by stacking two MPAndroidChart BarCharts: a data chart
 * with white bars, a purple average line and grey third dividers, and a background chart whose
 * full-height bars in every other slot form zebra stripes. configureChart is the entry point; it
 * stores the view model that configureAxes and addLimitLines read, so it must run before them.
 * Under the charts, one letter label per day for the last 30 days fills a LinearLayout, while
 * Sunday and today date labels go into a RelativeLayout, placed by layout listeners on the
 * matching letter label.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.quamelia.evritix.R
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.viewmodel.CalorieSummaryViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import org.joda.time.DateTimeConstants
import org.joda.time.Days
import org.joda.time.LocalDate

/**
 * isPhoneLayout widens bars and hides most letter labels; xAxisLabels holds the letter row and
 * xAxisContainer the date labels.
 */
class CalorieChartView(
	private val dataChart: BarChart,
	private val backgroundChart: BarChart,
	val xAxisContainer: RelativeLayout,
	val xAxisLabels: LinearLayout,
	val isPhoneLayout: Boolean,
	val context: Context
) {
	private val axisColor = ContextCompat.getColor(context, R.color.charcoal_gray)
	private val averageLineColor = ContextCompat.getColor(context, R.color.purple)
	private val dividerLineColor = ContextCompat.getColor(context, R.color.charcoal_gray_50)
	private val backgroundColor = ContextCompat.getColor(context, R.color.black_0)
	private val backgroundAlternateColor = ContextCompat.getColor(context, R.color.dark_blue_50)
	private val barColor = ContextCompat.getColor(context, R.color.white)
	private val barFont = ResourcesCompat.getFont(context, R.font.lato_regular)
	/**
	 * Fraction of a one-unit slot each bar fills.
	 */
	private val barWidth = if (isPhoneLayout) 0.2f else 0.1f
	/**
	 * On Android the five-letter pattern gives the narrow one-letter day name, such as T.
	 */
	private val formatLetterDay = SimpleDateFormat(LETTER_DAY_FORMAT, Locale.getDefault())
	/**
	 * Captured once at construction; every label date is counted back from it.
	 */
	private val today = org.joda.time.LocalDate()
	/**
	 * Pixel width of each date label, also used to centre or right-align it.
	 */
	private var dateLabelWidth = 200

	lateinit var calorieSummary: CalorieSummaryViewModel

	companion object {
		private const val LETTER_DAY_FORMAT = "EEEEE"
		private const val MAX_DATE_LABEL_LINES = 1
		private const val DATE_LABEL_LETTER_SPACING = 0.125f
		/**
		 * Both charts span 30 units: the data axis 0.5 to 30.5 puts slot centres on whole numbers
		 * 1 to 30, and the background axis is shifted half a unit lower.
		 */
		private const val MAX_X_AXIS = 30.5f
		private const val MIN_X_AXIS = 0.5f
	}

	/**
	 * Stores [calorieSummary] and draws its chart entries as bars on the data chart.
	 */
	fun configureChart(calorieSummary: CalorieSummaryViewModel) {
		// With no chart entries it returns before anything is drawn: no axes, labels or
		// background.
		this.calorieSummary = calorieSummary

		if (calorieSummary.chartEntries.isEmpty()) return
		// The label is null since the legend is disabled.
		val dataSet = BarDataSet(calorieSummary.chartEntries, null).apply {
			color = barColor
		}

		val data = BarData(dataSet).apply {
			barWidth = this@CalorieChartView.barWidth
			setDrawValues(false)
		}
		// Runs before setData, so on the first call dataChart.data is still null and no y limit
		// lines are cleared.
		configureAxes()
		dataChart.apply {
			setDrawGridBackground(false)
			setBackgroundColor(backgroundColor)
			setDrawBorders(false)
			setTouchEnabled(false)

			legend.isEnabled = false
			description.isEnabled = false
			getAxis(YAxis.AxisDependency.RIGHT).setEnabled(false)
			setDrawBarShadow(false)
			setFitBars(false)
			// Zero offsets, as on the background chart, so the same x value falls on the same
			// pixel column in both charts when the views share a size.
			setViewPortOffsets(0f, 0f, 0f, 0f)
			setData(data)
			invalidate()
		}
		configureBackground()
	}

	/**
	 * Configures the x and y axes of the data chart.
	 */
	private fun configureAxes() {
		val xAxis = dataChart.xAxis.apply {
			isEnabled = true
			axisMaximum = MAX_X_AXIS
			axisMinimum = MIN_X_AXIS
			position = XAxis.XAxisPosition.BOTTOM
			axisLineColor = axisColor
			setDrawGridLines(false)
			setDrawLabels(false)
		}

		// Example: on the 12th this is 18, giving a line at x 18.5; on the 30th or 31st it is 0 or
		// less and no line is added.
		val daysTilToday = 30 - LocalDate().dayOfMonth
		if (daysTilToday > 0) {
			val line = LimitLine(daysTilToday + MIN_X_AXIS).apply {
				lineColor = axisColor
				lineWidth = 0.5f
			}
			xAxis.addLimitLine(line)
		}

		val yAxis = dataChart.getAxis(YAxis.AxisDependency.LEFT)
		// Only on a repeat call, when data already exists, are earlier average and divider lines
		// removed, so they are not drawn twice.
		if (dataChart.data != null) {
			yAxis.removeAllLimitLines()
		}

		yAxis.apply {
			// The top divider line sits at this same value.
			axisMaximum = calorieSummary.yAxisMaximum.toFloat()
			axisMinimum = 0f
			axisLineColor = axisColor
			setDrawGridLines(false)
			setDrawLabels(false)
			setDrawAxisLine(false)
		}

		addLimitLines(yAxis)

		createXAxisLabels()
	}

	/**
	 * The average line is drawn only when there is data; the three dividers at the maximum, middle
	 * third and bottom third are always drawn.
	 */
	private fun addLimitLines(yAxis: YAxis) {
		if (!calorieSummary.noData) {
			LimitLine(calorieSummary.averageLine).also {
				it.lineColor = averageLineColor
				it.lineWidth = 1f
				yAxis.addLimitLine(it)
			}
		}

		LimitLine(calorieSummary.yAxisMaximum.toFloat()).also {
			it.lineColor = dividerLineColor
			it.lineWidth = 0.5f
			yAxis.addLimitLine(it)
		}

		LimitLine(calorieSummary.yAxisMiddleThird.toFloat()).also {
			it.lineColor = dividerLineColor
			it.lineWidth = 0.5f
			yAxis.addLimitLine(it)
		}

		LimitLine(calorieSummary.yAxisBottomThird.toFloat()).also {
			it.lineColor = dividerLineColor
			it.lineWidth = 0.5f
			yAxis.addLimitLine(it)
		}
	}

	/**
	 * Configures a chart that will draw a zebra alternated background.
	 */
	private fun configureBackground() {
		val entries = ArrayList<BarEntry>()

		// i runs 0, 2, …, 28, giving 15 bars at x 0.5, 2.5, …, 28.5; with width 1 and height 1,
		// equal to the y maximum, each fills one whole slot, such as 0 to 1, leaving the slots
		// between unfilled.
		for (i in 0..29 step 2) {
			entries.add(BarEntry(MIN_X_AXIS + i, 1f))
		}

		val dataSet = BarDataSet(entries, null).apply {
			color = backgroundAlternateColor
			setDrawValues(false)
		}

		val data = BarData(dataSet).apply {
			barWidth = 1f
		}

		val xAxis = backgroundChart.xAxis.apply {
			axisMaximum = MAX_X_AXIS - 0.5f
			axisMinimum = MIN_X_AXIS - 0.5f
			position = XAxis.XAxisPosition.BOTTOM
			axisLineColor = axisColor
			setDrawGridLines(false)
			setDrawLabels(false)
		}

		val yAxis = backgroundChart.getAxis(YAxis.AxisDependency.LEFT).apply {
			axisMaximum = 1f
			axisMinimum = 0f
			textColor = axisColor
			axisLineColor = axisColor
			setDrawGridLines(false)
			setDrawLabels(false)
		}

		backgroundChart.apply {
			setDrawGridBackground(false)
			setBackgroundColor(backgroundColor)
			setDrawBorders(false)
			setBorderColor(backgroundAlternateColor)
			setTouchEnabled(false)

			legend.isEnabled = false
			description.isEnabled = false
			getAxis(YAxis.AxisDependency.RIGHT).isEnabled = false
			setFitBars(false)
			setViewPortOffsets(0f, 0f, 0f, 0f)
			setData(data)
			invalidate()
		}
	}

	/**
	 * Centres the label under its letter label: a letter at x 100 with width 40 and a label width
	 * of 200 gives x 100 + 20 − 100 = 20. The x is copied across containers, so it lines up only
	 * when both containers share a left edge.
	 */
	private fun createDateLabel(letterTextView: TextView, labelDate: LocalDate): TextView {
		return TextView(context).apply {
			layoutParams = RelativeLayout.LayoutParams(dateLabelWidth, RelativeLayout.LayoutParams.WRAP_CONTENT)
			val resources = context.resources
			setPadding(0, ConversionUtil.convertDpToPixels(8f, resources).toInt(), 0, 0)
			gravity = Gravity.CENTER_HORIZONTAL
			setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
			setTextSize(TypedValue.COMPLEX_UNIT_PX, this@CalorieChartView.context.resources.getDimension(R.dimen.h9_font_size))
			typeface = barFont
			letterSpacing = DATE_LABEL_LETTER_SPACING
			maxLines = MAX_DATE_LABEL_LINES
			text = getDateText(labelDate)

			letterTextView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
				x = letterTextView.x + (letterTextView.width / 2) - (dateLabelWidth / 2)
				y = ConversionUtil.convertDpToPixels(15f, resources)
			}

			// A label dated fewer than 5 days before today is made INVISIBLE, so it keeps its
			// layout slot but is not shown.
			visibility = if (shouldHideDateLabel(labelDate)) View.INVISIBLE else View.VISIBLE
		}
	}

	/**
	 * Zero width with weight 1 makes the 30 letter labels share the row equally, one per chart
	 * slot.
	 */
	private fun createLetterLabel(): TextView {
		return TextView(context).apply {
			layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
			val resources = context.resources
			setPadding(0, ConversionUtil.convertDpToPixels(5f, resources).toInt(), 0, 0)
			gravity = Gravity.CENTER_HORIZONTAL
			typeface = barFont
			setTextSize(TypedValue.COMPLEX_UNIT_PX, this@CalorieChartView.context.resources.getDimension(R.dimen.h9_font_size))
		}
	}

	/**
	 * Aligns the label's right edge with the letter label's right edge; with Gravity.END the
	 * two-line text, date then the today string, ends there.
	 */
	private fun createTodayDateLabel(letterTextView: TextView, labelDate: LocalDate): TextView {
		return TextView(context).apply {
			layoutParams = RelativeLayout.LayoutParams(dateLabelWidth, RelativeLayout.LayoutParams.WRAP_CONTENT)
			val resources = context.resources
			setPadding(0, ConversionUtil.convertDpToPixels(8f, resources).toInt(), 0, 0)
			gravity = Gravity.END
			setTextColor(ContextCompat.getColor(context, R.color.white))
			setTextSize(TypedValue.COMPLEX_UNIT_PX, this@CalorieChartView.context.resources.getDimension(R.dimen.h9_font_size))
			typeface = barFont
			letterSpacing = DATE_LABEL_LETTER_SPACING
			text = getDateText(labelDate) + "\n" + this@CalorieChartView.context.getString(R.string.journal_chart_today)

			letterTextView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
				x = letterTextView.x + letterTextView.width - dateLabelWidth
				y = ConversionUtil.convertDpToPixels(15f, resources)
			}
		}
	}

	/**
	 * Clears earlier labels so repeated calls do not pile up views.
	 */
	private fun createXAxisLabels() {
		xAxisLabels.removeAllViews()
		xAxisContainer.removeAllViews()

		(29 downTo 0).forEach { i ->
			val labelDate = today.minusDays(i)
			val letterLabelView = createLetterLabel().apply {
				text = formatLetterDay.format(labelDate.toDate())
				// On phones only Sunday and today letters are visible; other days stay INVISIBLE
				// but keep their width.
				visibility = if (shouldHideLetterLabel(labelDate)) View.INVISIBLE else View.VISIBLE
				val color = if (labelDate.dayOfWeek == DateTimeConstants.SUNDAY || dateIsToday(labelDate)) {
					R.color.white
				} else {
					R.color.dark_gray
				}
				setTextColor(ContextCompat.getColor(context, color))
			}

			when {
				// Today is checked first, so a Sunday that is today gets only the today label.
				dateIsToday(labelDate) -> {
					xAxisContainer.addView(createTodayDateLabel(letterLabelView, labelDate))
				}
				labelDate.dayOfWeek == DateTimeConstants.SUNDAY -> {
					xAxisContainer.addView(createDateLabel(letterLabelView, labelDate))
				}
			}

			xAxisLabels.addView(letterLabelView)
		}
	}

	/**
	 * True only when the date equals today.
	 */
	private fun dateIsToday(labelDate: LocalDate) = labelDate.compareTo(today) == 0

	/**
	 * Numeric month and day in the device's locale, with no year.
	 */
	private fun getDateText(labelDate: LocalDate): String {
		return DateUtils.formatDateTime(
				context,
				labelDate.toDate().time,
				DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_NO_YEAR
		)
	}

	private fun shouldHideDateLabel(labelDate: LocalDate): Boolean {
		return Days.daysBetween(labelDate, today).days < 5
	}

	/**
	 * On tablets no letter label is hidden.
	 */
	private fun shouldHideLetterLabel(labelDate: LocalDate): Boolean = isPhoneLayout && labelDate.dayOfWeek != DateTimeConstants.SUNDAY && !dateIsToday(labelDate)
}
