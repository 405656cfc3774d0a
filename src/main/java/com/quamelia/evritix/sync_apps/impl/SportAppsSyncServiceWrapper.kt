/*
 * Runs every sport-app sync service in list order for either one workout or all pending workouts,
 * and merges them into one Completable. A service that fails has its error logged and then treated
 * as completion, so the later services still run and one failure does not fail the whole result.
 * The work is subscribed on the IO scheduler and completion is delivered on the Android main
 * thread.
 */
package com.quamelia.evritix.sync_apps.impl

import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.sync_apps.SportAppSyncService
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class SportAppsSyncServiceWrapper(
    private val services: List<SportAppSyncService>
) {

    fun syncOne(workoutId:String,workoutSummary: WorkoutSummary): Completable {
        // concatMapCompletable starts the next service only after the previous one finishes, and
        // an empty list completes at once.
        return Flowable.fromIterable(services)
            .concatMapCompletable { service ->
                service.syncOne(workoutId,workoutSummary)
                    .onErrorComplete(
                        "Unable to sync one workout with ${service.javaClass.simpleName}"
                    )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun syncPending(screen: LegacyAnalyticsMgr.Screen): Completable {
        // Same sequencing and error handling as syncOne, but each service picks its own pending
        // workouts for the given screen.
        return Flowable.fromIterable(services)
            .concatMapCompletable { service ->
                service.syncPending(screen)
                    .onErrorComplete(
                        "Unable to sync workouts with ${service.javaClass.simpleName}"
                    )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // Logs the error with the given message and completes instead of failing.
    private fun Completable.onErrorComplete(message: String): Completable =
        doOnError { error -> Timber.e(error, message) }.onErrorComplete()
}
