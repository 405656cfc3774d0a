/*
 * Turns a CalorieSummary into display values for a 30-day calorie bar chart. The totals become
 * rounded integer strings once, at construction. Bar entries and axis thirds are recomputed on
 * each read, and the axis top is computed lazily from the largest day. When all three totals are
 * zero, createDataOrBlank substitutes a no-data model holding one zero entry dated today.
 */
package com.quamelia.evritix.viewmodel

import com.github.mikephil.charting.data.BarEntry
import com.quamelia.evritix.data.CalorieSummary
import com.quamelia.evritix.data.CaloriesByDate
import org.joda.time.Days
import org.joda.time.LocalDate
import java.util.Calendar
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Contains the presentation data for the chart of calorie history presented over a 4 week period (30 days).
 */
class CalorieSummaryViewModel(private val calorieSummary: CalorieSummary,
                              val noData:Boolean=false) {
    private val maxDays = 30
    private val yAxisDefaultMax = 100.0f
    private val yAxisPadding = 25

    val lastWeekCalories: String
    val thisWeekCalories: String
    val avgCalories: String

    val averageLine:Float

    /**
     * Default max of 100 calories
     */
    val yAxisMaximum: Int by lazy {
        // Below 75 the top stays at 100. Otherwise it rounds up to a multiple of 25 and adds 25,
        // e.g. 80 → ceil(3.2)=4 → 100+25=125. An empty list also yields 100.
        calorieSummary.caloriesByDate.maxByOrNull { it.calories }?.let {
            val maxCal = it.calories.toDouble()
            if (maxCal < yAxisDefaultMax - yAxisPadding) {
                yAxisDefaultMax.toInt()
            } else {
                (ceil(maxCal / yAxisPadding) * yAxisPadding + yAxisPadding).toInt()
            }
        } ?: yAxisDefaultMax.toInt()
    }

    val chartEntries: List<BarEntry> get() {
        val chartData = ArrayList<BarEntry>()
        calorieSummary.caloriesByDate.forEach {
            val today = LocalDate()
            val daysOld = Days.daysBetween(LocalDate(it.date), today).days
            if (daysOld >= 0) {
                // Today maps to x=30 and 30 days ago to x=0. Future dates are skipped, and days
                // older than 30 get a negative x.
                val xAxisItem = maxDays - daysOld
                chartData.add(BarEntry(xAxisItem.toFloat(), it.calories))
            }
        }
        return chartData
    }



    /**
     * Integer division: a maximum of 125 gives 41 here and 82 below.
     */
    val yAxisBottomThird: Int
        get() = yAxisMaximum/3

    val yAxisMiddleThird: Int
        get() = yAxisMaximum/3*2

    init {
        // With noData the strings show "0", but averageLine still takes the summary's average.
        lastWeekCalories = if (!noData) String.format("%d", calorieSummary.lastWeekCalories.roundToInt()) else "0"
        thisWeekCalories = if (!noData) String.format("%d", calorieSummary.thisWeekCalories.roundToInt()) else "0"
        avgCalories = if (!noData) String.format("%d", calorieSummary.averageDailyCalories.roundToInt()) else "0"
        averageLine = calorieSummary.averageDailyCalories
    }

    companion object{
        private fun blankCalorieSummaryData():CalorieSummaryViewModel{
            val today = Calendar.getInstance().time
            val zeroes =  listOf(CaloriesByDate(today,  0f))
            return CalorieSummaryViewModel(CalorieSummary(0f,0f,0f,zeroes),true)
        }

        fun createDataOrBlank(summary:CalorieSummary): CalorieSummaryViewModel {
            return if (summary.averageDailyCalories == 0f && summary.lastWeekCalories == 0f && summary.thisWeekCalories == 0f){
                blankCalorieSummaryData()
            }else{
                CalorieSummaryViewModel(summary)
            }
        }
    }
}
