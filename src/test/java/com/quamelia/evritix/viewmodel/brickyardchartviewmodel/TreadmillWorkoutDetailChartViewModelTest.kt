/*
 * Builds a treadmill chart from a one-interval Fat Burn program with incline 9 and takes the
 * plotted height of its first expected entry. It converts that height back to a target value,
 * which must equal the incline within 0.01.
 */
package com.quamelia.evritix.viewmodel.brickyardchartviewmodel

import com.quamelia.evritix.data.WorkoutDetails
import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.WorkoutProgramId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TreadmillWorkoutDetailChartViewModelTest {
    @Test
    fun inclineTargetReadsBackAtTheHeightItIsPlotted() {
        val config = WorkoutProgramConfig(
            programId = WorkoutProgramId.NLS_TM_PROG_FAT_BURN,
            intervals = mutableListOf(WorkoutInterval(timeInSeconds = 60, incline = 9))
        )
        val chart = TreadmillWorkoutDetailChartViewModel(WorkoutDetails(), config, ProductId.NLS_BXT118_CONSOLE)

        // y is the plotted height, not the incline itself, so the check holds only if plotting and
        // reading back use the same scale.
        val height = chart.expectedEntries.first().y

        // The 0.01 tolerance allows for float rounding in the round trip from incline to height
        // and back.
        assertEquals(9F, chart.getTargetValueFromYPosition(height), 0.01F)
    }
}
