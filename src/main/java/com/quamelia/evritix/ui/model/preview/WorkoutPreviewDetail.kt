/*
 * Declares the row models that make up a workout preview, one subclass per kind of row, each
 * carrying only display data. Because the hierarchy is sealed, a when over its subclasses can be
 * exhaustive; none of the subclasses are data classes, so instances compare by reference.
 */
package com.quamelia.evritix.ui.model.preview

import com.quamelia.evritix.data.BodyRegion
import com.quamelia.evritix.data.MuscleGroup
import com.quamelia.evritix.viewmodel.preview.UIDifficulty

sealed class WorkoutPreviewDetail {

    class Title(
        val isWatched: Boolean,
        val title: String,
        val subtitle: String,
        val description: String,
    ) : WorkoutPreviewDetail()

    class Trainer(
        val trainerName: String,
        val trainerIcon: String,
    ) : WorkoutPreviewDetail()

    class Difficulty(
        val data: List<UIDifficulty>,
    ) : WorkoutPreviewDetail()

    class Divider(val withLine: Boolean) : WorkoutPreviewDetail()

    class EntertainmentAvailability(
        val title: Int,
        val isRadioAvailable: Boolean,
        val isETWAvailable: Boolean,
        val isStreamingAvailable: Boolean,
    ) : WorkoutPreviewDetail()

    class OverviewBlank(
        val showError: Boolean,
    ) : WorkoutPreviewDetail()

    /**
     * Holds separate point lists for the line and the fill, plus the Float y-axis maximum, label
     * count and XType used to lay out the chart.
     */
    class Overview(
        val dataLine: List<Pair<Double, Double>>,
        val dataFill: List<Pair<Double, Double>>,
        val yMaximum: Float,
        val labelsCount: Int,
        val yLabel: Int,
        val xType: XType,
    ) : WorkoutPreviewDetail()

    /**
     * Pairs the section's EffortState with its items, so the list alone does not signal loading or
     * error.
     */
    class Effort(
        val state: EffortState,
        val efforts: List<EffortItem>,
    ) : WorkoutPreviewDetail()

    class Features(
        val list: List<FeatureTag>,
    ) : WorkoutPreviewDetail()

    class ETW(
        val region: String,
        val country: String,
        val scenery: String,
        val season: String,
    ) : WorkoutPreviewDetail()

    class Plan(
        val muscleGroups: List<MuscleGroup>,
        val tags: List<BodyRegion>,
        val items: List<PlanItem>,
    ) : WorkoutPreviewDetail()

    class Equipment(val equipmentIcon: Int, val equipmentName: Int) : WorkoutPreviewDetail()
}
