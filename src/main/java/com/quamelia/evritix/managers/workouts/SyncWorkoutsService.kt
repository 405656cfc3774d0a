/*
 * Declares how workout summaries are synced, one at a time or all at once, how they are removed as
 * too short or inactive, and how listeners follow sync state per summary.
 */
package com.quamelia.evritix.managers.workouts

import com.quamelia.evritix.data.WorkoutId
import com.quamelia.evritix.data.WorkoutSummary

interface SyncWorkoutsService {
    fun syncAll()
    fun syncOne(workoutSummary: WorkoutSummary, callback: SyncWorkoutCallback)
    fun removeWorkoutAsTooShort(workoutSummaryId: String)
    fun removeWorkoutAsNoActivity(workoutSummaryId: String)
    fun subscribe(listener: OnWorkoutSyncStateListener)
    fun unsubscribe(listener: OnWorkoutSyncStateListener)

    /**
     * A closed set of states reported per summary id; each is a singleton, so states compare by
     * identity.
     */
    sealed class WorkoutSyncState {
        object Syncing : WorkoutSyncState()
        object Pending : WorkoutSyncState()
        object Completed : WorkoutSyncState()
        object CancelledAsTooShort : WorkoutSyncState()
        object CancelledNoActivity : WorkoutSyncState()
    }

    fun interface OnWorkoutSyncStateListener {
        fun onWorkoutStateChanged(workoutSummaryId: String, syncState: WorkoutSyncState)
    }

    /**
     * Every hook defaults to doing nothing, so callers override only the outcomes they handle.
     */
    open class SyncWorkoutCallback {
        open fun onSuccess(workoutId: WorkoutId) {}
        open fun onError(error: Throwable) {}
        open fun onNoNetwork() {}
        open fun onTooShort() {}
        open fun onCompleted() {}
        open fun onGuestWorkout() {}
        open fun onNoActivity() {}
    }
}
