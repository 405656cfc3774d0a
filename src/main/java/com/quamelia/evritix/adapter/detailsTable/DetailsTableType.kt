/*
 * Lists the row kinds a details table can show, each holding the string resource id that
 * ViewHolder.bind sets as the row's title.
 */
package com.quamelia.evritix.adapter.detailsTable

import com.quamelia.evritix.R

enum class DetailsTableType(val title: Int) {
    TotalTime(R.string.total_time),
    AvgHeartRate(R.string.avg_heart_rate),
    AvgRpm(R.string.avg_rpm),
    AvgCadence(R.string.avg_cadence),
    TotalCalories(R.string.total_calories),
    AvgResistance(R.string.avg_resistance),
    AvgSprintBurnRate(R.string.avg_sprint_burn_rate),
    AvgBurnRate(R.string.avg_burn_rate),
    AvgSpeed(R.string.avg_speed),
    TotalDistance(R.string.total_distance),
    AvgIncline(R.string.avg_incline),
    AvgPace(R.string.avg_pace),
    TotalReps(R.string.total_reps),
    AvgWatts(R.string.avg_watts),
    Blank(R.string.empty);
}
