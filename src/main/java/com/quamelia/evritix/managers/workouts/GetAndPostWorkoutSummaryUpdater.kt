/*
 * Finishes a stored workout summary before it is posted. It may regenerate the workout uuid,
 * copies the program id, attaches the stream data, and then sets manufacturer, completion and
 * contents from the manager. Last, it builds the detail view model around this same summary
 * object. It is typed (WorkoutSummary) -> Unit, so it fits the repository's summaryUpdater
 * parameter.
 */
package com.quamelia.evritix.managers.workouts

import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel
import java.util.HashMap

internal class GetAndPostWorkoutSummaryUpdater(
    private val streamDataToPost: List<WorkoutStreamData>,
    private val workoutManager: WorkoutManager,
    private val contentTypes: HashMap<String, ContentType>
) : (WorkoutSummary) -> Unit {
    override fun invoke(summary: WorkoutSummary) {
        // a uuid ending in "_0" is replaced by a newly generated one
        if (summary.workoutData?.uuid?.endsWith("_0") == true) {
            // The current uuid is passed in, so the new one is derived from the old value.
            summary.workoutData?.uuid?.let {
                summary.workoutData?.uuid = workoutManager.generateNewUUID(it)
            }
        }

        // copy the program id from the program config into the workout data
        summary.programConfig?.programId?.let { summary.workoutData?.programId = it }

        summary.streamData = streamDataToPost
        // Stream data is assigned first, so this call receives a summary that already carries it.
        workoutManager.addAdditionalSummaryData(summary)

        summary.manufacturer = workoutManager.selectedProgramConfig?.programId?.getAssociatedManufacturerId()
        summary.completed = workoutManager.checkWorkoutCompleted(summary.workoutData)
        summary.contents = contentTypes
        workoutManager.workoutSummaryDetailsViewModel = WorkoutDetailViewModel(
            workoutManager.etwVideoViewModel,
            workoutManager.video,
            summary,
            workoutManager.useMetricUnits(),
            workoutManager.context,
            workoutManager.workoutContent,
            (workoutManager.connectionManager.connectedMachine)?.productId)
        workoutManager.workoutSummaryDetailsViewModel?.primaryContentData = workoutManager.workoutContent
    }
}
