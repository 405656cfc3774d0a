/*
 * Syncs workouts to Fitbit through RxJava chains that run only after the connection check passes
 * on a CONNECTED state. syncOne loads one workout by id, drops it if it is a whole-body workout
 * and otherwise uploads it. syncPending loads the active user's workouts since the stored last
 * sync time and hands the non-whole-body ones to saveWorkoutsList with sendWorkout as the
 * per-workout sender. It then stores a new last sync time from the results. The analytics event
 * fires in doOnSubscribe, so it is sent once for each subscription, before any loading starts.
 */
package com.quamelia.evritix.sync_apps.fitbit.impl

import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.data.enums.AppsAndServicesState
import com.quamelia.evritix.fitbit.FitbitManager
import com.quamelia.evritix.fitbit.repository.FitbitConfigRepository
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.sync_apps.SportAppSyncService
import com.quamelia.evritix.sync_apps.SyncWorkoutResultInfo
import com.quamelia.evritix.sync_apps.fitbit.FitbitInteractor
import com.quamelia.evritix.sync_apps.fitbit.entity.FitbitWorkout
import com.quamelia.evritix.sync_apps.fitbit.repository.FitbitWorkoutsRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class FitbitSyncServiceImpl(
    private val sessionStore: SessionStore,
    private val fitbitManager: FitbitManager,
    private val fitbitWorkoutsRepository: FitbitWorkoutsRepository,
    private val fitbitConfigRepository: FitbitConfigRepository,
    private val fitbitInteractor: FitbitInteractor,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
) : SportAppSyncService {

    override fun hasPermissionsToSync() = fitbitManager.hasAccessDeviceFitnessPermissions()

    override fun syncOne(
        workoutId: String,
        workoutSummary: WorkoutSummary,
    ): Completable {
        // A whole-body workout is filtered out, so the Completable finishes without any upload.
        // The tracked screen is always Workouts, whatever the caller is.
        return checkIsFitbitEnabled()
            .flatMapSingle {
                fitbitWorkoutsRepository.loadWorkout(workoutId)
            }
            .filter { !it.isWholeBodyWorkout }
            .flatMapCompletable { fitbitInteractor.loadWorkoutToFitbit(it) }
            .doOnSubscribe {
                trackSyncWorkoutsAction(
                    screen = LegacyAnalyticsMgr.Screen.Workouts
                )
            }
    }

    override fun syncPending(screen: LegacyAnalyticsMgr.Screen): Completable {
        return checkIsFitbitEnabled()
            .flatMapSingle {
                // The stored last sync time is read only after the connection check passes, so it
                // is the value current at that moment.
                fitbitWorkoutsRepository.loadWorkouts(
                    fitbitConfigRepository.getLastSyncTime(sessionStore.activeUserId.orEmpty())
                )
            }
            .flatMap { workoutList ->
                saveWorkoutsList(
                    item = workoutList.filter { !it.isWholeBodyWorkout },
                    syncWorkoutFunc = ::sendWorkout
                )
            }
            .doOnSuccess {
                // This runs only if the whole chain succeeds. An error earlier in the chain leaves
                // the stored last sync time unchanged.
                updateWorkoutsLastSyncTime(
                    sortedWorkoutsList = it
                )
            }
            .doOnSubscribe {
                trackSyncWorkoutsAction(screen = screen)
            }
            .ignoreElement()
    }

    /**
     * lastOrNull treats the final entry as the newest, so the list must be in ascending time
     * order. An empty list stores nothing. For example, with results at 100, 200 and 300 that all
     * succeeded, 300 is stored. If the helper returns the failed entry at 200, then 200 is stored.
     */
    override fun updateWorkoutsLastSyncTime(sortedWorkoutsList: List<SyncWorkoutResultInfo>) {
        val unsuccessfullySyncedWorkouts = sortedWorkoutsList.getUnsuccessfullySyncedWorkouts()
        // Without a failed workout the next sync starts after the last one in the list,
        // otherwise it starts again from the failed one.
        if (unsuccessfullySyncedWorkouts == null) {
            sortedWorkoutsList.lastOrNull()?.let { lastWorkout ->
                val workoutTimestamp = lastWorkout.workoutTimestamp
                fitbitConfigRepository.setLastSyncTime(
                    sessionStore.activeUserId.orEmpty(),
                    workoutTimestamp
                )
            }
        } else {
            fitbitConfigRepository.setLastSyncTime(
                sessionStore.activeUserId.orEmpty(),
                unsuccessfullySyncedWorkouts.workoutTimestamp
            )
        }
    }

    /**
     * This never emits an error. Both a failed upload and missing permissions produce a result
     * marked false. Without permissions the API is not called at all. The workout's startTime
     * becomes the result timestamp, which later sets the last sync time.
     */
    private fun sendWorkout(workout: FitbitWorkout): Single<SyncWorkoutResultInfo> {
        return if (hasPermissionsToSync())
            fitbitInteractor.loadWorkoutToFitbit(workout)
                .subscribeOn(Schedulers.io())
                .toSingleDefault(SyncWorkoutResultInfo(workout.startTime, true))
                .onErrorReturnItem(SyncWorkoutResultInfo(workout.startTime, false))
        else Single.just(SyncWorkoutResultInfo(workout.startTime, false))
    }

    private fun trackSyncWorkoutsAction(screen: LegacyAnalyticsMgr.Screen) {
        legacyAnalyticsMgr.trackActionCommon(
            LegacyAnalyticsMgr.ActionType.FitnessPartnerFitbitWorkoutSync,
            screen
        )
    }

    /**
     * Emits the connection state only when it equals CONNECTED.
     */
    private fun checkIsFitbitEnabled() =
        fitbitManager.checkConnected()
            .filter { it == AppsAndServicesState.CONNECTED }

}
