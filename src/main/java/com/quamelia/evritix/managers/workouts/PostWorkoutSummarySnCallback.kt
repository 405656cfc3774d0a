/*
 * Receives the serial number once it is known, stamps it into the summary's uuid, and hands the
 * summary to the manager to send, or reports an error when there is no summary.
 */
package com.quamelia.evritix.managers.workouts

import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.data.enums.MipWorkoutEvent
import com.quamelia.evritix.data.enums.MipWorkoutState

internal class PostWorkoutSummarySnCallback(
    private val summary: WorkoutSummary?,
    private val mac: String,
    private val index: Int?,
    private val workoutManager: WorkoutManager
) : (String) -> Unit {
    override fun invoke(serialNumber: String) {
        // E.g. mac "m", index 3 and serial "s" give "m-3-s"; a null index appears as "null".
        summary?.workoutData?.uuid = "$mac-$index-$serialNumber"

        if (summary != null) {
            workoutManager.sendWorkoutSummary(summary)
        } else {
            // The error event is emitted before the state is reset to no workout.
            workoutManager.mipWorkoutEventObservable.onNext(MipWorkoutEvent.SummaryPosted(Throwable("Error retrieving summary")))
            workoutManager.mipWorkoutStateObservable.onNext(MipWorkoutState.NO_WORKOUT)
        }
    }
}
