/*
 * Summary updater that stores the given workout data and fills manufacturer, completion and
 * contents; the manufacturer is null when no program config or program id is selected.
 */
package com.quamelia.evritix.managers.workouts

import com.quamelia.evritix.data.AppWorkoutData
import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.data.enums.ContentType
import java.util.HashMap

internal class SaveWorkoutDataUpdater(
    private val workoutData: AppWorkoutData,
    private val workoutManager: WorkoutManager,
    private val contentTypes: HashMap<String, ContentType>
) : (WorkoutSummary) -> Unit {
    override fun invoke(summary: WorkoutSummary) {
        summary.workoutData = workoutData
        summary.manufacturer = workoutManager.selectedProgramConfig?.programId?.getAssociatedManufacturerId()
        // Checks the same data that was just assigned, so completion matches the stored workout.
        summary.completed = workoutManager.checkWorkoutCompleted(workoutData)
        summary.contents = contentTypes
    }
}
