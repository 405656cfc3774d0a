/*
 * Builds chart data that compares a planned burn-rate step line with the burn rate actually
 * recorded. Both entry lists are rebuilt from workoutDetails on every read, and each y value goes
 * through getYPosition so both lines share one vertical scale.
 */
package com.quamelia.evritix.viewmodel.brickyardchartviewmodel

import com.github.mikephil.charting.data.Entry
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.WorkoutDetails
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.ui.view.components.brickyardchartview.WorkoutChartView

class BurnRateTargetWorkoutChartViewModel(
    val workoutDetails: WorkoutDetails,
    override val programConfig: WorkoutProgramConfig
) : WorkoutChartViewModel {
    override var jrnyContentData: JrnyContentData? = null
    override val labelTextSize = 10f
    override val axisColor: Int = ResourceIds.color.charcoal_gray
    override val leftYAxisLabelColor: Int = ResourceIds.color.purple
    override val rightYAxisLabelColor: Int = ResourceIds.color.graph_gray
    override val brickyardOptions: List<WorkoutChartView.BrickyardOptions> = listOf(
        WorkoutChartView.BrickyardOptions.SHOW_LEFT_Y_AXIS_LABELS,
        WorkoutChartView.BrickyardOptions.SHOW_RIGHT_BOUND
    )

    override var expectedLineColor: Int = ResourceIds.color.antiwhite_90
    /**
     * The getter ignores the stored list and rebuilds the entries on every access.
     */
    override var actualEntries: List<Entry> = mutableListOf()
        get() = getActualListOfEntries()

    private fun getActualListOfEntries(): MutableList<Entry> {
        val actualEntries = mutableListOf<Entry>()
        // The line always starts at the origin, so with no recorded samples only (0, 0) remains.
        actualEntries.add(Entry(0f, 0f))

        // Only entries up to and including the last one with a recorded elapsed time are shown
        val indexForLastRecordedBurnRate = workoutDetails.burnRateData.indexOfLast { it.elapsedTime != 0 } + 1

        // When no sample has a nonzero elapsed time, indexOfLast returns -1 and the sublist is
        // empty. Elapsed times 5, 10, 0, 0 keep the first two samples.
        val actualList = workoutDetails.burnRateData.subList(0, indexForLastRecordedBurnRate)
        actualList.forEach {
            // A null tachometerVersion falls back to EXPERT here, so recorded points always take
            // the tachometer branch of getYPosition.
            actualEntries.add(Entry(it.elapsedTime.toFloat(), getYPosition(it.burnRate.toFloat(), tachometerVersion ?: TachometerVersion.EXPERT)))
        }

        return actualEntries
    }

    /**
     * Each interval with a display target becomes a flat step, with one point at its start and one
     * at its end. Intervals of 60 s at 10, 30 s without a target and 60 s at 20 give points at x
     * 0, 60, 90 and 150.
     */
    override val expectedEntries: List<Entry>
        get() {
            val expectedEntries: MutableList<Entry> = mutableListOf()

            var totalTime = 0f

            workoutDetails.programConfig?.intervals?.forEach {
                val timeInSeconds = it.timeInSeconds?.toFloat() ?: 0f
                val target = it.displayTarget?.toFloat()
                val totalTimeWithThis = totalTime + timeInSeconds
                target?.let {
                    // Unlike the recorded line, a null tachometerVersion is passed on here
                    // unchanged.
                    val yPosition = getYPosition(target, tachometerVersion)
                    expectedEntries.add(Entry(totalTime, yPosition))
                    expectedEntries.add(Entry(totalTimeWithThis, yPosition))
                }
                // Untargeted intervals still advance the time, which keeps later steps aligned.
                totalTime = totalTimeWithThis
            }

            return expectedEntries
        }

    override val xAxisMaximum: Float
        get() {
            return when {
                // Only variable-length programs use the recorded elapsed time. Every other
                // program, or missing data, yields 0.
                workoutDetails.programConfig?.programId?.isVariableLength() == true -> {
                    workoutDetails.workoutData?.elapsedTimeInSeconds?.toFloat() ?: 0f
                }
                else -> {
                    0f
                }
            }
        }
}
