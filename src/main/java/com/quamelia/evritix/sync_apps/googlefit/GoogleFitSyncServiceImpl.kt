/*
 * Pushes the app's workouts to Google Fit, either as one mapped WorkoutSummary or as a batch of
 * pending workouts read from the Google Fit history repository. For a batch, the reported
 * connection state decides whether anything is fetched. When connected, the stored last-sync time
 * for the current user and Google account sets where the fetch starts, but never more than 30 days
 * back. Each workout is sent on the io scheduler and becomes a SyncWorkoutResultInfo that holds
 * its start time and a success flag. That result list then moves the stored last-sync time
 * forward. User id and account email are read fresh on every access and fall back to an empty
 * string.
 */
package com.quamelia.evritix.sync_apps.googlefit

import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.data.enums.AppsAndServicesState
import com.quamelia.evritix.data.mapper.GoogleFitWorkoutSummaryMapper
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.sync_apps.SportAppSyncService
import com.quamelia.evritix.sync_apps.SyncConfigItem
import com.quamelia.evritix.sync_apps.SyncWorkoutResultInfo
import com.quamelia.evritix.sync_apps.googlefit.model.GoogleFitWorkoutData
import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitConfigRepository
import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitWorkoutsHistoryRepository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.math.max

import timber.log.Timber

class GoogleFitSyncServiceImpl constructor(
    private val sessionStore: SessionStore,
    private val googleFitManager: GoogleFitManager,
    private val googleFitAuthManager: GoogleFitAuthManager,
    private val googleFitWorkoutSummaryMapper: GoogleFitWorkoutSummaryMapper,
    private val googleFitWorkoutsHistoryRepository: GoogleFitWorkoutsHistoryRepository,
    private val googleFitConfigRepository: GoogleFitConfigRepository,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr
) : SportAppSyncService {

    private companion object {
        private const val SYNC_LAST_DAYS_COUNT = 30L
        /**
         * Picks the later of now minus 30 days and the last sync time, so a batch never reaches
         * back more than 30 days: a last sync 45 days ago gives the 30-days-ago instant, while one
         * 10 days ago is used as it is.
         */
        private fun getOldestDateToStartSync(lastSynchronizedDate: Long): Long {
            return max(
                System.currentTimeMillis() - TimeUnit.DAYS.toMillis(SYNC_LAST_DAYS_COUNT),
                lastSynchronizedDate
            )
        }
    }

    private fun checkStateAndSync(
        connectionState: AppsAndServicesState,
        userId: String,
        gmail: String,
        screen: LegacyAnalyticsMgr.Screen
    ): Single<List<GoogleFitWorkoutData>> {
        // Only CONNECTED leads to a fetch; NO_ACCOUNT_ACCESS and every other state give an empty
        // list, so the later steps have nothing to send.
        return when (connectionState) {
            AppsAndServicesState.CONNECTED -> {
                val lastSynchronizedTimestamp =
                    googleFitConfigRepository.getLastSyncTime(SyncConfigItem(userId, gmail))
                Timber.d("Google Fit: Last sync timestamp = $lastSynchronizedTimestamp")
                val startTime = getOldestDateToStartSync(lastSynchronizedTimestamp)
                Timber.d("Google Fit: Synching all workouts after = $startTime")
                legacyAnalyticsMgr.trackActionCommon(
                    LegacyAnalyticsMgr.ActionType.FitnessPartnerGoogleFitWorkoutSync,
                    screen
                )
                googleFitWorkoutsHistoryRepository.getWorkoutsFromTime(startTime)
            }
            AppsAndServicesState.NO_ACCOUNT_ACCESS -> {
                // This event is always logged against the Google Fit apps-and-services screen,
                // whatever screen the caller passed in.
                legacyAnalyticsMgr.trackActionCommon(
                    LegacyAnalyticsMgr.ActionType.FitnessPartnerGoogleFitStatusInvalidToken,
                    screen = LegacyAnalyticsMgr.Screen.ProfileAppsAndServicesGoogleFit
                )
                Single.just(emptyList())
            }
            else -> {
                Timber.d("Google Fit: Google Fit is not connected, nothing is sent ")
                Single.just(emptyList())
            }
        }
    }

    /**
     * Computed again on each access; an account without an email gives an empty string, which then
     * goes into the SyncConfigItem key.
     */
    private val gmail: String
        get() = googleFitAuthManager.googleAccount.email ?: ""

    /**
     * Empty when no user is active; syncOne and syncPending check for this empty value and stop
     * early.
     */
    private val userId: String
        get() = sessionStore.activeUserId ?: ""

    /**
     * @return Result if the workout has been sync, and the related workout timestamp
     */
    private fun sendOne(
        workout: GoogleFitWorkoutData,
        checkState: Boolean = true
    ): Single<SyncWorkoutResultInfo> {
        return sendOneSingle(workout, checkState)
    }

    private fun sendOneSingle(
        workout: GoogleFitWorkoutData,
        checkState: Boolean = true
    ): Single<SyncWorkoutResultInfo> {
        val workoutTimestamp = workout.startMillis
        // Without background-send permission, or when checkState is false, nothing is sent and the
        // workout is reported as not synced.
        if (!hasPermissionsToSync() || !checkState) {
            return Single.just(
                SyncWorkoutResultInfo(workoutTimestamp, false)
            )
        }
        // Completion maps to a success result and any error maps to a failed one, so a send
        // failure never fails the returned Single.
        return googleFitManager.sendWorkoutData(workout)
            .subscribeOn(Schedulers.io())
            .toSingleDefault(SyncWorkoutResultInfo(workoutTimestamp, true))
            .onErrorReturnItem(SyncWorkoutResultInfo(workoutTimestamp, false))
    }

    override fun hasPermissionsToSync(): Boolean {
        return googleFitManager.canSendDataInBackground()
    }

    override fun syncOne(workoutId: String, workoutSummary: WorkoutSummary): Completable {
        val userId = this.userId
        if (userId == "") {
            Timber.d("Google Fit: Current userId is null, return")
            return Completable.complete()
        }
        // The emitted connection state is not inspected here; whether the workout is sent depends
        // only on hasPermissionsToSync inside sendOne.
        return googleFitManager.checkConnected()
            .subscribeOn(Schedulers.io())
            .flatMap {
                sendOne(googleFitWorkoutSummaryMapper.map(workoutSummary))
            }
            .doOnSubscribe {
                legacyAnalyticsMgr.trackActionCommon(
                    LegacyAnalyticsMgr.ActionType.FitnessPartnerGoogleFitWorkoutSync,
                    LegacyAnalyticsMgr.Screen.Workouts
                )
            }
            .ignoreElement()
    }

    /**
     * Get data from Google Fit and send it if we have permissions
     */
    override fun syncPending(screen: LegacyAnalyticsMgr.Screen): Completable {
        Timber.d("Google Fit: Preparing to send workouts to Google Fit ")
        val userId = this.userId
        if (userId == "") {
            Timber.d("Google Fit: Current userId is null, return")
            return Completable.complete()
        }
        val gmail = this.gmail

        return googleFitManager.checkConnected()
            .flatMap { connectionState ->
                Timber.d("Google Fit: Google Fit state = $connectionState")
                // gmail is the value captured above, while userId is read again at this point.
                checkStateAndSync(connectionState, this.userId, gmail, screen)
            }
            .flatMap {
                // saveWorkoutsList gets the fetched workouts and the per-workout sender, and the
                // result list it emits is what updateWorkoutsLastSyncTime receives.
                saveWorkoutsList(it) { workout ->
                    sendOneSingle(workout, true)
                }
            }
            .doOnSuccess {
                updateWorkoutsLastSyncTime(it)
                Timber.d("Google Fit: Sending data to Google Fit.")
            }
            .ignoreElement()
    }

    override fun updateWorkoutsLastSyncTime(sortedWorkoutsList: List<SyncWorkoutResultInfo>) {
        // A non-null result here takes priority: its timestamp is stored, so the next batch's
        // start time becomes that workout's timestamp, unless it is older than 30 days.
        var updatedLastSyncTime: SyncWorkoutResultInfo? =
            sortedWorkoutsList.getUnsuccessfullySyncedWorkouts()

        if (updatedLastSyncTime == null) {
            // Otherwise the last entry's timestamp is stored, which is the newest one only if the
            // list is in ascending start-time order; an empty list stores nothing.
            updatedLastSyncTime = sortedWorkoutsList.lastOrNull()
            updatedLastSyncTime?.let {
                googleFitConfigRepository.setLastSyncTime(
                    syncConfigItem = SyncConfigItem(this.userId, this.gmail),
                    time = it.workoutTimestamp
                )
            }
        } else {
            googleFitConfigRepository.setLastSyncTime(
                syncConfigItem = SyncConfigItem(this.userId, this.gmail),
                time = updatedLastSyncTime.workoutTimestamp
            )
        }
        // This count is only logged and does not affect what is stored.
        val successfullySentWorkoutsCount: Int = sortedWorkoutsList.count { it.success }
        Timber.d("Google Fit: Sending data to Google Fit. Successfully sent = $successfullySentWorkoutsCount")
    }
}
