/*
 * Groups last and this week's calorie totals, a daily average and the per-date entries.
 */
package com.quamelia.evritix.data

data class CalorieSummary(
        val lastWeekCalories : Float,
        val thisWeekCalories : Float,
        val averageDailyCalories : Float,
        val caloriesByDate : List<CaloriesByDate>

)
