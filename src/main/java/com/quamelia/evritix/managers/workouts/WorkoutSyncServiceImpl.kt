/*
 * Uploads locally stored workout summaries to the server one at a time, and discards guest,
 * too-short and no-activity workouts before any network call. syncAll guards a single chain with
 * the active flag. safeSyncLatest cleans up obsolete summaries and calls doSyncLatest, which takes
 * the first pending summary for the logged-in user through syncOneWorkout to doSendWorkout; each
 * outcome callback then either calls doSyncLatest for the next file or clears the flag.
 * doSendWorkout posts with an optional retry policy, then records analytics, broadcasts the result
 * and deletes the local file. Listeners added through subscribe get per-summary state changes, and
 * listeners registered at construction start syncing and track offline saves.
 */
package com.quamelia.evritix.managers.workouts

import analytics5.AnalyticsEvent2
import android.content.Context
import io.reactivex.schedulers.Schedulers
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.PreservedWorkoutAnalyticsSummary
import com.quamelia.evritix.data.WorkoutId
import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.managers.AssetManagerBroadcastManager
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.content.JrnyContentManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.service.user.AWSUserService
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.workout.WorkoutServiceWrapper
import com.quamelia.evritix.ui.paging.workout.history.datasource.WorkoutHistoryDataSourceFactory
import com.quamelia.evritix.util.WorkoutDataUtil
import com.quamelia.evritix.util.orDefault
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.android.schedulers.AndroidSchedulers
import com.quamelia.evritix.util.RetryPolicy
import timber.log.Timber
import analytics4.CompositeTracker
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Construction registers the network and machine listeners, so an instance reacts to those events
 * as soon as it exists.
 */
class WorkoutSyncServiceImpl(
    private val context: Context,
    private val apiWrapper: ApiWrapper,
    private val sessionStore: SessionStore,
    private val workoutService: WorkoutServiceWrapper,
    private val networkStateManager: NetworkStateManager,
    private val jrnyContentManager: JrnyContentManager,
    private val workoutSummaryRepository: WorkoutSummaryRepository,
    private val assetManagerBroadcastManager: AssetManagerBroadcastManager,
    private val workoutHistoryDataSourceFactory: WorkoutHistoryDataSourceFactory,
    private val jrnyEventTracker: CompositeTracker,
    connectionManager: MachineConnectionWrapper,
    private val weightsWorkoutService: WorkoutServiceWrapper
) : SyncWorkoutsService {

    companion object {
        /**
         * Upper bound given to RetryPolicy for uploads started by doSyncLatest; syncOne posts
         * without any retry policy.
         */
        private const val MAX_RETRY_ATTEMPTS = 10
        /**
         * Delay between those retry attempts, read with TimeUnit.SECONDS where the policy is
         * built.
         */
        private const val RETRY_DELAY_SECONDS = 5L
    }

    /**
     * Copy-on-write so subscribe and unsubscribe can run while notify iterates, since notify is
     * reached both from the io scheduler (Syncing) and from the main thread (Completed after an
     * upload).
     */
    private val onWorkoutSyncListeners: MutableList<SyncWorkoutsService.OnWorkoutSyncStateListener> =
        CopyOnWriteArrayList()

    /**
     * Collects each upload subscription made in doSendWorkout.
     */
    private val disposable = CompositeDisposable()
    /**
     * True while a syncAll chain runs; set by compareAndSet in syncAll and cleared where the chain
     * stops: an active workout, a blank user, nothing left to sync, no network, a non-400 upload
     * error, or an exception in safeSyncLatest.
     */
    private val active = AtomicBoolean(false)

    init {
        networkStateManager.addNetworkStateListeners(object :
            NetworkStateManager.OnNetworkConnectionChangedListener {
            override fun onNetworkConnectionChanged(mipNetworkStatus: MipNetworkStatus) {
                // Only workoutService is checked here; doSyncLatest also checks
                // weightsWorkoutService, and syncAll ignores the call while a chain is already
                // running.
                if (mipNetworkStatus == MipNetworkStatus.ONLINE && !workoutService.isWorkoutActive()) {
                    syncAll()
                }
            }
        })

        connectionManager.addWorkoutPulledAndSavedListener(object :
            MachineConnectionWrapper.WorkoutPulledAndSavedListener {
            override fun onWorkoutPulledAndSaved(workoutSummary: WorkoutSummary, workoutId: String) {
                // Summaries pulled from a machine are tracked as offline saves; with no preserved
                // summary for the id, no event is tracked.
                workoutSummaryRepository.getPreservedWorkoutAnalyticSummary(workoutSummary.summaryId)
                    ?.let { preservedWorkoutAnalyticSummary ->
                        workoutSummary.programConfig?.let {
                            // The preserved name replaces the program title so the tracked event
                            // carries it.
                            it.title = preservedWorkoutAnalyticSummary.workoutName
                        }

                        trackWorkoutSaveCompleted(
                            workoutSummary = workoutSummary,
                            workoutBackendId = workoutId,
                            isOfflineWorkout = true,
                            preservedWorkoutAnalyticsSummary = preservedWorkoutAnalyticSummary
                        )
                    }
            }
        })
    }

    /**
     * Posts one summary and reports through the callbacks in a fixed order: onError or onSuccess
     * first, then onCompleted from doFinally. This lets doSyncLatest's onError set chainNext
     * before onCompleted reads it. The local file is deleted on success and on an HTTP 400, so a
     * rejected summary is not picked again.
     */
    private fun doSendWorkout(
        workoutSummary: WorkoutSummary,
        retryPolicy: ((t: Flowable<Throwable>) -> Flowable<*>)? = null,
        onSuccess: (workoutId: WorkoutId) -> Unit,
        onError: (Throwable) -> Unit,
        onCompleted: () -> Unit,
        isOfflineWorkout: Boolean
    ) {
        timber.log.Timber.v("Saving workout with contents: ${workoutSummary.contents}")
        // Listeners see Syncing before any network work, and Completed later through removeWorkout
        // on success or on a 400.
        notify(workoutSummary.summaryId, SyncWorkoutsService.WorkoutSyncState.Syncing)

        val preservedWorkoutAnalyticSummary =
            workoutSummaryRepository.getPreservedWorkoutAnalyticSummary(workoutSummary.summaryId)

        // Preserved values overwrite the start date, the workout data date and the program title
        // before the upload, so the server receives them.
        preservedWorkoutAnalyticSummary?.let { preservedWorkoutAnalyticSummary ->
            workoutSummary.startDateTime = preservedWorkoutAnalyticSummary.startDate
            workoutSummary.workoutData?.dateTime = preservedWorkoutAnalyticSummary.startDate
            workoutSummary.programConfig?.let { programConfig ->
                preservedWorkoutAnalyticSummary.workoutName.let {
                    programConfig.title = it
                }
            }
        }
        
        // When a policy is given, retryWhen resubscribes to the post after errors; the callbacks
        // below see only the final outcome.
        val singleWorkout = withRetryPolicy(apiWrapper.postWorkoutSummary(workoutSummary), retryPolicy)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { workoutId: WorkoutId ->
                postSavedAnalyticsEvent(workoutSummary, workoutId, isOfflineWorkout, preservedWorkoutAnalyticSummary)
                // The key of the first contents entry whose value is a workout content type serves
                // as the content id; pathId is null when contents is null or has no such entry.
                val pathId = workoutSummary.contents
                    ?.toList()
                    ?.firstOrNull { it.second.isWorkoutContentType() }
                    ?.first
                val content =
                    jrnyContentManager.getContentById(pathId, false)
                val workoutTitle = content?.content?.contentName

                val workoutStatus =
                    workoutSummaryRepository.getWorkoutSummaryStatusById(workoutSummary.summaryId)

                Timber.d("Workout $workoutId is saved to server. Status = $workoutStatus")

                // Runs inside doOnSuccess, before observeOn, so the broadcast happens on the io
                // scheduler, after the analytics event and before the main-thread onSuccess.
                assetManagerBroadcastManager.broadcastWorkoutToAssetManager(
                    context = context,
                    workoutId = workoutId.id,
                    contentName = workoutTitle,
                    workoutSummaryStatus = workoutStatus, workoutData = workoutSummary.workoutData
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs on success and on error alike. The onCompleted callback decides
                // whether to chain, and a failure other than 400 leaves the file to be tried on a
                // later pass.
                onCompleted()
            }

        val subscriber =
            singleWorkout.subscribeBy(
                onError = { error ->
                    timber.log.Timber.d("workout save error: ${error.message}")
                    onError(error)
                    if (error is retrofit2.HttpException && error.code() == 400) {
                        // Example: under doSyncLatest a 400 leaves chainNext true, the file is
                        // removed here, and onCompleted in doFinally calls doSyncLatest, which
                        // picks the next file.
                        removeWorkout(workoutSummary.summaryId)
                    }
                },
                onSuccess = { workoutId ->
                    workoutHistoryDataSourceFactory.invalidateAll()
                    jrnyContentManager.updateRecommendedOnNextCheck()
                    removeWorkout(workoutSummary.summaryId)
                    onSuccess(workoutId)
                })

        subscriber.addTo(disposable)
    }

    /**
     * Handles the first pending summary and moves on to the next one by calling itself again from
     * its callbacks. Each call creates its own doRetries and chainNext, so the decisions made for
     * one summary do not carry over to the next.
     */
    fun doSyncLatest() {
        // Stops the chain while either workout service reports an active workout.
        if (isWorkoutActive()) {
            active.set(false)
            return
        }
        // Summaries are looked up per user, so a blank logged-in email leaves nothing to sync.
        val username = sessionStore.loggedInUserEmailOrEmpty
        if (username.isBlank()) {
            active.set(false)
            return
        }
        val workoutSummary = workoutSummaryRepository.getFirstWorkoutSummaryForUserToSync(username) ?: run {
            Timber.d("No local workouts to sync")
            active.set(false)
            return
        }
        var doRetries = true
        var chainNext = true
        // Built fresh for each call, with the 5-second delay and the limit of 10 retries from the
        // companion constants.
        val retryHandler =
            RetryPolicy
                .delay(
                    RETRY_DELAY_SECONDS, TimeUnit.SECONDS
                )
                .maxRetries(MAX_RETRY_ATTEMPTS)
                .build()
        syncOneWorkout(workoutSummary = workoutSummary,
            retryPolicy = { single ->
                when (doRetries) {
                    true -> retryHandler.apply(single)
                    false -> single
                }
            },
            onGuestWorkout = {
                Timber.v("Deleting Guest workout summary [%s] SUCCESSFUL", workoutSummary.summaryId)
                doSyncLatest()
            },
            onTooShort = ::doSyncLatest,
            onNoActivity = ::doSyncLatest,
            onNoNetwork = { active.set(false) },
            onCompleted = { if (chainNext) doSyncLatest() else active.set(false) },
            onError = {
                if (it is retrofit2.HttpException && it.code() == 400) doRetries =
                    false // Don't retry if a Bad Request is seen
                if (!(it is retrofit2.HttpException && it.code() == 400)) chainNext = false
                timber.log.Timber.e(it, "postWorkoutSummary")
            },
            isOfflineWorkout = false)
    }

    private fun hasNoInternet() = !networkStateManager.isInternetAvailable()

    /**
     * Covers both workout services; the network listener checks only one of them.
     */
    private fun isWorkoutActive() =
        workoutService.isWorkoutActive() || weightsWorkoutService.isWorkoutActive()

    /**
     * Iterates over a copy, so a listener that unsubscribes during its callback does not change
     * this round.
     */
    private fun notify(workoutSummaryId: String, syncState: SyncWorkoutsService.WorkoutSyncState) {
        onWorkoutSyncListeners.toList().forEach {
            it.onWorkoutStateChanged(workoutSummaryId, syncState)
        }
    }

    /**
     * Called from doOnSuccess; both callers in this class pass isOfflineWorkout as false.
     */
    private fun postSavedAnalyticsEvent(
        workoutSummary: WorkoutSummary,
        workoutId: WorkoutId,
        isOfflineWorkout: Boolean,
        preservedWorkoutAnalyticsSummary: PreservedWorkoutAnalyticsSummary?
    ) {
        Timber.d("Posting workout summary [%s] SUCCESSFUL", workoutSummary.summaryId)

        trackWorkoutSaveCompleted(
            workoutSummary = workoutSummary,
            workoutBackendId = workoutId.id,
            isOfflineWorkout = isOfflineWorkout,
            preservedWorkoutAnalyticsSummary = preservedWorkoutAnalyticsSummary
        )
    }

    /**
     * Deletes the file for the current logged-in user and reports Completed. This runs after
     * uploads and also for every discard, so discarded workouts report Completed too.
     */
    fun removeWorkout(workoutSummaryId: String) {
        workoutSummaryRepository.deleteWorkoutSummaryFile(sessionStore.loggedInUserEmailOrEmpty, workoutSummaryId)
        notify(workoutSummaryId = workoutSummaryId, syncState = SyncWorkoutsService.WorkoutSyncState.Completed)
    }

    /**
     * Runs the cleanup and the first sync step synchronously inside the Completable, on the
     * scheduler it is subscribed on. An exception from either step clears active, so syncAll can
     * start again.
     */
    private fun safeSyncLatest(): Completable =
        Completable.create { emitter ->
            try {
                workoutSummaryRepository.cleanUpObsoleteSummaries()
                doSyncLatest()
            } catch (e: Throwable) {
                active.set(false)
                emitter.onError(e)
            } finally {
                emitter.onComplete()
            }
        }

    /**
     * The checks run in order: guest, too short, no activity, then network. So the three discard
     * cases delete the file even offline, and only the last branch posts.
     */
    private fun syncOneWorkout(
        workoutSummary: WorkoutSummary,
        retryPolicy: ((t: Flowable<Throwable>) -> Flowable<*>)? = null,
        onGuestWorkout: () -> Unit = { },
        onTooShort: () -> Unit = { },
        onNoActivity: () -> Unit = { },
        onNoNetwork: () -> Unit = { },
        onCompleted: () -> Unit = { },
        onSuccess: (workoutId: WorkoutId) -> Unit = { },
        onError: (Throwable) -> Unit,
        isOfflineWorkout: Boolean
    ) {
        // A missing workoutData counts as 0 seconds elapsed.
        val workoutMinCompleteDurationPassed =
            WorkoutDataUtil.isWorkoutMinCompleteDurationPassed(
                workoutSummary.workoutData?.elapsedTimeInSeconds ?: 0
            )
        // Needs avgRpm of exactly 0.0 and isByodPedalMachines true for the first product; a null
        // workoutData or products makes this false.
        val workoutNoActivity = workoutSummary.workoutData?.avgRpm == 0.0
                && workoutSummary.products?.firstOrNull()?.isByodPedalMachines() == true

        when {
            AWSUserService.isGuestUser(workoutSummary.userId) -> {
                Timber.v("Deleting Guest workout summary [%s] SUCCESSFUL", workoutSummary.summaryId)
                removeWorkout(workoutSummary.summaryId)
                onGuestWorkout()
            }
            workoutMinCompleteDurationPassed.not() -> {
                Timber.d("Workout less than 60 seconds, so deleted and ignored")
                removeWorkout(workoutSummary.summaryId)
                onTooShort()
            }
            workoutNoActivity -> {
                Timber.d("Workout no activity, so deleted and ignored")
                removeWorkout(workoutSummary.summaryId)
                onNoActivity()
            }
            hasNoInternet() -> {
                timber.log.Timber.d("workout save error: NO NETWORK")
                // Pending rather than Completed, since the file is kept.
                notify(workoutSummary.summaryId, SyncWorkoutsService.WorkoutSyncState.Pending)
                onNoNetwork()
            }
            else -> doSendWorkout(
                workoutSummary = workoutSummary,
                retryPolicy = retryPolicy,
                onSuccess = onSuccess,
                onError = onError,
                onCompleted = onCompleted,
                isOfflineWorkout = isOfflineWorkout
            )
        }
    }

    /**
     * Tracks nothing without programConfig. Missing values fall back to defaults: the title to an
     * empty string, the duration and elapsed seconds to 0, and the content type to UNKNOWN.
     * isWorkoutActive() is read at tracking time.
     */
    private fun trackWorkoutSaveCompleted(
        workoutSummary: WorkoutSummary,
        workoutBackendId: String,
        isOfflineWorkout: Boolean,
        preservedWorkoutAnalyticsSummary: PreservedWorkoutAnalyticsSummary?
    ) {
        workoutSummary.programConfig?.let {
            val contentType = preservedWorkoutAnalyticsSummary?.contentTypeAsType()

            jrnyEventTracker.trackEvent(
                AnalyticsEvent2.WorkoutEvent2.WorkoutSaveCompleted(
                    workoutSummary.summaryId,
                    it.title ?: "",
                    it.programId.modality.name,
                    preservedWorkoutAnalyticsSummary?.workoutDurationInSec.orDefault(0),
                    isWorkoutActive(),
                    contentType.orDefault(ContentType.UNKNOWN).name,
                    workoutSummary.workoutData?.elapsedTimeInSeconds.orDefault(0),
                    isOfflineWorkout,
                    workoutBackendId,
                    workoutSummary.workoutData?.avgHeartRate,
                    workoutSummary.workoutData?.calories,
                    workoutSummary.workoutData?.avgSpeed,
                    workoutSummary.workoutData?.distance,
                    workoutSummary.workoutData?.avgIncline,
                    workoutSummary.workoutData?.avgBurnRate
                )
            )
        } ?: run {
            Timber.d("Unable to send WorkoutSaveCompleted event. Program config is null")
        }
    }

    /**
     * A null policy returns the source unchanged, so syncOne posts once.
     */
    private fun <T> withRetryPolicy(source: Single<T>, policy: ((t: Flowable<Throwable>) -> Flowable<*>)?): Single<T> = policy
        ?.let { source.retryWhen(policy) }
        ?: source


    /**
     * Listeners receive Completed from removeWorkout, then CancelledNoActivity for the same id.
     */
    override fun removeWorkoutAsNoActivity(workoutSummaryId: String) {
        removeWorkout(workoutSummaryId)
        notify(workoutSummaryId, SyncWorkoutsService.WorkoutSyncState.CancelledNoActivity)
    }

    /**
     * Listeners receive Completed from removeWorkout, then CancelledAsTooShort for the same id.
     */
    override fun removeWorkoutAsTooShort(workoutSummaryId: String) {
        removeWorkout(workoutSummaryId)
        notify(workoutSummaryId, SyncWorkoutsService.WorkoutSyncState.CancelledAsTooShort)
    }

    override fun subscribe(listener: SyncWorkoutsService.OnWorkoutSyncStateListener) {
        onWorkoutSyncListeners.add(listener)
    }

    override fun syncAll() {
        // compareAndSet lets only one caller start a chain; later calls do nothing until active is
        // cleared.
        if (active.compareAndSet(false, true)) {
            safeSyncLatest()
                .subscribeOn(Schedulers.io())
                .subscribeBy(onError = { Timber.e(it, "syncAll") })
        }
    }

    /**
     * Sends one summary with the caller's callbacks and no retry. It neither checks nor sets
     * active, so it can run alongside a syncAll chain.
     */
    override fun syncOne(
        workoutSummary: WorkoutSummary,
        callback: SyncWorkoutsService.SyncWorkoutCallback
    ) {
        syncOneWorkout(
            workoutSummary = workoutSummary,
            retryPolicy = null,
            onGuestWorkout = callback::onGuestWorkout,
            onTooShort = callback::onTooShort,
            onNoActivity = callback::onNoActivity,
            onNoNetwork = callback::onNoNetwork,
            onCompleted = callback::onCompleted,
            onSuccess = callback::onSuccess,
            onError = callback::onError,
            isOfflineWorkout = false
        )
    }

    override fun unsubscribe(listener: SyncWorkoutsService.OnWorkoutSyncStateListener) {
        onWorkoutSyncListeners.remove(listener)
    }
}
