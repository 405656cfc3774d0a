/*
 * Summary updater that attaches adaptive data, fills the manufacturer from the manager's selected
 * program config, and sets contents from the given map.
 */
package com.quamelia.evritix.managers.workouts

import com.quamelia.evritix.data.AdaptiveData
import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.data.enums.ContentType
import java.util.HashMap

internal class SaveAdaptiveDataUpdater(
    private val adaptiveData: AdaptiveData,
    private val workoutManager: WorkoutManager,
    private val contentTypes: HashMap<String, ContentType>
) : (WorkoutSummary) -> Unit {
    override fun invoke(summary: WorkoutSummary) {
        summary.adaptiveData = adaptiveData
        summary.manufacturer = workoutManager.selectedProgramConfig?.programId?.getAssociatedManufacturerId()
        // Unlike the workout-data updater, this path never marks the summary completed.
        summary.completed = false
        summary.contents = contentTypes
    }
}
