/*
 * Builds the ordered list of stat cells shown in a workout's detail tables: a short "latest"
 * overview keyed on the program id, and a fuller summary keyed on modality, product and column
 * count. Each entry point picks one of the fixed `DetailsTableType` lists from the companion
 * object, copies it into a mutable list, and may adjust it by removing resistance, swapping the
 * sprint burn rate or adding a blank filler. It then maps every type, in order, through a
 * `DetailsTableMapperImpl` built from the injected context and the view model. The only instance
 * state is `isTablet`, which is read once at construction.
 */
package com.quamelia.evritix.managers.details

import android.content.Context
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.detailsTable.DetailsTableItem
import com.quamelia.evritix.adapter.detailsTable.DetailsTableType
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.WorkoutProgramId
import com.quamelia.evritix.data.mapper.DetailsTableMapperImpl
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One injected instance serves all callers; `isTablet` is evaluated when that instance is created
 * and is not re-read afterwards.
 */
@Singleton
class WorkoutDetailsTableConfigurator @Inject constructor(private val context: Context) {

    /**
     * The inverse of the `isPhoneLayout` boolean resource. It is consulted only in the MaxTrainer
     * summary branch, when `columns` is neither 2 nor 3.
     */
    val isTablet = !context.resources.getBoolean(R.bool.isPhoneLayout)

    /**
     * The order of each list is the order of the produced cells. Several 2- and 3-column variants
     * are padded with `Blank` entries so their length is a multiple of the column count; for
     * example, `summaryTreadmillThree` holds 7 stats plus 2 blanks, which makes 9 cells, or 3 rows
     * of 3.
     */
    companion object {
        // Chosen by the overview for treadmill program ids; the sprint burn rate swap never
        // applies to it.
        val latestTreadmill = listOf(
            DetailsTableType.TotalTime,
            DetailsTableType.TotalCalories,
            DetailsTableType.TotalDistance,
            DetailsTableType.AvgHeartRate
        )

        val summaryTreadmill =
            listOf(
                DetailsTableType.TotalTime,
                DetailsTableType.TotalDistance,
                DetailsTableType.TotalCalories,
                DetailsTableType.AvgHeartRate,
                DetailsTableType.AvgIncline,
                DetailsTableType.AvgPace,
                DetailsTableType.AvgSpeed,
            )

        // Holds 7 stats plus one `Blank`, giving 8 cells, or 4 rows of 2.
        val summaryTreadmillTwo =
            listOf(
                DetailsTableType.TotalTime,
                DetailsTableType.AvgPace,
                DetailsTableType.TotalDistance,
                DetailsTableType.AvgSpeed,
                DetailsTableType.TotalCalories,
                DetailsTableType.AvgHeartRate,
                DetailsTableType.AvgIncline,
                DetailsTableType.Blank
            )

        val summaryTreadmillThree =
            listOf(
                DetailsTableType.TotalTime,
                DetailsTableType.AvgHeartRate,
                DetailsTableType.AvgSpeed,
                DetailsTableType.TotalDistance,
                DetailsTableType.AvgIncline,
                DetailsTableType.Blank,
                DetailsTableType.TotalCalories,
                DetailsTableType.AvgPace,
                DetailsTableType.Blank
            )

        // The only overview list that contains `AvgSprintBurnRate`, so it is the only one the burn
        // rate swap in `generateListForLatestOverview` can change.
        val latestMaxTrainer = listOf(
            DetailsTableType.TotalTime,
            DetailsTableType.TotalCalories,
            DetailsTableType.AvgSprintBurnRate,
            DetailsTableType.AvgResistance
        )

        // Picked for both 2 and 3 columns when `isNonBurnRateTargetWorkout` is false; its six
        // entries fill 3 rows of 2 or 2 rows of 3.
        val summaryMaxTrainerThreeTwoAndSprintBurnRate = listOf(
            DetailsTableType.TotalTime,
            DetailsTableType.AvgSprintBurnRate,
            DetailsTableType.AvgResistance,
            DetailsTableType.AvgHeartRate,
            DetailsTableType.TotalCalories,
            DetailsTableType.AvgRpm,
        )

        // Picked for 3 columns when `isNonBurnRateTargetWorkout` is true.
        val summaryMaxTrainerThreeAndTotalBurnRate = listOf(
            DetailsTableType.TotalTime,
            DetailsTableType.AvgHeartRate,
            DetailsTableType.TotalCalories,
            DetailsTableType.AvgRpm,
            DetailsTableType.AvgBurnRate,
            DetailsTableType.AvgResistance,
        )

        // Picked for 2 columns when `isNonBurnRateTargetWorkout` is true.
        val summaryMaxTrainerTwoAndTotalBurnRate = listOf(
            DetailsTableType.TotalTime,
            DetailsTableType.AvgResistance,
            DetailsTableType.TotalCalories,
            DetailsTableType.AvgBurnRate,
            DetailsTableType.AvgHeartRate,
            DetailsTableType.AvgRpm,
        )

        // Default-column sprint burn list for non-tablet layouts.
        val summaryMaxTrainerAndSprintBurnRate: List<DetailsTableType> = listOf(
            DetailsTableType.TotalTime,
            DetailsTableType.TotalCalories,
            DetailsTableType.AvgSprintBurnRate,
            DetailsTableType.AvgHeartRate,
            DetailsTableType.AvgRpm,
            DetailsTableType.AvgResistance
        )

        val summaryMaxTrainerAndTotalBurnRate: List<DetailsTableType> = listOf(
            DetailsTableType.TotalTime,
            DetailsTableType.TotalCalories,
            DetailsTableType.AvgBurnRate,
            DetailsTableType.AvgHeartRate,
            DetailsTableType.AvgResistance,
            DetailsTableType.AvgRpm
        )

        // Has the same six types as the phone list, in a different order; it is used only when
        // `isTablet` is true and the column count is neither 2 nor 3.
        val summaryMaxTrainerAndSprintBurnRateTablet: List<DetailsTableType> = listOf(
            DetailsTableType.TotalTime,
            DetailsTableType.AvgHeartRate,
            DetailsTableType.AvgRpm,
            DetailsTableType.TotalCalories,
            DetailsTableType.AvgResistance,
            DetailsTableType.AvgSprintBurnRate
        )

        val summaryMaxTrainerAndTotalBurnRateTablet: List<DetailsTableType> = listOf(
            DetailsTableType.TotalTime,
            DetailsTableType.AvgResistance,
            DetailsTableType.TotalCalories,
            DetailsTableType.AvgBurnRate,
            DetailsTableType.AvgHeartRate,
            DetailsTableType.AvgRpm,
        )

        // Also the fallback for program ids that match no predicate in the overview. In the bike
        // branch, `AvgResistance` is dropped when there is no resistance data.
        val latestBike = listOf(
            DetailsTableType.TotalTime,
            DetailsTableType.TotalCalories,
            DetailsTableType.TotalDistance,
            DetailsTableType.AvgBurnRate,
            DetailsTableType.AvgResistance
        )

        // Holds the same five types in the same order as `latestBike`, but it is never trimmed for
        // missing resistance.
        val latestElliptical = listOf(
            DetailsTableType.TotalTime,
            DetailsTableType.TotalCalories,
            DetailsTableType.TotalDistance,
            DetailsTableType.AvgBurnRate,
            DetailsTableType.AvgResistance
        )

        // Also reused by the default-column branch for bikes without resistance data, where
        // `AvgResistance` is removed to leave 6 cells.
        val summaryBike = listOf(
            DetailsTableType.TotalTime,
            DetailsTableType.TotalDistance,
            DetailsTableType.TotalCalories,
            DetailsTableType.AvgBurnRate,
            DetailsTableType.AvgHeartRate,
            DetailsTableType.AvgCadence,
            DetailsTableType.AvgResistance
        )

        val summaryBikeTwo = listOf(
            DetailsTableType.TotalTime,
            DetailsTableType.AvgHeartRate,
            DetailsTableType.TotalDistance,
            DetailsTableType.AvgCadence,
            DetailsTableType.TotalCalories,
            DetailsTableType.AvgResistance,
            DetailsTableType.AvgBurnRate,
            DetailsTableType.Blank
        )

        // With no resistance there are six stats, which exactly fill 3 rows of 2, so no `Blank` is
        // needed.
        val summaryBikeTwoWithoutResistance = listOf(
            DetailsTableType.TotalTime,
            DetailsTableType.AvgBurnRate,
            DetailsTableType.TotalDistance,
            DetailsTableType.AvgHeartRate,
            DetailsTableType.TotalCalories,
            DetailsTableType.AvgCadence,
        )

        // Holds 7 stats plus 2 `Blank` fillers, giving 9 cells, or 3 rows of 3.
        val summaryBikeThree = listOf(
            DetailsTableType.TotalTime,
            DetailsTableType.AvgBurnRate,
            DetailsTableType.AvgResistance,
            DetailsTableType.TotalDistance,
            DetailsTableType.AvgHeartRate,
            DetailsTableType.Blank,
            DetailsTableType.TotalCalories,
            DetailsTableType.AvgCadence,
            DetailsTableType.Blank
        )

        // Six stats fill 2 rows of 3 exactly, so this list carries no blanks.
        val summaryBikeThreeWithoutResistance = listOf(
            DetailsTableType.TotalTime,
            DetailsTableType.TotalCalories,
            DetailsTableType.AvgHeartRate,
            DetailsTableType.TotalDistance,
            DetailsTableType.AvgBurnRate,
            DetailsTableType.AvgCadence
        )

        // Holds 8 stats plus one `Blank`, giving 9 cells for a 3-column layout.
        val summaryBikeThreeWithWattAndResistance = listOf(
            DetailsTableType.TotalTime,
            DetailsTableType.AvgBurnRate,
            DetailsTableType.AvgCadence,
            DetailsTableType.TotalDistance,
            DetailsTableType.AvgWatts,
            DetailsTableType.AvgResistance,
            DetailsTableType.TotalCalories,
            DetailsTableType.AvgHeartRate,
            DetailsTableType.Blank
        )

        val summaryBikeTwoWithWattAndResistance = listOf(
            DetailsTableType.TotalTime,
            DetailsTableType.AvgWatts,
            DetailsTableType.TotalDistance,
            DetailsTableType.AvgHeartRate,
            DetailsTableType.TotalCalories,
            DetailsTableType.AvgCadence,
            DetailsTableType.AvgBurnRate,
            DetailsTableType.AvgResistance
        )

        // Used for the `NLS_IC_SE_CONSOLE` product on `BIKE` modality, and for every upright and
        // recumbent bike, whatever their resistance data.
        val summaryBikeWithWattAndResistance = listOf(
            DetailsTableType.TotalTime,
            DetailsTableType.TotalDistance,
            DetailsTableType.TotalCalories,
            DetailsTableType.AvgBurnRate,
            DetailsTableType.AvgWatts,
            DetailsTableType.AvgHeartRate,
            DetailsTableType.AvgCadence,
            DetailsTableType.AvgResistance
        )

        val summaryElliptical = listOf(
            DetailsTableType.TotalTime,
            DetailsTableType.TotalDistance,
            DetailsTableType.TotalCalories,
            DetailsTableType.AvgBurnRate,
            DetailsTableType.AvgHeartRate,
            DetailsTableType.AvgRpm,
            DetailsTableType.AvgResistance,
            DetailsTableType.AvgIncline,
        )

        val summaryEllipticalTwo = listOf(
            DetailsTableType.TotalTime,
            DetailsTableType.AvgHeartRate,
            DetailsTableType.TotalDistance,
            DetailsTableType.AvgRpm,
            DetailsTableType.TotalCalories,
            DetailsTableType.AvgResistance,
            DetailsTableType.AvgBurnRate,
            DetailsTableType.AvgIncline,
        )

        // Holds 8 stats plus a trailing `Blank`, giving 9 cells, or 3 rows of 3.
        val summaryEllipticalThree = listOf(
            DetailsTableType.TotalTime,
            DetailsTableType.AvgBurnRate,
            DetailsTableType.AvgResistance,
            DetailsTableType.TotalDistance,
            DetailsTableType.AvgHeartRate,
            DetailsTableType.AvgIncline,
            DetailsTableType.TotalCalories,
            DetailsTableType.AvgRpm,
            DetailsTableType.Blank,
        )

        // Shared by the overview for off-product program ids and by the summary for `WHOLE_BODY`
        // modality.
        val summaryWholeBody = listOf(
            DetailsTableType.TotalTime,
            DetailsTableType.AvgHeartRate
        )

        val summaryWeights = listOf(
            DetailsTableType.TotalTime,
            DetailsTableType.TotalReps,
            DetailsTableType.AvgHeartRate
        )

        // Has the same contents as `summaryWeights`. It is picked for 2 and 3 columns and is not
        // padded, so 3 cells in 2 columns leave the last row half full.
        val summaryWeightsTwo = listOf(
            DetailsTableType.TotalTime,
            DetailsTableType.TotalReps,
            DetailsTableType.AvgHeartRate
        )
    }

    /**
     * Returns an empty list when `programId` is null. The `when` takes the first predicate that
     * matches, so a program id that satisfies several predicates gets the list of the earliest
     * one.
     */
    fun generateListForLatestOverview(data: WorkoutDetailViewModel): List<DetailsTableItem> {
        val tableList: MutableList<DetailsTableType> = mutableListOf()

        val programId = data.programId ?: return emptyList()
        // Null, zero or negative averages count as no data; for example, a null or 0.0
        // `avgResistanceLevel` gives false, while 3.5 gives true.
        val hasResistanceData = 0.0 < (data.avgResistanceLevel ?: 0.0)

        when {
            programId.isTreadmillWorkout() -> {
                tableList.addAll(latestTreadmill)
            }
            programId.isMaxTrainerWorkout() -> {
                tableList.addAll(latestMaxTrainer)
            }
            // Bike, upright and recumbent programs share one list and one resistance check.
            programId.isBikeWorkout() || programId.isUprightWorkout() || programId.isRecumbentWorkout() -> {
                tableList.addAll(latestBike)
                //Remove Avg Resistance from overview from the table if we have no resistance data.
                if (!hasResistanceData) {
                    // `remove` deletes the first match only; `latestBike` holds one
                    // `AvgResistance`, so the table drops from 5 cells to 4.
                    tableList.remove(DetailsTableType.AvgResistance)
                }
            }
            programId.isEllipticalWorkout() -> {
                tableList.addAll(latestElliptical)
            }
            programId.isOffProductWorkout() -> {
                tableList.addAll(summaryWholeBody)
            }
            programId.isWeightsWorkout() -> {
                tableList.addAll(summaryWeights)
            }
            else -> {
                // The fallback adds `latestBike` without the resistance check, so `AvgResistance`
                // stays even when there is no resistance data.
                tableList.addAll(latestBike)
            }
        }
        //If program has no burn rate target OR is NLS manual, and is NOT a treadmill workout, show burn rate instead of sprint burn rate.
        if (!programId.isTreadmillWorkout() && (programId.isNonBurnRateTargetWorkout() || programId == WorkoutProgramId.NLS_MANUAL)) {
            val sprintBurnIndex = tableList.indexOf(DetailsTableType.AvgSprintBurnRate)
            if (sprintBurnIndex >= 0) {
                tableList[sprintBurnIndex] = DetailsTableType.AvgBurnRate
            }
        }
        // A new mapper is built for each call from the current context and data. Mapping keeps
        // both order and count, so the result has exactly one item per table type.
        val defaultMapper = DetailsTableMapperImpl(context, data)
        return tableList.map { defaultMapper.map(it) }
    }

    /**
     * Selects by `modality` rather than program id. A `columns` value of 2 or 3 picks a dedicated
     * layout, and any other value uses the default list. A modality that no branch matches,
     * including null if the type allows it, falls to the empty `else` and yields an empty list.
     */
    fun generateListForSummary(data: WorkoutDetailViewModel, columns: Int): List<DetailsTableItem> {
        val tableList: MutableList<DetailsTableType> = mutableListOf()

        val hasResistanceData = 0.0 < (data.avgResistanceLevel ?: 0.0)
        // When true, the MaxTrainer branch shows total burn rate lists; when false, it shows the
        // sprint burn rate lists.
        val hasSprintPointBurn = data.isNonBurnRateTargetWorkout()
        val productId = data.productId
        val modality = data.modality

        when (modality) {
            MipModality.BIKE -> {
                // The product check comes before the resistance check, so this console always gets
                // the watt and resistance layouts, even when `avgResistanceLevel` is 0.
                if (productId == ProductId.NLS_IC_SE_CONSOLE) {
                    when (columns) {
                        2 -> tableList.addAll(summaryBikeTwoWithWattAndResistance)
                        3 -> tableList.addAll(summaryBikeThreeWithWattAndResistance)
                        else -> tableList.addAll(summaryBikeWithWattAndResistance)
                    }
                } else if (hasResistanceData) {
                    when (columns) {
                        2 -> tableList.addAll(summaryBikeTwo)
                        3 -> tableList.addAll(summaryBikeThree)
                        else -> tableList.addAll(summaryBike)
                    }
                } else {
                    // Remove Avg Resistance from Summary Screen from the table if we have no resistance data.
                    when (columns) {
                        2 -> tableList.addAll(summaryBikeTwoWithoutResistance)
                        3 -> tableList.addAll(summaryBikeThreeWithoutResistance)
                        else -> {
                            // With the default column count, the full bike list is reused and its
                            // single `AvgResistance` is removed, leaving 6 cells.
                            tableList.addAll(summaryBike)
                            tableList.remove(DetailsTableType.AvgResistance)
                        }
                    }
                }
            }
            // Upright and recumbent bikes skip both the product and the resistance checks and
            // always include watts and resistance.
            MipModality.UPRIGHT_BIKE, MipModality.RECUMBENT_BIKE -> {
                when (columns) {
                    2 -> tableList.addAll(summaryBikeTwoWithWattAndResistance)
                    3 -> tableList.addAll(summaryBikeThreeWithWattAndResistance)
                    else -> tableList.addAll(summaryBikeWithWattAndResistance)
                }
            }
            MipModality.TREADMILL -> {
                when (columns) {
                    2 -> tableList.addAll(summaryTreadmillTwo)
                    3 -> tableList.addAll(summaryTreadmillThree)
                    else -> tableList.addAll(summaryTreadmill)
                }
            }
            MipModality.MAX_TRAINER -> {
                when {
                    hasSprintPointBurn -> {
                        when (columns) {
                            2 -> tableList.addAll(summaryMaxTrainerTwoAndTotalBurnRate)
                            3 -> tableList.addAll(summaryMaxTrainerThreeAndTotalBurnRate)
                            else -> if (isTablet) {
                                tableList.addAll(summaryMaxTrainerAndTotalBurnRateTablet)
                            } else {
                                tableList.addAll(summaryMaxTrainerAndTotalBurnRate)
                            }
                        }
                    }
                    else -> {
                        when (columns) {
                            // Two and three columns share one six-entry list, which divides evenly
                            // into either grid.
                            2, 3 -> tableList.addAll(summaryMaxTrainerThreeTwoAndSprintBurnRate)
                            else -> if (isTablet) {
                                tableList.addAll(summaryMaxTrainerAndSprintBurnRateTablet)
                            } else {
                                tableList.addAll(summaryMaxTrainerAndSprintBurnRate)
                            }
                        }
                    }
                }
            }
            MipModality.ELLIPTICAL -> {
                when (columns) {
                    2 -> tableList.addAll(summaryEllipticalTwo)
                    3 -> tableList.addAll(summaryEllipticalThree)
                    else -> tableList.addAll(summaryElliptical)
                }
            }
            MipModality.WEIGHTS -> {
                when (columns) {
                    // The three-entry weights list is also used for 3 columns, where it fills
                    // exactly one row.
                    2, 3 -> tableList.addAll(summaryWeightsTwo)
                    else -> tableList.addAll(summaryWeights)
                }
            }
            MipModality.WHOLE_BODY -> {
                tableList.addAll(summaryWholeBody)
                // With 3 columns, 2 stats plus the `Blank` make a full row of 3; any other column
                // count gets only the 2 stats.
                if (columns == 3) {   // Dummy item to keep layout correct.
                    tableList.add(DetailsTableType.Blank)
                }
            }
            else -> {
            }
        }
        // Mapping is the same as in the overview: the output matches `tableList` one for one and
        // in order.
        val defaultMapper = DetailsTableMapperImpl(context, data)
        return tableList.map { defaultMapper.map(it) }
    }
}
