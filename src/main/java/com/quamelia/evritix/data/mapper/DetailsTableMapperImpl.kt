/*
 * Builds each row of a workout details table from the preformatted strings of a
 * WorkoutDetailViewModel, choosing the field by row type and the unit variant by the model's
 * useMetricUnits flag. The Context supplies the placeholder, slash and distance-unit strings.
 * Every branch ends in createItem called on the input type, so each item is built from its own row
 * type together with its value.
 */
package com.quamelia.evritix.data.mapper

import android.content.Context
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.detailsTable.DetailsTableItem
import com.quamelia.evritix.adapter.detailsTable.DetailsTableItem.Companion.createItem
import com.quamelia.evritix.adapter.detailsTable.DetailsTableType
import com.quamelia.evritix.util.orDefault
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel

class DetailsTableMapperImpl(
    private val context: Context,
    private val data: WorkoutDetailViewModel,
) : DetailsTableMapper {
    /**
     * The when has no else, so it must cover every DetailsTableType; a new row type fails to
     * compile until a branch is added here.
     */
    override fun map(input: DetailsTableType): DetailsTableItem = when (input) {
        // Blank rows carry an empty value.
        DetailsTableType.Blank -> input.createItem("")
        DetailsTableType.TotalTime -> input.createItem(data.totalTime)

        // takeIf turns an average of exactly "0" into null, which orDefault replaces with the
        // placeholder string; e.g. "0" shows the placeholder while "72" is kept as is.
        DetailsTableType.AvgHeartRate -> input.createItem(
            value = data.averageHeartRate
                .takeIf { it != "0" }
                .orDefault(
                    context.getString(R.string.weights_metric_bar_placeholder)
                ),
        )

        DetailsTableType.AvgRpm -> input.createItem(data.averageRpm)
        DetailsTableType.AvgCadence -> input.createItem(data.averageCadence)
        DetailsTableType.TotalCalories -> input.createItem(data.totalCalories)
        DetailsTableType.AvgResistance -> input.createItem(data.averageResistance)
        DetailsTableType.AvgSprintBurnRate -> input.createItem(data.averageSprintBurnRate)
        DetailsTableType.AvgBurnRate -> input.createItem(data.averageBurnRate)
        DetailsTableType.AvgIncline -> input.createItem(data.averageIncline)
        DetailsTableType.AvgWatts -> input.createItem(data.averageWatts)

        // Shown as done over target: totalReps 8 and totalRepsTarget 10 give "8", the slash
        // string, then "10".
        DetailsTableType.TotalReps -> input.createItem(
            "${data.totalReps}${context.getString(R.string.slash)}${data.totalRepsTarget}"
        )

        // Speed and pace pick the km or mi string; unlike distance, they pass no separate unit
        // argument.
        DetailsTableType.AvgSpeed -> input.createItem(
            if (data.useMetricUnits) data.averageSpeedKm else data.averageSpeedMi
        )

        // Destructuring a value-unit pair makes the number and its unit label always come from the
        // same branch, metric or imperial.
        DetailsTableType.TotalDistance -> {
            val (distance, unit) =
                if (data.useMetricUnits) {
                    data.totalDistanceKm to
                        context.getString(R.string.workout_summary_total_distance_metric_unit)
                } else {
                    data.totalDistanceMi to
                        context.getString(R.string.workout_summary_total_distance_imperial_unit)
                }
            // The two-argument createItem passes the unit alongside the value.
            input.createItem(distance, unit)
        }

        DetailsTableType.AvgPace ->
            input.createItem(
                if (data.useMetricUnits) data.averagePaceKm else data.averagePaceMi
            )
    }
}
