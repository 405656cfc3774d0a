/*
 * Runs one workout session on a connected fitness machine, from configuration through to a saved
 * summary. configureWorkout stores the chosen content and subscribes to the workout service's
 * stream, engine, state and end feeds. startWorkout writes an offline summary whose id then keys
 * every later save, status update and analytics event. Samples pass through handleEngineData and
 * handleStreamData into the data calculator, the in-memory sample lists, the optional coaching
 * engine and the public subjects, and each elapsed-time update may write a draft summary. When the
 * service reports the end, the consolidated data and stream samples are saved into the summary and
 * posted through the sync service, whose callbacks drive the event and state subjects.
 */
package com.quamelia.evritix.managers.workouts

import app.workout.analytics.ActiveWorkoutAnalyticSnapshot
import android.content.Context
import analytics5.AnalyticsEvent2
import analytics4.CompositeTracker

import com.quamelia.evritix.analytics.util.ActiveWorkoutAnalyticSnapshotOwner
import com.quamelia.evritix.analytics.util.toEtwContent
import com.quamelia.evritix.analytics.util.toWorkoutContent
import com.quamelia.evritix.analytics.util.storage.LastSummaryIdStorage
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.braze.BrazePushNotificationsScheduler
import com.quamelia.evritix.data.AdaptiveData
import com.quamelia.evritix.data.AppWorkoutData
import com.quamelia.evritix.data.ConsolidatedWorkoutData
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.PowerUnits
import com.quamelia.evritix.data.PreservedWorkoutAnalyticsSummary
import com.quamelia.evritix.data.WorkoutCompletionInfo
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.WorkoutId
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.data.enums.AppWorkoutState
import com.quamelia.evritix.data.enums.ContentType
import com.quamelia.evritix.data.enums.MipWorkoutEvent
import com.quamelia.evritix.data.enums.MipWorkoutState
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.WorkoutCanceledDetails
import com.quamelia.evritix.data.enums.WorkoutIntensityType
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.data.enums.WorkoutSummaryStatus
import com.quamelia.evritix.managers.AssetManagerBroadcastManager
import com.quamelia.evritix.managers.BluetoothStateManager
import com.quamelia.evritix.managers.CacheManager
import com.quamelia.evritix.managers.LauncherBroadcastManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.VolumeMixManager
import com.quamelia.evritix.managers.coachingengine.CoachingEngine
import com.quamelia.evritix.managers.content.sub.CompletedManager
import com.quamelia.evritix.managers.iteraction.InteractionHandler
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.workout.WorkoutServiceWrapper
import com.quamelia.evritix.sync_apps.impl.SportAppsSyncServiceWrapper
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.EngineDataList
import com.quamelia.evritix.util.StreamDataList
import com.quamelia.evritix.util.orDefault
import com.quamelia.evritix.util.WorkoutDataUtil
import com.quamelia.evritix.viewmodel.VideoViewModel
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import timber.log.Timber

import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

import okhttp3.internal.toImmutableMap

/**
 * Subclasses supply the platform managers declared below and may override the open handlers.
 * coachingEngine may be null, so every coaching step goes through a null-safe call or an explicit
 * null check.
 */
abstract class WorkoutManager(
    private val launcherBroadcastManager: LauncherBroadcastManager,
    private val syncWorkoutsService: SyncWorkoutsService,
    private val workoutSummaryRepository: WorkoutSummaryRepository,
    private val sportAppsSyncServiceWrapper: SportAppsSyncServiceWrapper,
    private val volumeMixManager: VolumeMixManager,
    private val jrnyEventTracker: CompositeTracker,
    val connectionManager: MachineConnectionWrapper,
    private val interactionListenerManager: InteractionListenerManager,
    private val assetManagerBroadcastManager: AssetManagerBroadcastManager,
    private val brazePushNotificationsScheduler: BrazePushNotificationsScheduler,
    protected val workoutDataCalculator: WorkoutDataCalculator,
    private val appConfigStorage: AppConfigStorage,
    private val lastSummaryIdStorage: LastSummaryIdStorage,
    val coachingEngine: CoachingEngine? = null,
    private val buildUtils: BuildUtils,
) : ActiveWorkoutAnalyticSnapshotOwner {

    /**
     * These are supplied by each subclass and are read only inside getters and methods, so nothing
     * here reads them during construction.
     */
    abstract val bluetoothStateManager: BluetoothStateManager
    abstract val musicManager: MusicManager
    abstract val cacheManager: CacheManager
    abstract val settingsManager: SettingsManager
    abstract val completedManager: CompletedManager
    abstract val sessionStore: SessionStore
    abstract val workoutService: WorkoutServiceWrapper
    abstract val apiWrapper: ApiWrapper
    abstract val context: Context
    abstract val modality: MipModality
    abstract val legacyAnalyticsMgr: LegacyAnalyticsMgr
    abstract val networkStateManager: NetworkStateManager

    /**
     * The selection is kept in the workout service rather than in this class, so other holders of
     * that service see the same program. The interval, distance, manual and adaptive checks all
     * read through this property.
     */
    var selectedProgramConfig: WorkoutProgramConfig?
        get() = workoutService.selectedProgramConfig
        set(selectedProgramConfig) {
            workoutService.selectedProgramConfig = selectedProgramConfig
        }
    /**
     * Set by configureWorkout. When it is null, the tracking events send nothing, the progress
     * post is skipped, and checkWorkoutCompleted returns false.
     */
    var workoutContent: JrnyContentData? = null
    var productId: ProductId? = null
    val isWorkoutPaused: Boolean
        get() = workoutService.isWorkoutPaused()
    val isWorkoutRunning: Boolean
        get() = workoutService.isWorkoutRunning()
    val isWorkoutActive: Boolean
        get() = workoutService.isWorkoutActive()
    val isWorkoutPreparing: Boolean
        get() = workoutService.isWorkoutPreparing()

    /**
     * Each of these checks is false when no program config or program id is selected, because the
     * nullable chain is compared with == true.
     */
    val isDistanceWorkout: Boolean
        get() = selectedProgramConfig?.programId?.isDistanceTargetWorkout() == true
    val isWorkoutManual: Boolean
        get() = selectedProgramConfig?.programId?.isManualWorkout() == true
    val isVariableLength: Boolean
        get() = selectedProgramConfig?.programId?.isVariableLength() == true

    /**
     * A publish subject does not replay, so events emitted before a subscriber attaches are lost.
     * The state subject keeps its latest value and starts at NO_WORKOUT, which workoutSummaryReady
     * compares against.
     */
    var mipWorkoutEventObservable: PublishSubject<MipWorkoutEvent> = PublishSubject.create()
    val mipWorkoutStateObservable: BehaviorSubject<MipWorkoutState> =
        BehaviorSubject.createDefault(MipWorkoutState.NO_WORKOUT)

    /**
     * Holds the console-feed, coaching-completion and Bluetooth subscriptions for the current
     * workout. initializeConsoleCallbacks, processWorkoutData and cancelWorkout clear it, which
     * stops any further sample handling.
     */
    var workoutCallbacksCompositeDisposable: CompositeDisposable = CompositeDisposable()

    var streamDataObservable: PublishSubject<WorkoutStreamData> = PublishSubject.create()
    var engineDataObservable: PublishSubject<WorkoutEngineData> = PublishSubject.create()
    val autoStartObservable: PublishSubject<Boolean> = PublishSubject.create()


    /**
     * Samples are appended only while the service reports an active workout, and startWorkout
     * empties both lists. The stream copy is saved through streamDataToSave, and the engine copy
     * is saved through addAdditionalSummaryData.
     */
    private val streamDataList = StreamDataList()
    /**
     * addContentType overwrites an entry when its key already exists. clearOldWorkoutData empties
     * the map, so each save path copies it first.
     */
    var contentTypes: HashMap<String, ContentType> = HashMap()
    private val engineDataList = EngineDataList()
    /**
     * This is the private publishing side of workoutCompletionDataObservable.
     * notifyWorkoutCompleted emits one item on it for each handleWorkoutEnd call.
     */
    private val _workoutCompletionDataSubject: Subject<WorkoutCompletionInfo> = PublishSubject.create()
    /**
     * Returns null while the list is empty. The first engine sample of a workout therefore always
     * counts as a new interval, and processCoachingCompletion cancels the workout when no sample
     * ever arrived.
     */
    val lastEngineData: WorkoutEngineData?
        get() = if (engineDataList.isNotEmpty()) engineDataList.last() else null

    val lastStreamData: WorkoutStreamData?
        get() = if (streamDataList.isNotEmpty()) streamDataList.last() else null

    var workoutSummaryDetailsViewModel: WorkoutDetailViewModel? = null
    /**
     * True only when the user's power-unit setting is CALORIES.
     */
    val useCaloriesBurnRate: Boolean
        get() = settingsManager.userSettings.workoutPowerUnitsForUser() == PowerUnits.CALORIES

    val workoutCompletionDataObservable: Observable<WorkoutCompletionInfo>
        get() = _workoutCompletionDataSubject

    /**
     * Every assignment, including the one in startWorkout, is also written to
     * lastSummaryIdStorage. The empty initial value does not pass through the setter, so it is
     * never stored.
     */
    var workoutSummaryId = ""
        set(value) {
            field = value
            lastSummaryIdStorage.saveSummaryId(value)
        }

    var workoutSaveInterval: Int? = null

    // Every elapsed time update checks whether a summary snapshot is due
    var currentElapsedTime: Int by Delegates.observable(0) { _, _, _ ->
        createWorkoutDataSnapshot(force = false)
    }
    /**
     * Converted with WorkoutIntensityType.safeValueOf when summary data is added. A null value
     * writes a null difficulty into the summary.
     */
    var workoutDifficulty: String? = null
    var videoId: String? = null
    var video: VideoViewModel? = null
    var etwVideoViewModel: VideoViewModel? = null

    /**
     * These averages are sent with every workout tracking event. They are assigned only inside the
     * snapshot update in createWorkoutDataSnapshot, so events sent before the first snapshot carry
     * nulls.
     */
    private var workoutCalories: Double? = null
    private var workoutDistance: Double? = null
    private var workoutAvgSpeed: Double? = null
    private var workoutAvgIncline: Double? = null
    private var workoutAvgHeartRate: Double? = null
    private var workoutAvgBurnRate: Double? = null

    /**
     * A self-cast: this is non-null only when the concrete subclass also implements
     * CoachedFitnessAssessmentHelper, and that is the only way fitness-assessment handling is
     * switched on.
     */
    val halCoachedIFAWorkoutManager: CoachedFitnessAssessmentHelper?
        get() {
            return this as? CoachedFitnessAssessmentHelper
        }

    val isEtwFrameWorkout: Boolean
        get() = selectedProgramConfig?.programType?.isEtwFrameType() == true

    /**
     * True only after a detail view model has been set and the state subject has returned to
     * NO_WORKOUT. configureWorkout resets the view model to null for a new workout.
     */
    val workoutSummaryReady: Boolean
        get() =
            workoutSummaryDetailsViewModel != null &&
                    mipWorkoutStateObservable.value == MipWorkoutState.NO_WORKOUT

    private val isMachineConnected
        get() = connectionManager.isMachineConnected()

    /**
     * Uses the selected program's modality when there is one, otherwise the manager's own
     * modality. For example, with no program selected, a treadmill manager reports TREADMILL. This
     * name is sent as the content category in every analytics event.
     */
    private val workoutProductCategory: MipModality
        get() = (selectedProgramConfig?.programId?.modality).orDefault(modality)

    val isAdaptive: Boolean
        get() {
            return selectedProgramConfig?.programId?.isAdaptive() == true
        }

    /**
     * Only logs a warning and never throws. RADIO_CHANNEL entries are ignored, so two other keys
     * plus one radio key pass silently, while three non-radio keys log the whole map.
     */
    private fun assertContentTypesValid() {
        val immutableContentTypes = contentTypes.toImmutableMap()
        val nonRadioContentTypes = immutableContentTypes.filter {
            it.value != ContentType.RADIO_CHANNEL
        }
        if (nonRadioContentTypes.keys.size > 2) {
            Timber.w("Unexpected content types map: $immutableContentTypes")
        }
    }

    /**
     * Replaces any existing entry with the same key, then runs the warning check on the result.
     */
    fun addContentType(contentTypeToAdd: Pair<String, ContentType>) {
        contentTypes[contentTypeToAdd.first] = contentTypeToAdd.second
        assertContentTypesValid()
    }

    /**
     * Subscriptions are cleared first so no further samples reach the handlers during teardown.
     * The state is emitted before the event. Any reason other than WorkoutNoActivity, including
     * None, removes the summary through removeWorkoutAsTooShort.
     */
    private fun cancelWorkout(workoutSummaryId: String, reasonCanceled: WorkoutCanceledDetails) {
        Timber.d("workout canceled: $reasonCanceled")
        workoutCallbacksCompositeDisposable.clear()
        coachingEngine?.clear()
        musicManager.unblock(shouldPlay = true)
        mipWorkoutStateObservable.onNext(MipWorkoutState.NO_WORKOUT)
        mipWorkoutEventObservable.onNext(MipWorkoutEvent.WorkoutCanceled(reasonCanceled))
        clearOldWorkoutData()
        if (reasonCanceled == WorkoutCanceledDetails.WorkoutNoActivity) {
            syncWorkoutsService.removeWorkoutAsNoActivity(workoutSummaryId)
        } else {
            syncWorkoutsService.removeWorkoutAsTooShort(workoutSummaryId)
        }
        brazePushNotificationsScheduler.onExitWorkoutFlow()
    }

    /**
     * Several end paths call this, some more than once for a single workout (the doFinally blocks
     * in processStreamData and getAndPostWorkoutSummary), so it has to stay repeatable. It also
     * switches coaching off.
     */
    fun clearOldWorkoutData() {
        videoId = null
        video = null
        etwVideoViewModel = null
        coachingEngine?.enableCoaching(false)
        clearContentTypes()
    }

    /**
     * Must run before the new sample is appended to engineDataList, because lastEngineData is the
     * baseline for the comparison. For example, a last index of 2 and a new index of 3 advance
     * coaching with interval 3. Repeated indexes, or a missing interval config, leave coaching
     * unchanged.
     */
    private fun checkIfNewIntervalForCoachingEngine(engineData: WorkoutEngineData) {
        val lastEngineData = this.lastEngineData
        val lastSubIntervalIndex = lastEngineData?.subIntervalIndex
        val subIntervalIndex = engineData.subIntervalIndex

        if (lastSubIntervalIndex == null || subIntervalIndex != lastSubIntervalIndex) {
            val interval = selectedProgramConfig?.intervals?.get(engineData.subIntervalIndex)
            if (interval != null) {
                coachingEngine?.advanceInterval(interval)
            }
        }
    }

    /**
     * ETW content never counts as completed. Otherwise, completion means saved elapsed seconds of
     * at least the content duration: 600 of 600 gives true, 599 gives false. Null data counts as 0
     * seconds, and a missing duration gives false.
     */
    internal fun checkWorkoutCompleted(workoutData: AppWorkoutData?): Boolean {
        if (workoutContent?.isEtw == true) return false

        val savedDuration = workoutData?.elapsedTimeInSeconds ?: 0
        val actualDuration = workoutContent?.durationInSeconds
        return if (actualDuration != null) actualDuration <= savedDuration else false
    }

    /**
     * Writes two records before the workout starts: the summary itself, keyed by its new
     * summaryId, and an analytics record. The analytics record falls back to an empty name,
     * UNKNOWN content type and 0 seconds when content fields are missing.
     */
    private fun createOfflineWorkoutFile(): WorkoutSummary {
        val programConfig = selectedProgramConfig
        val userEmail = sessionStore.loggedInUserEmailOrEmpty
        val workoutSummary = WorkoutSummary(
            userId = userEmail,
            programConfig = programConfig
        )
        workoutSummaryRepository.writeWorkoutSummaryFile(workoutSummary)
        val contentType = workoutContent?.contentType ?: ContentType.UNKNOWN
        val analyticsSummary = PreservedWorkoutAnalyticsSummary(
            workoutSummaryId = workoutSummary.summaryId,
            workoutName = workoutContent?.title ?: "",
            contentType = contentType.name,
            workoutDurationInSec = (workoutContent?.realDurationInSeconds).orDefault(0)
        )
        workoutSummaryRepository.writeWorkoutSummaryAnalyticsFile(analyticsSummary)
        return workoutSummary
    }

    /**
     * All three conditions must hold for COMPLETED: no variable-speed time offset (a null engine
     * counts as 0), the minimum completion duration passed, and activity recorded. Any failure
     * cancels the coached training. The coaching engine is notified either way.
     */
    private fun determineCoachingEngineWorkoutResult(elapsedTime: Int, workoutHasActivity: Boolean): WorkoutResult {
        return if ((coachingEngine?.timeOffsetDueToVariableSpeedModeSeconds ?: 0) == 0 &&
            WorkoutDataUtil.isWorkoutMinCompleteDurationPassed(elapsedTime) && workoutHasActivity
        ) {
            Timber.d("Coached workout completed")
            coachingEngine?.onWorkoutCompleted()
            WorkoutResult.COMPLETED
        } else {
            Timber.d("workout was too short or console did not save summary or you are in variable speed mode, cancelling coached training")
            coachingEngine?.onWorkoutCanceled()
            WorkoutResult.CANCELED
        }
    }

    /**
     * Keeps everything before the last "0" in the input and appends a random UUID. For example,
     * "AB0C0D" becomes "AB0C" followed by the UUID. The input must contain a "0": otherwise
     * lastIndexOf returns -1 and substring throws.
     */
    internal fun generateNewUUID(uuidEndingWith0: String): String {
        return uuidEndingWith0.substring(0, uuidEndingWith0.lastIndexOf("0")) + UUID.randomUUID()
    }

    fun clearContentTypes() {
        contentTypes.clear()
    }

    /**
     * Unlike cancelWorkout, this leaves subscriptions, music and the sync service alone and always
     * reports WorkoutTooShort. It also emits the event before the state, the reverse of
     * cancelWorkout's order.
     */
    open fun cancelWorkoutThatHasntStartedYet() {
        volumeMixManager.setJrnyWorkoutContent(null)
        coachingEngine?.enableCoaching(false)
        mipWorkoutEventObservable.onNext(MipWorkoutEvent.WorkoutCanceled(WorkoutCanceledDetails.WorkoutTooShort))
        mipWorkoutStateObservable.onNext(MipWorkoutState.NO_WORKOUT)
        brazePushNotificationsScheduler.onExitWorkoutFlow()
    }

    /**
     * While a fitness assessment runs, the helper handles the remaining time instead. Otherwise
     * the remaining time comes from the interval state for manual workouts, and from total minus
     * elapsed for other workouts. For example, 1800 total and 1800 elapsed leaves 0, which emits
     * WorkoutDone.
     */
    open fun checkForEndOfWorkout(engineData: WorkoutEngineData) {
        val iaManager = halCoachedIFAWorkoutManager
        if (iaManager?.isFitnessAssessmentRunning() == true) {
            iaManager.fitnessAssessmentTimeRemaining(engineData)

        } else selectedProgramConfig?.let { programConfig ->
            val time = if (isWorkoutManual) {
                engineData.intervalStateTimeRemaining
            } else {
                programConfig.totalIntervalTimeInSeconds - engineData.elapsedWorkoutTime
            }


            // A program with no total interval time never ends here, and WorkoutDone is emitted
            // only in USB connection builds. It is re-emitted on every later sample whose
            // remaining time is zero or less.
            if (programConfig.totalIntervalTimeInSeconds > 0 && time <= 0 && buildUtils.isUsbConnectionTypeBuild) {
                mipWorkoutEventObservable.onNext(MipWorkoutEvent.WorkoutDone)
            }
        }
    }

    /**
     * Emits the next interval's state only on a sample whose remaining interval time is exactly 3,
     * and never for the final interval. If a sample skips that second, no announcement is made for
     * that interval.
     */
    open fun checkForUpcomingIntervalChange(engineData: WorkoutEngineData) {
        val iaManager = halCoachedIFAWorkoutManager
        if (iaManager?.isFitnessAssessmentRunning() == true) {
            iaManager.checkFitnessAssessmentInterval(engineData)
        } else if (engineData.intervalStateTimeRemaining == 3 && isNotFinalInterval(engineData)) {
            val nextInterval = getUpcomingInterval(engineData)
            if (nextInterval != null) {
                mipWorkoutEventObservable.onNext(MipWorkoutEvent.IntervalChanged(nextInterval))
            }
        }
    }

    /**
     * Resets per-workout state, including the calculator and elapsed time, and reads the save
     * interval. Console callbacks are wired only when no workout is active, so a call made while
     * completing keeps the current subscriptions.
     */
    fun configureWorkout(workoutContentData: JrnyContentData?, productId: ProductId?) {
        this.workoutContent = workoutContentData
        this.productId = productId

        volumeMixManager.setJrnyWorkoutContent(workoutContentData)

        workoutDataCalculator.reset()

        currentElapsedTime = 0
        workoutSaveInterval = appConfigStorage.workoutSaveInterval
        Timber.d("EIN-12794: selected program config in workout service is: ${selectedProgramConfig}")
        // This path also drops any previous summary view model, prepares coaching for the
        // manager's modality, moves the state subject to PRE_WORKOUT, and starts watching
        // Bluetooth.
        if (!isWorkoutActive) {
            Timber.d("EIN-12794: workout is not active, initializing console callback subscriptions")
            workoutSummaryDetailsViewModel = null
            coachingEngine?.let {
                it.configureCoachingEngine(modality)
            }
            initializeConsoleCallbacks()
            mipWorkoutStateObservable.onNext(MipWorkoutState.PRE_WORKOUT)
            observeBluetoothStateChange()
        } else {
            Timber.d("workout is active or in process of completing, not initializing callbacks")
        }
    }

    /**
     * Public entry for a forced snapshot. The snapshot is still written only once the minimum
     * completion duration has passed.
     */
    fun createWorkoutDataSnapshot() {
        createWorkoutDataSnapshot(force = true)
    }

    open fun enableAutoAdjust(enable: Boolean) {
        workoutService.enableAutoAdjust(enable)
    }

    /**
     * Returns null unless content is configured and the service reports an active workout. Elapsed
     * seconds come from the latest engine sample.
     */
    override val activeWorkoutSnapshot: ActiveWorkoutAnalyticSnapshot?
        get() {
            val workoutContent = this.workoutContent?.takeIf { isWorkoutActive }
            return if (workoutContent != null) {
                ActiveWorkoutAnalyticSnapshot(
                    workoutSummaryId,
                    workoutProductCategory.name,
                    workoutContent.realDurationInSeconds,
                    workoutContent.toWorkoutContent(),
                    etwVideoViewModel?.toEtwContent(),
                    currentElapsedTime
                )
            } else {
                null
            }
        }

    /**
     * With coaching and audio on, the outcome is decided only after the coaching engine signals
     * completion, and processCoachingCompletion picks the emitted event. Otherwise manual workouts
     * are marked completed, assessment snippets are cleared, the data is saved, and
     * SummaryReceived is emitted at once.
     */
    open fun handleConsolidatedWorkoutData(workoutData: ConsolidatedWorkoutData) {
        if (coachingEngine?.isCoachingEnabled == true && coachingEngine.isAudioEnabled) {
            // This subscription is added to the callbacks container, so clearing that container
            // before coaching finishes drops the outcome.
            val coachingCompletion = coachingEngine.waitForCoachingCompletion().subscribeOn(Schedulers.io())

            coachingCompletion.subscribeBy(onComplete = {
                mipWorkoutEventObservable.onNext(processCoachingCompletion(workoutData))
            }).addTo(workoutCallbacksCompositeDisposable)
        } else {
            // Must come before processWorkoutData so the saved data already carries the completed
            // interval count.
            setManualAsCompleted(workoutData)
            this.halCoachedIFAWorkoutManager?.clearIFACoachingSnippets(workoutData)

            processWorkoutData(workoutData)

            mipWorkoutEventObservable.onNext(MipWorkoutEvent.SummaryReceived)
        }
    }

    /**
     * The order matters. The variable-speed offset is added first, so the calculator, elapsed time
     * and end check all see the shifted time. Setting currentElapsedTime triggers the snapshot
     * check.
     */
    open fun handleEngineData(engineData: WorkoutEngineData) {
        coachingEngine?.let {
            if (it.isCoachingEnabled) {
                // The sample is modified in place, so any other holder of this object sees the
                // shifted time.
                engineData.elapsedWorkoutTime =
                    engineData.elapsedWorkoutTime + it.timeOffsetDueToVariableSpeedModeSeconds
            }
        }
        workoutDataCalculator.addEngineData(engineData)

        currentElapsedTime = engineData.elapsedWorkoutTime

        checkForEndOfWorkout(engineData)

        // Coaching advances only while the workout is not paused. The interval check runs before
        // the sample is stored as lastEngineData.
        if (!isWorkoutPaused) {
            coachingEngine?.let {
                if (it.isCoachingEnabled) {
                    checkIfNewIntervalForCoachingEngine(engineData)
                    it.advanceEngineData(engineData)
                }
            }
        }
        // Samples are stored whether or not the workout is paused, but only while it is active.
        if (isWorkoutActive) {
            engineDataList.add(engineData)
        }

        // While paused, subscribers get no engine samples, no interval announcements and no
        // assessment snippets.
        if (!isWorkoutPaused) {
            engineDataObservable.onNext(engineData)
            checkForUpcomingIntervalChange(engineData)

            // Snippets are evaluated only after at least one stream sample exists, paired with the
            // newest one.
            halCoachedIFAWorkoutManager?.let { helper ->
                lastStreamData?.let {
                    helper.evaluateCoachingSnippets(
                        engineData,
                        it,
                        helper.maxBurnRate.toFloat()
                    )
                }
            }
        }
    }

    /**
     * The stream elapsed time gets the same variable-speed offset as engine samples. Storing,
     * coaching and publishing happen only while active, but the calculator receives every sample.
     */
    open fun handleStreamData(streamData: WorkoutStreamData) {
        coachingEngine?.let {
            if (it.isCoachingEnabled) {
                streamData.elapsedTime =
                    streamData.elapsedTime + it.timeOffsetDueToVariableSpeedModeSeconds
            }
        }

        if (isWorkoutActive) {
            streamDataList.add(streamData)
            coachingEngine?.advanceStreamData(streamData)
            streamDataObservable.onNext(streamData)
        }
        // Uses currentElapsedTime from the latest engine sample, not the stream sample's own
        // elapsed time.
        workoutDataCalculator.addStreamData(currentElapsedTime, streamData)
    }

    /**
     * Completion info is emitted right after the data handling is started. In the coached path it
     * is not held back until coaching finishes.
     */
    open fun handleWorkoutEnd(dataList: ConsolidatedWorkoutData) {
        handleConsolidatedWorkoutData(dataList)
        notifyWorkoutCompleted(dataList.workoutData)
    }

    /**
     * Coaching sees state changes only when streaming is not selected. STOPPED is handled after
     * the when block, because that block ignores every state other than PAUSED, RUNNING and
     * COMPLETE.
     */
    open fun handleWorkoutState(workoutState: AppWorkoutState) {
        if (coachingEngine?.isCoachingEnabled == true && workoutService.isStreamingSelected != true) {
            coachingEngine.handleWorkoutStateChange(workoutState)
        }
        when (workoutState) {
            // Calls into the service only if it disagrees with the reported state, so a pause or
            // resume coming from the console does not trigger a second service call.
            AppWorkoutState.NLS_WORKOUT_PAUSED -> {
                mipWorkoutStateObservable.onNext(MipWorkoutState.PAUSED_WORKOUT)
                if (isWorkoutRunning) {
                    pauseWorkout()
                }
                updateWorkoutSummaryStatus(WorkoutSummaryStatus.WORKOUT_PAUSED)
            }
            AppWorkoutState.NLS_WORKOUT_RUNNING -> {
                mipWorkoutStateObservable.onNext(MipWorkoutState.RUNNING_WORKOUT)
                if (!isWorkoutRunning) {
                    resumeWorkout()
                }
                updateWorkoutSummaryStatus(WorkoutSummaryStatus.WORKOUT_IN_PROGRESS)
            }
            // Video progress is posted only for content with a positive duration and a content id.
            // The status update is skipped when the minimum duration has not passed.
            AppWorkoutState.NLS_WORKOUT_COMPLETE -> {
                val duration = workoutContent?.durationInSeconds ?: 0
                if (duration > 0) {
                    workoutContent?.content?.id?.let { contentId ->
                        postWorkoutProgress(
                            duration,
                            currentElapsedTime,
                            contentId
                        )
                    }
                }
                updateWorkoutSummaryStatus(WorkoutSummaryStatus.WORKOUT_COMPLETED)
            }

            else -> {
            }
        }
        if (workoutState == AppWorkoutState.NLS_WORKOUT_STOPPED) {
            trackWorkoutStopped()
            updateWorkoutSummaryStatus(WorkoutSummaryStatus.WORKOUT_STOPPED)
        }

        if (workoutState == AppWorkoutState.NLS_WORKOUT_COMPLETE || workoutState == AppWorkoutState.NLS_WORKOUT_STOPPED) {
            if (workoutService.isStreamingSelected != true) {
                interactionListenerManager.provideAppInteractionState(InteractionHandler.AppInteractionsState.HOME)
            }
            // With no machine connected and the service still preparing, the method returns early
            // and the state stays as it was.
            if (!isMachineConnected && isWorkoutPreparing) {
                return
            }
            // Both states are emitted back to back, so a late subscriber to the behaviour subject
            // sees only WAITING_FOR_SUMMARY.
            mipWorkoutStateObservable.onNext(MipWorkoutState.COMPLETED_WORKOUT)
            mipWorkoutStateObservable.onNext(MipWorkoutState.WAITING_FOR_SUMMARY)
        }
    }

    /**
     * Clearing first means a repeated call replaces the subscriptions instead of duplicating them.
     * The stream, engine and state handlers run on io threads, so handler code must not assume the
     * main thread.
     */
    open fun initializeConsoleCallbacks() {
        workoutCallbacksCompositeDisposable.clear()

        halCoachedIFAWorkoutManager?.clearQueuedEvents()

        workoutService.onWorkoutDataAvailable()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onNext = { handleStreamData(it) })
            .addTo(workoutCallbacksCompositeDisposable)

        workoutService.onEngineDataAvailable()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onNext = { handleEngineData(it) })
            .addTo(workoutCallbacksCompositeDisposable)

        workoutService.workoutStateSubject.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onNext = { handleWorkoutState(it) })
            .addTo(workoutCallbacksCompositeDisposable)
        // This is a Single, so the workout end is handled at most once per subscription.
        workoutService.onWorkoutEnded().subscribeOn(Schedulers.io())
            .subscribeBy(onSuccess = { handleWorkoutEnd(it) })
            .addTo(workoutCallbacksCompositeDisposable)


        // The assessment config is watched only if the assessment is already running when
        // callbacks are wired.
        halCoachedIFAWorkoutManager?.let {
            if (it.isFitnessAssessmentRunning()){
                it.watchForUpdatedIFAConfig(workoutCallbacksCompositeDisposable)
            }
        }


    }

    /**
     * Gives the detail view model the server id before emitting SummaryPosted. Completed coaching
     * data is posted only when the summary's primary content is VI-coached.
     */
    open fun onWorkoutSummaryPosted(workoutId: WorkoutId) {
        Timber.d("workout save success")
        workoutSummaryDetailsViewModel?.updateWorkoutId(workoutId.id)
        mipWorkoutEventObservable.onNext(MipWorkoutEvent.SummaryPosted())
        workoutSummaryDetailsViewModel?.let { model ->
            if (model.primaryContentData?.isViCoached == true) {
                coachingEngine?.postCompletedWorkoutData()
            }
        }
    }

    /**
     * Always calls the service, with no state check. handleWorkoutState guards the call itself
     * with isWorkoutRunning.
     */
    open fun pauseWorkout(shouldTrackAnalyticsEvent: Boolean = true) {
        workoutService.pauseWorkout()
        if (shouldTrackAnalyticsEvent) {
            trackWorkoutPaused()
        }
    }

    /**
     * A fire-and-forget post with a 30-second timeout. The subscription is not kept anywhere, and
     * failures are only logged.
     */
    fun postWorkoutProgress(
        totalDuration: Int,
        elapsedDuration: Int,
        contentId: String
    ) {
        Timber.d("posting workout progress")
        val progressObservable = apiWrapper.updateVideoProgress(
            videoId = contentId,
            watchedSeconds = elapsedDuration,
            totalSeconds = totalDuration
        )
            .subscribeOn(Schedulers.io())
            .timeout(30L, TimeUnit.SECONDS)

        progressObservable.subscribeBy(onError = { throwable ->
            Timber.w("Video progress post failed. Video progress response: $throwable, contentID: $contentId")
        }, onComplete = {
            Timber.d(
                "Video progress posted including content id: $contentId, " +
                        "elapsedTime: $elapsedDuration, totalTime: $totalDuration"
            )
        })
    }

    /**
     * Simulated bike and treadmill consoles skip saving entirely and still report SummaryPosted
     * without an error. Otherwise the summary is corrected, an id is obtained if needed, and the
     * summary is handed to sendWorkoutSummary.
     */
    fun postWorkoutSummary(summary: WorkoutSummary?) {
        if (settingsManager.deviceSettings.isConsoleSimulated() && (modality == MipModality.BIKE || modality == MipModality.TREADMILL)) {
            Timber.d("SIMULATOR MODE *** THIS ${modality.name} SIMULATOR DOES NOT RETURN A FULLY " +
                    "FORMED WORKOUT SUMMARY - NOT SAVING WORKOUT")
            mipWorkoutEventObservable.onNext(MipWorkoutEvent.SummaryPosted())
            mipWorkoutStateObservable.onNext(MipWorkoutState.NO_WORKOUT)
            clearOldWorkoutData()
            return
        }

        Timber.d("postWorkoutSummary")

        // Caps completed intervals at the program's count. For example, 7 completed in a
        // 5-interval program is saved as 5.
        summary?.apply {
            programConfig?.let {
                val intervalCount = it.intervalCount
                if (workoutData?.intervalsCompleted ?: 0 > intervalCount) {
                    Timber.i("postWorkoutSummary - Correcting intervalsCompleted: $intervalCount")
                    workoutData?.intervalsCompleted = intervalCount
                }
            }
        }

        val userWorkoutId = summary?.workoutData?.uuid

        // Only when the summary has no uuid and the build supports serial numbers is a new uuid
        // built from the console serial number.
        if (userWorkoutId.isNullOrBlank() && buildUtils.buildFeatureCapabilities.supportsSerialNumbers) {
            // Without a workout uuid the console serial number is requested first
            val userIndex = summary?.workoutData?.userIndex
            val macAddress = connectionManager.connectedMachine?.macAddress

            when {
                macAddress.isNullOrBlank() -> {
                    mipWorkoutEventObservable.onNext(
                        MipWorkoutEvent.SummaryPosted(Throwable("Unable to retrieve mac address"))
                    )
                    mipWorkoutStateObservable.onNext(MipWorkoutState.NO_WORKOUT)
                }
                userIndex == null -> {
                    mipWorkoutEventObservable.onNext(
                        MipWorkoutEvent.SummaryPosted(Throwable("Unable to retrieve index"))
                    )
                    mipWorkoutStateObservable.onNext(MipWorkoutState.NO_WORKOUT)
                }
            }
            // The broadcast is sent before the wait begins. The wait takes the first serial number
            // and fails after 3 seconds, and the failure is reported as a SummaryPosted error with
            // NO_WORKOUT.
            LauncherBroadcastManager.requestSerialNumber(context)
            val snDisposable = launcherBroadcastManager.serialNumberObservable
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(3L, TimeUnit.SECONDS)
                .subscribe({ serialNumber ->
                    summary?.workoutData?.uuid = generateNewUUID(serialNumber)
                    summary?.let { sendWorkoutSummary(it) }
                }, { _ ->
                    mipWorkoutEventObservable.onNext(
                        MipWorkoutEvent.SummaryPosted(Throwable("Unable to retrieve console sn"))
                    )
                    mipWorkoutStateObservable.onNext(MipWorkoutState.NO_WORKOUT)
                })
        } else summary?.let {
            sendWorkoutSummary(it)
        } ?: run {
            mipWorkoutEventObservable.onNext(
                MipWorkoutEvent.SummaryPosted(Throwable("Error retrieving summary"))
            )
            mipWorkoutStateObservable.onNext(MipWorkoutState.NO_WORKOUT)
        }
    }

    /**
     * Sync outcomes map onto the subjects. No activity and too short cancel the workout; guest and
     * no-network report success without saving, and no-network also clears caches and workout
     * data. Errors emit SummaryPosted with the error, completion clears caches and ends the
     * workout, and success runs onWorkoutSummaryPosted.
     */
    internal fun sendWorkoutSummary(validWorkoutSummary: WorkoutSummary) {
        syncWorkoutsService.syncOne(validWorkoutSummary,
            object : SyncWorkoutsService.SyncWorkoutCallback() {
                override fun onNoActivity() {
                    cancelWorkout(workoutSummaryId, WorkoutCanceledDetails.WorkoutNoActivity)
                }

                override fun onTooShort() {
                    cancelWorkout(workoutSummaryId, WorkoutCanceledDetails.WorkoutTooShort)
                }

                override fun onGuestWorkout() {
                    Timber.d("Guest Mode: Not saving workout")
                    mipWorkoutEventObservable.onNext(MipWorkoutEvent.SummaryPosted())
                    mipWorkoutStateObservable.onNext(MipWorkoutState.NO_WORKOUT)
                }

                override fun onNoNetwork() {
                    mipWorkoutEventObservable.onNext(MipWorkoutEvent.SummaryPosted())
                    mipWorkoutStateObservable.onNext(MipWorkoutState.NO_WORKOUT)
                    cacheManager.clearUserWorkoutCache()
                    cacheManager.clearRecommendedCaches()
                    clearOldWorkoutData()
                }

                // Only the error event is emitted here; the state subject is left unchanged.
                override fun onError(error: Throwable) {
                    mipWorkoutEventObservable.onNext(MipWorkoutEvent.SummaryPosted(error))
                }

                override fun onCompleted() {
                    cacheManager.clearUserWorkoutCache()
                    cacheManager.clearRecommendedCaches()

                    mipWorkoutStateObservable.onNext(MipWorkoutState.NO_WORKOUT)
                }

                // The sports-app sync is subscribed without keeping the disposable, and its result
                // is not observed.
                override fun onSuccess(workoutId: WorkoutId) {
                    onWorkoutSummaryPosted(workoutId)
                    sportAppsSyncServiceWrapper.syncOne(workoutId.id, validWorkoutSummary).subscribe()
                }
            })
    }

    open fun prepareWorkout() {
        workoutService.prepareWorkout()
    }

    /**
     * Returns the event the caller should emit. With no coaching engine it is SummaryReceived, and
     * with no engine sample it is a cancel. The reason is worked out separately from the result,
     * so a cancel caused only by the variable-speed offset carries None.
     */
    open fun processCoachingCompletion(dataList: ConsolidatedWorkoutData): MipWorkoutEvent {
        var retVal: MipWorkoutEvent = MipWorkoutEvent.SummaryReceived
        if (coachingEngine != null) {
            lastEngineData?.let { engineData ->

                val elapsedTime =
                    if (productId?.isByodTreadmill == true && dataList.workoutData.elapsedTimeInSeconds == 0)
                        dataList.workoutData.elapsedTimeInSeconds
                    else engineData.elapsedWorkoutTime

                Timber.d(
                    "elapsedTimeFromWorkoutSummary: ${dataList.workoutData.elapsedTimeInSeconds}, " +
                            "elapsedWorkoutTimeFromEngineData: ${engineData.elapsedWorkoutTime}"
                )

                // A pedal-machine BYOD product whose summary reports an average of 0.0 rpm counts
                // as having no activity; every other product counts as active.
                val workoutHasActivity =
                    if (productId?.isByodPedalMachines() == true && dataList.workoutData.avgRpm == 0.0)
                        false
                    else
                        true

                // This elapsed time is the engine's for every product except a BYOD treadmill
                // whose summary reports 0 seconds, which passes that 0 on.
                val result = determineCoachingEngineWorkoutResult(elapsedTime, workoutHasActivity)

                val reason = when {
                    !WorkoutDataUtil.isWorkoutMinCompleteDurationPassed(elapsedTime) ->
                        WorkoutCanceledDetails.WorkoutTooShort

                    !workoutHasActivity ->
                        WorkoutCanceledDetails.WorkoutNoActivity

                    else ->
                        WorkoutCanceledDetails.None
                }

                // On cancel, cancelWorkout emits its own event with the reason, and the caller
                // then also emits the returned WorkoutCanceled(None).
                when (result) {
                    WorkoutResult.CANCELED -> {
                        Timber.d("onWorkoutDataReceived Vi CANCELED")
                        cancelWorkout(workoutSummaryId, reason)
                        retVal = MipWorkoutEvent.WorkoutCanceled(WorkoutCanceledDetails.None)
                    }
                    WorkoutResult.COMPLETED -> {
                        Timber.d("onWorkoutDataReceived Vi COMPLETED")
                        processWorkoutData(dataList)
                    }
                }
            } ?: run {
                // With no engine sample recorded, the reason is None, so cancelWorkout removes the
                // summary as too short.
                Timber.d("onWorkoutDataReceived lastEngineData is null")
                cancelWorkout(workoutSummaryId, WorkoutCanceledDetails.None)
                retVal = MipWorkoutEvent.WorkoutCanceled(WorkoutCanceledDetails.None)
            }
        }
        return retVal
    }

    /**
     * Looks up the interval after the current one, by index plus one. It returns null when no
     * program config or interval list is selected, or when that entry is null.
     */
    private fun getUpcomingInterval(engineData: WorkoutEngineData): WorkoutIntervalState? {

        selectedProgramConfig?.let {
            return it.intervals?.get(engineData.subIntervalIndex + 1)?.intervalState
        }
        return null
    }

    /**
     * With 5 intervals the last index is 4, so index 3 gives true and 4 gives false. Without an
     * interval list the limit is -1, so any non-negative index is treated as final.
     */
    private fun isNotFinalInterval(engineData: WorkoutEngineData): Boolean {
        val subIntervalIndex = engineData.subIntervalIndex
        val maxIntervalIndex = selectedProgramConfig?.intervals?.size?.minus(1) ?: -1
        return subIntervalIndex < maxIntervalIndex
    }

    /**
     * Does nothing unless the service reports a pause, so a repeated resume sends no second
     * analytics event.
     */
    open fun resumeWorkout(isAnalyticsTrackingEnabled: Boolean = true) {
        if (isWorkoutPaused) {
            workoutService.resumeWorkout()
            if (isAnalyticsTrackingEnabled) {
                trackWorkoutResumed()
            }
        }
    }

    fun setVideoWorkoutDuration(durationInSec: Int) {
        workoutContent?.let { it.videoWorkoutDuration = durationInSec }
    }

    /**
     * Ignored while a workout is already active. The sample lists are cleared and the offline
     * summary is created before the service starts, so the first samples and the start event use
     * the new summary id.
     */
    open fun startWorkout(withCoaching: Boolean = false) {
        if (isWorkoutActive) {
            return
        }
        coachingEngine?.enableCoaching(withCoaching)
        streamDataList.clear()
        engineDataList.clear()

        val workoutSummary = createOfflineWorkoutFile()
        workoutSummaryId = workoutSummary.summaryId

        workoutService.startWorkout(sessionStore.currentUserDetails)
        interactionListenerManager.provideAppInteractionState(InteractionHandler.AppInteractionsState.WORKOUT)
        trackWorkoutStarted()
        assetManagerBroadcastManager.broadcastStartWorkoutToAssetManager(
            context,
            WorkoutDataUtil.buildUserWorkoutId(workoutSummary),
            workoutContent?.content?.contentName,
            WorkoutSummaryStatus.WORKOUT_STARTED,
            workoutSummary.workoutData
        )

        coachingEngine?.let {
            if (it.isCoachingEnabled) {
                it.startCoaching()
            }
        }

        volumeMixManager.updateWorkoutListVolumeData()

        brazePushNotificationsScheduler.onEnterInWorkoutFlow()
    }

    /**
     * Content is detached from the volume mix even when no workout is active; the service is told
     * to stop only when it is active.
     */
    open fun stopWorkout() {
        volumeMixManager.setJrnyWorkoutContent(null)

        if (workoutService.isWorkoutActive()) {
            workoutService.stopWorkout()
        }
    }

    /**
     * Uses the elapsed seconds from the summary data rather than currentElapsedTime, and sends
     * nothing when no content is configured.
     */
    private fun trackWorkoutCompleted(elapsedTimeInSec: Int) {
        workoutContent?.let {
            jrnyEventTracker.trackEvent(
                AnalyticsEvent2.WorkoutEvent2.WorkoutCompleted(
                    workoutId = workoutSummaryId,
                    contentName = it.content.contentName,
                    contentCategory = workoutProductCategory.name,
                    durationInSeconds = it.realDurationInSeconds,
                    contentType = it.contentType.name,
                    workoutContent = it.toWorkoutContent(),
                    title = etwVideoViewModel?.toEtwContent(),
                    workoutElapsedSeconds = elapsedTimeInSec,
                    avgHeartRate = workoutAvgHeartRate,
                    calories = workoutCalories,
                    avgSpeed = workoutAvgSpeed,
                    distance = workoutDistance,
                    avgIncline = workoutAvgIncline,
                    avgBurnRate = workoutAvgBurnRate,
                    recommendationCategoryId = it.recommendationCategoryId
                )
            )
        }
    }

    /**
     * The paused, resumed, stopped and met-threshold events all report currentElapsedTime and the
     * averages from the latest snapshot.
     */
    protected fun trackWorkoutPaused() {
        workoutContent?.let {
            jrnyEventTracker.trackEvent(
                AnalyticsEvent2.WorkoutEvent2.WorkoutPaused(
                    workoutId = workoutSummaryId,
                    contentName = it.content.contentName,
                    contentCategory = workoutProductCategory.name,
                    durationInSeconds = it.realDurationInSeconds,
                    contentType = it.contentType.name,
                    workoutContent = it.toWorkoutContent(),
                    title = etwVideoViewModel?.toEtwContent(),
                    workoutElapsedSeconds = currentElapsedTime,
                    avgHeartRate = workoutAvgHeartRate,
                    calories = workoutCalories,
                    avgSpeed = workoutAvgSpeed,
                    distance = workoutDistance,
                    avgIncline = workoutAvgIncline,
                    avgBurnRate = workoutAvgBurnRate,
                    recommendationCategoryId = it.recommendationCategoryId
                )
            )
        }
    }

    protected fun trackWorkoutResumed() {
        workoutContent?.let {
            jrnyEventTracker.trackEvent(
                AnalyticsEvent2.WorkoutEvent2.WorkoutResumed(
                    workoutId = workoutSummaryId,
                    contentName = it.content.contentName,
                    contentCategory = workoutProductCategory.name,
                    durationInSeconds = it.realDurationInSeconds,
                    contentType = it.contentType.name,
                    workoutContent = it.toWorkoutContent(),
                    title = etwVideoViewModel?.toEtwContent(),
                    workoutElapsedSeconds = currentElapsedTime,
                    avgHeartRate = workoutAvgHeartRate,
                    calories = workoutCalories,
                    avgSpeed = workoutAvgSpeed,
                    distance = workoutDistance,
                    avgIncline = workoutAvgIncline,
                    avgBurnRate = workoutAvgBurnRate,
                    recommendationCategoryId = it.recommendationCategoryId
                )
            )
        }
    }

    /**
     * Telemetry is reported from the service's active flag just after startWorkout. The analyzer
     * flag is true only for a WeightsWorkoutManager that has it enabled.
     */
    private fun trackWorkoutStarted() {
        workoutContent?.let {
            jrnyEventTracker.trackEvent(
                AnalyticsEvent2.WorkoutEvent2.WorkoutStarted(
                    workoutId = workoutSummaryId,
                    contentName = it.content.contentName,
                    contentCategory = workoutProductCategory.name,
                    durationInSeconds = it.realDurationInSeconds,
                    hasTelemetry = workoutService.isWorkoutActive(),
                    contentType = it.contentType.name,
                    workoutContent = it.toWorkoutContent(),
                    title = etwVideoViewModel?.toEtwContent(),
                    avgHeartRate = workoutAvgHeartRate,
                    calories = workoutCalories,
                    avgSpeed = workoutAvgSpeed,
                    distance = workoutDistance,
                    avgIncline = workoutAvgIncline,
                    avgBurnRate = workoutAvgBurnRate,
                    recommendationCategoryId = it.recommendationCategoryId,
                    isAnalyzerEnabled = (this as? WeightsWorkoutManager)?.isAnalyzerEnabled == true
                )
            )
        }
    }

    protected fun trackWorkoutStopped() {
        workoutContent?.let {
            jrnyEventTracker.trackEvent(
                AnalyticsEvent2.WorkoutEvent2.WorkoutStopped(
                    workoutId = workoutSummaryId,
                    contentName = it.content.contentName,
                    contentCategory = workoutProductCategory.name,
                    durationInSeconds = it.realDurationInSeconds,
                    contentType = it.contentType.name,
                    workoutContent = it.toWorkoutContent(),
                    title = etwVideoViewModel?.toEtwContent(),
                    workoutElapsedSeconds = currentElapsedTime,
                    avgHeartRate = workoutAvgHeartRate,
                    calories = workoutCalories,
                    avgSpeed = workoutAvgSpeed,
                    distance = workoutDistance,
                    avgIncline = workoutAvgIncline,
                    avgBurnRate = workoutAvgBurnRate,
                    recommendationCategoryId = it.recommendationCategoryId
                )
            )
        }
    }

    /**
     * Status updates are silently dropped until the minimum completion duration has passed, so
     * very short workouts keep whatever status they were created with.
     */
    protected fun updateWorkoutSummaryStatus(workoutSummaryStatus: WorkoutSummaryStatus) {
        if (WorkoutDataUtil.isWorkoutMinCompleteDurationPassed(currentElapsedTime)) {
            workoutSummaryRepository.updateWorkoutSummaryStatus(workoutSummaryId, workoutSummaryStatus)
        }
    }

    fun useMetricUnits(): Boolean {
        return sessionStore.isUsingMetricsUnits
    }

    /**
     * The stream list is copied on the computation scheduler and posted from io. doFinally clears
     * workout data whether the copy succeeds or fails.
     */
    private fun processStreamData() {
        streamDataToSave()
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.io())
            .doFinally {
                clearOldWorkoutData()
            }.subscribeBy(onSuccess = { streamDataToPost ->
                getAndPostWorkoutSummary(streamDataToPost)
            })
    }

    /**
     * Moves to SAVING_WORKOUT and then stops all feeds, coaching and queued assessment events, so
     * no sample changes the data while it is being saved. Adaptive data, then workout data, are
     * written asynchronously before the stream data is posted.
     */
    private fun processWorkoutData(dataList: ConsolidatedWorkoutData) {
        // workout completed
        mipWorkoutStateObservable.onNext(MipWorkoutState.SAVING_WORKOUT)
        workoutCallbacksCompositeDisposable.clear()
        coachingEngine?.clear()
        halCoachedIFAWorkoutManager?.clearQueuedEvents()

        dataList.adaptiveData?.let { saveAdaptiveData(workoutSummaryId, it) }

        saveWorkoutData(workoutSummaryId, dataList.workoutData)
        processStreamData()
    }

    /**
     * For manual workouts only, completed intervals are set to the program's interval count, or to
     * 1 when that count is unavailable.
     */
    private fun setManualAsCompleted(dataList: ConsolidatedWorkoutData) {
        if (selectedProgramConfig?.programId?.isManualWorkout() == true) {
            dataList.workoutData.intervalsCompleted = selectedProgramConfig?.intervalCount?.toInt()
                ?: 1
        }
    }

    /**
     * Completion info is always emitted, but the completed analytics event is sent only when the
     * summary's elapsed time passes the minimum completion duration.
     */
    private fun notifyWorkoutCompleted(workoutData: AppWorkoutData) {
        WorkoutCompletionInfo(
            workoutSummaryId = workoutSummaryId,
            programConfig = selectedProgramConfig,
            workoutData = workoutData,
            contentData = workoutContent,
        ).run {
            _workoutCompletionDataSubject.onNext(this)

            val elapsedTimeInSeconds = this.workoutData.elapsedTimeInSeconds
            if (WorkoutDataUtil.isWorkoutMinCompleteDurationPassed(elapsedTimeInSeconds)) {
                trackWorkoutCompleted(elapsedTimeInSeconds)
            }
        }
    }

    /**
     * Deferred, so the list is copied when the Single is subscribed, not when this method is
     * called.
     */
    private fun streamDataToSave(): Single<List<WorkoutStreamData>> =
        Single.defer { Single.just(streamDataList.toList()) }

    /**
     * The two outcomes of a coached workout, chosen in determineCoachingEngineWorkoutResult.
     */
    private enum class WorkoutResult { COMPLETED, CANCELED }

    /**
     * contentTypes is copied before the asynchronous update because clearOldWorkoutData may empty
     * the map before the update runs.
     */
    private fun saveAdaptiveData(workoutSummaryId: String, adaptiveData: AdaptiveData) {
        val contentTypesSnapshot = HashMap<String, ContentType>(contentTypes)
        workoutSummaryRepository.updateWorkoutSummaryAsync(
            id = workoutSummaryId,
            update = {
                this.adaptiveData = adaptiveData
                addAdditionalSummaryData(this)
                contents = contentTypesSnapshot
            }
        )
    }

    /**
     * Works like saveAdaptiveData, but replaces the summary's workout data. Both run
     * addAdditionalSummaryData on the stored summary.
     */
    private fun saveWorkoutData(workoutSummaryId: String, workoutData: AppWorkoutData) {
        val contentTypesSnapshot = HashMap<String, ContentType>(contentTypes)
        workoutSummaryRepository.updateWorkoutSummaryAsync(
            id = workoutSummaryId,
            update = {
                this.workoutData = workoutData
                addAdditionalSummaryData(this)
                contents = contentTypesSnapshot
            }
        )
    }

    /**
     * Runs the status update and data cleanup in doFinally whatever the outcome. Results are
     * handled on the main thread, and an error returns the state to NO_WORKOUT without emitting
     * any event.
     */
    internal fun getAndPostWorkoutSummary(streamDataToPost: List<WorkoutStreamData>) {
        val contentTypesSnapshot = HashMap<String, ContentType>(contentTypes)
        workoutSummaryRepository.updateWorkoutSummary(workoutSummaryId, GetAndPostWorkoutSummaryUpdater(streamDataToPost, this, contentTypesSnapshot))
            .doFinally {
                updateWorkoutSummaryStatus(WorkoutSummaryStatus.WORKOUT_COMPLETED)
                clearOldWorkoutData()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.d("Unable to update summary, error = ${it.message}")
                    mipWorkoutStateObservable.onNext(MipWorkoutState.NO_WORKOUT)
                },
                onSuccess = { summary ->
                    summary?.programConfig?.let {
                        // Copies the calibration from the service's currently selected program
                        // into the updated summary before posting.
                        it.calibration = workoutService.selectedProgramConfig?.calibration
                    }
                    val isMaxTrainerOrWeights = this is MaxTrainerWorkoutManager || this is WeightsWorkoutManager
                    if (settingsManager.deviceSettings.isConsoleSimulated() && !isMaxTrainerOrWeights) {
                        Timber.d("SIMULATOR MODE *** NOT SAVING WORKOUT")
                        mipWorkoutEventObservable.onNext(MipWorkoutEvent.SummaryPosted())
                        mipWorkoutStateObservable.onNext(MipWorkoutState.NO_WORKOUT)
                        clearContentTypes()
                    } else {
                        postWorkoutSummary(summary)
                    }
                }
            )
    }

    /**
     * Fills in video id, engine samples, modality, product, difficulty and content on the given
     * summary and returns the same object. Engine samples and modality are always overwritten; the
     * video id and product are kept when unset here.
     */
    open fun addAdditionalSummaryData(summary: WorkoutSummary): WorkoutSummary {
        if (!videoId.isNullOrEmpty()) {
            summary.videoId = videoId
        }
        summary.engineData = engineDataList.toList()
        summary.modality = modality.name

        productId?.let {
            summary.products = listOf(it)
        }

        summary.workoutData?.difficulty = workoutDifficulty?.let { WorkoutIntensityType.safeValueOf(it) }
        summary.programConfig?.contentData = workoutContent?.content
        return summary
    }

    /**
     * Writes a draft when the save interval says it is due, or when forced after the minimum
     * completion duration. The threshold event and status update run on every call that passes the
     * valid-duration check, not just once.
     */
    internal fun createWorkoutDataSnapshot(workoutTime: Int = currentElapsedTime, force: Boolean) {
        val workoutSaveInterval = appConfigStorage.workoutSaveInterval
        // A forced request below the minimum completion duration is treated as not forced.
        val forced = force && WorkoutDataUtil.isWorkoutMinCompleteDurationPassed(workoutTime)
        val needsSnapshot = WorkoutDataUtil.isTimeToUpdateWorkoutSummary(
            elapsedTimeInSec = workoutTime,
            interval = workoutSaveInterval
        ) || forced

        if (needsSnapshot) {
            workoutSummaryRepository.updateWorkoutSummaryAsync(
                id = workoutSummaryId,
                update = {
                    prepareDraftWorkoutSummary(this)
                    workoutCalories = workoutData?.calories
                    workoutAvgSpeed = workoutData?.avgSpeed
                    workoutDistance = workoutData?.distance
                    workoutAvgIncline = workoutData?.avgIncline
                    workoutAvgBurnRate = workoutData?.avgBurnRate
                    workoutAvgHeartRate = workoutData?.avgHeartRate
                }
            )
        }

        // Since every elapsed-time update calls this method, each update past the threshold sends
        // another met-threshold event.
        if (WorkoutDataUtil.isWorkoutDurationMetMinValidThreshold(workoutTime)) {
            trackWorkoutMetValidThreshold()
            updateWorkoutSummaryStatus(WorkoutSummaryStatus.WORKOUT_IN_PROGRESS)
        }
    }

    /**
     * Rebuilds the workout data from the calculator for the summary's program, then adds the
     * engine samples, stream samples, manufacturer and a copy of the content types.
     */
    private fun prepareDraftWorkoutSummary(workoutSummary: WorkoutSummary) {
        workoutSummary.workoutData = workoutDataCalculator.buildWorkoutData(workoutSummary.programConfig?.programId)
        addAdditionalSummaryData(workoutSummary)
        // blockingGet waits on the calling thread, but the Single only wraps a list copy, so the
        // wait lasts only as long as that copy.
        workoutSummary.streamData = streamDataToSave().blockingGet()
        workoutSummary.manufacturer = selectedProgramConfig?.programId?.getAssociatedManufacturerId()
        workoutSummary.contents = HashMap(contentTypes)
    }

    /**
     * Reports currentElapsedTime and the averages from the most recent snapshot, and sends nothing
     * when no content is configured.
     */
    private fun trackWorkoutMetValidThreshold() {
        workoutContent?.let {
            jrnyEventTracker.trackEvent(
                AnalyticsEvent2.WorkoutEvent2.WorkoutMetValidThreshold(
                    workoutId = workoutSummaryId,
                    contentName = it.content.contentName,
                    contentCategory = workoutProductCategory.name,
                    durationInSeconds = it.realDurationInSeconds,
                    hasTelemetry = workoutService.isWorkoutActive(),
                    contentType = it.contentType.name,
                    workoutContent = it.toWorkoutContent(),
                    title = etwVideoViewModel?.toEtwContent(),
                    workoutElapsedSeconds = currentElapsedTime,
                    avgHeartRate = workoutAvgHeartRate,
                    calories = workoutCalories,
                    avgSpeed = workoutAvgSpeed,
                    distance = workoutDistance,
                    avgIncline = workoutAvgIncline,
                    avgBurnRate = workoutAvgBurnRate,
                    recommendationCategoryId = it.recommendationCategoryId
                )
            )
        }
    }

    /**
     * The subscription lives in the callbacks container, so it ends whenever that container is
     * cleared; a null state stream means no watch at all.
     */
    private fun observeBluetoothStateChange() {
        bluetoothStateManager.bluetoothStateChanged?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnNext {
                // BluetoothServiceLost is emitted only when the manager's state is 10 or 13; any
                // other state is ignored.
                if (bluetoothStateManager.state == 10 || bluetoothStateManager.state == 13) {
                    this.mipWorkoutEventObservable.onNext(MipWorkoutEvent.BluetoothServiceLost)
                }
            }?.subscribe()?.addTo(workoutCallbacksCompositeDisposable)
    }
}
