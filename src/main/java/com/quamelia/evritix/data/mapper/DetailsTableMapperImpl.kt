package com.quamelia.evritix.data.mapper

import android.content.Context
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.detailsTable.DetailsTableItem
import com.quamelia.evritix.adapter.detailsTable.DetailsTableItem.Companion.createItem
import com.quamelia.evritix.adapter.detailsTable.DetailsTableType
import com.quamelia.evritix.util.orDefault
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel

/**
 * Reads every value from the view model at map time, so each call reflects its current state.
 */
class DetailsTableMapperImpl(
    private val context: Context,
    private val data: WorkoutDetailViewModel,
) : DetailsTableMapper {
    /**
     * The when is exhaustive over DetailsTableType, so adding a new type fails to compile until a
     * row is mapped here.
     */
    override fun map(input: DetailsTableType): DetailsTableItem = when (input) {
        // Blank rows carry an empty value and act as spacers in the table.
        DetailsTableType.Blank -> createItem(input, "")
        DetailsTableType.TotalTime -> createItem(input, data.totalTime)

        // A reported average of "0" means no heart-rate data, so the placeholder string is shown
        // instead of zero.
        DetailsTableType.AvgHeartRate -> createItem(
            type = input,
            value = data.averageHeartRate
                .takeIf { it != "0" }
                .orDefault(
                    context.getString(R.string.weights_metric_bar_placeholder)
                ),
        )

        DetailsTableType.AvgRpm -> createItem(input, data.averageRpm)
        DetailsTableType.AvgCadence -> createItem(input, data.averageCadence)
        DetailsTableType.TotalCalories -> createItem(input, data.totalCalories)
        DetailsTableType.AvgResistance -> createItem(input, data.averageResistance)
        DetailsTableType.AvgSprintBurnRate -> createItem(input, data.averageSprintBurnRate)
        DetailsTableType.AvgBurnRate -> createItem(input, data.averageBurnRate)
        DetailsTableType.AvgIncline -> createItem(input, data.averageIncline)
        DetailsTableType.AvgWatts -> createItem(input, data.averageWatts)

        // Shown as reps over target, e.g. 12 and 15 give "12/15" when the slash string is "/".
        DetailsTableType.TotalReps -> createItem(
            input,
            "${data.totalReps}${context.getString(R.string.slash)}${data.totalRepsTarget}"
        )

        // Speed follows the unit setting; only one of the two precomputed values is shown.
        DetailsTableType.AvgSpeed -> createItem(
            input,
            if (data.useMetricUnits) data.averageSpeedKm else data.averageSpeedMi
        )

        // Distance is the only row that passes a separate unit label, picked together with the
        // value so they always match.
        DetailsTableType.TotalDistance -> {
            val (distance, unit) =
                if (data.useMetricUnits) {
                    data.totalDistanceKm to
                        context.getString(R.string.workout_summary_total_distance_metric_unit)
                } else {
                    data.totalDistanceMi to
                        context.getString(R.string.workout_summary_total_distance_imperial_unit)
                }
            createItem(input, distance, unit)
        }

        DetailsTableType.AvgPace ->
            createItem(
                input,
                if (data.useMetricUnits) data.averagePaceKm else data.averagePaceMi
            )
    }
}
