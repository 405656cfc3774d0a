/*
 * Declares a workout-sync contract with two default helpers: saveWorkoutsList runs one sync per
 * item and sorts the results by timestamp, and getUnsuccessfullySyncedWorkouts picks the first
 * failure.
 */
package com.quamelia.evritix.sync_apps

import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber

interface SportAppSyncService {
    fun hasPermissionsToSync(): Boolean

    fun updateWorkoutsLastSyncTime(sortedWorkoutsList: List<SyncWorkoutResultInfo>)

    /**
     * Returns null when the list is empty or every result succeeded.
     */
    fun List<SyncWorkoutResultInfo>.getUnsuccessfullySyncedWorkouts(): SyncWorkoutResultInfo? = firstOrNull { !it.success }

    fun syncPending(screen: LegacyAnalyticsMgr.Screen): Completable

    fun syncOne(workoutId: String, workoutSummary: WorkoutSummary): Completable

    fun <T> saveWorkoutsList(
        item: List<T>,
        syncWorkoutFunc: (T) -> Single<SyncWorkoutResultInfo>,
    ): Single<List<SyncWorkoutResultInfo>> {
        // An empty input returns an empty list at once instead of zipping zero sources.
        if (item.isEmpty()) return Single.just(emptyList())
        // Zip waits for every Single and fails if any one fails; its results come as an untyped
        // array, hence the cast and the sort.
        return Single.zip(item.map { syncWorkoutFunc(it) }) { results ->
            Timber.d("Workout data sent, checking status...")

            results.map { it as SyncWorkoutResultInfo }.sortedBy { it.workoutTimestamp }
        }
    }
}
