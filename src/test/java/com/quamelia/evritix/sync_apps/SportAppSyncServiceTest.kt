/*
 * Checks that saveWorkoutsList, which the stub below does not override, returns an empty list when
 * there are no workout ids to save.
 */
package com.quamelia.evritix.sync_apps

import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Test

class SportAppSyncServiceTest {
    /**
     * The stub fills in only the four members it overrides, so saveWorkoutsList runs as
     * SportAppSyncService defines it.
     */
    private val service = object : SportAppSyncService {
        override fun hasPermissionsToSync() = true
        override fun updateWorkoutsLastSyncTime(sortedWorkoutsList: List<SyncWorkoutResultInfo>) {}
        override fun syncPending(screen: LegacyAnalyticsMgr.Screen) = Completable.complete()
        override fun syncOne(workoutId: String, workoutSummary: WorkoutSummary) = Completable.complete()
    }

    /** A sync with no pending workouts gives an empty result instead of failing. */
    @Test
    fun savingNoWorkoutsGivesAnEmptyResult() {
        // The saver lambda always succeeds; with an empty id list the test expects one emitted
        // value, an empty list.
        service.saveWorkoutsList(emptyList<String>()) { Single.just(SyncWorkoutResultInfo(0, true)) }
            .test()
            .assertValue(emptyList())
    }
}
