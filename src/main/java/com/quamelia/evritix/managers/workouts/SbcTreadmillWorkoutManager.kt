/*
 * Runs treadmill workouts on top of WorkoutManager and adds a separate path for machines whose
 * capabilities say JRNY cannot start and stop them. On that path, each stream sample gets a
 * calculated distance (non-FMSDK products only). On each new whole second, engine data is built
 * from the elapsed time and the selected program's intervals, and an automatic start is scheduled.
 * Workout states for such machines go through a local handler that drives
 * mipWorkoutStateObservable and the summary status instead of the base handler. isWorkoutStarted
 * and the timers in autoStartDisposable are shared by these paths, and every workout state clears
 * the pending timers.
 */
package com.quamelia.evritix.managers.workouts

import analytics4.CompositeTracker
import io.reactivex.disposables.CompositeDisposable
import android.content.Context
import com.quamelia.evritix.analytics.util.storage.LastSummaryIdStorage
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.braze.BrazePushNotificationsScheduler
import com.quamelia.evritix.data.ConsolidatedWorkoutData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.enums.AppWorkoutState
import com.quamelia.evritix.data.enums.MipWorkoutEvent
import com.quamelia.evritix.data.enums.MipWorkoutState
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.data.enums.WorkoutSummaryStatus
import com.quamelia.evritix.extensions.toTreadmillUiVersion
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
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper
import com.quamelia.evritix.sync_apps.impl.SportAppsSyncServiceWrapper
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.WorkoutDataUtil
import io.reactivex.Completable
import io.reactivex.Observable
import com.quamelia.evritix.data.CountdownState
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * Each manager passes its own new WorkoutDataCalculator to the base class.
 */
class SbcTreadmillWorkoutManager(
    override val workoutService: ConsoleConnectionWrapper,
    override val sessionStore: SessionStore,
    override val apiWrapper: ApiWrapper,
    override val bluetoothStateManager: BluetoothStateManager,
    override val networkStateManager: NetworkStateManager,
    override val context: Context,
    override val cacheManager: CacheManager,
    override val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    override val musicManager: MusicManager,
    override val settingsManager: SettingsManager,
    launcherBroadcastManager: LauncherBroadcastManager,
    syncWorkoutsService: SyncWorkoutsService,
    workoutSummaryRepository: WorkoutSummaryRepository,
    connectionManager: MachineConnectionWrapper,
    sportAppsSyncServiceWrapper: SportAppsSyncServiceWrapper,
    val volumeMixManager: VolumeMixManager,
    eventTracker: CompositeTracker,
    interactionListenerManager: InteractionListenerManager,
    override val completedManager: CompletedManager,
    assetManagerBroadcastManager: AssetManagerBroadcastManager,
    brazePushNotificationsScheduler: BrazePushNotificationsScheduler,
    appConfigStorage: AppConfigStorage,
    lastSummaryIdStorage: LastSummaryIdStorage,
    coachingEngine: CoachingEngine,
    buildUtils: BuildUtils,
) : WorkoutManager(
    launcherBroadcastManager,
    syncWorkoutsService,
    workoutSummaryRepository,
    sportAppsSyncServiceWrapper,
    volumeMixManager,
    eventTracker,
    connectionManager,
    interactionListenerManager,
    assetManagerBroadcastManager,
    brazePushNotificationsScheduler,
    WorkoutDataCalculator(),
    appConfigStorage,
    lastSummaryIdStorage,
    coachingEngine,
    buildUtils
) {

    override val modality: MipModality = MipModality.TREADMILL
    // Accumulates distance for manual-start machines. It is reset in PRE_WORKOUT and on
    // completion, and non-FMSDK products copy its value into each stream sample.
    private val distanceCalculator = ByodTreadmillDistanceCalculator()
    // Set by the RUNNING state and cleared on completion or, for manual-start machines, when
    // console callbacks are initialized. While it is false, each new second schedules another auto
    // start and pauses are not published.
    private var isWorkoutStarted = false
    // Holds both the pending auto-start and auto-stop timers, so a new workout state, or the end
    // of a workout that never started, cancels them together.
    private val autoStartDisposable = CompositeDisposable()

    override fun initializeConsoleCallbacks() {
        //Assume the workout is not started if the machine does not support JRNY control of start/stop
        if (!canJrnyControlProductStartStop) isWorkoutStarted = false
        super.initializeConsoleCallbacks()
    }

    override fun handleStreamData(streamData: WorkoutStreamData) {
        //Inject faux engine data if the console does not support JRNY control of start/stop
        if (!canJrnyControlProductStartStop) {
            //Non-FMSDK products get a calculated distance
            if (!isFmsdkProduct()) {
                // This runs before the calculator is fed this sample, so every sample, even a
                // repeat within one second, carries the distance as of the last new second.
                streamData.distance = distanceCalculator.distanceInMiles
            }
            // Faux engine data is built at most once per whole second of elapsed time, and it is
            // handled before super.handleStreamData sees the sample.
            if (streamTimeIsNextSecond(streamData)) {
                if (!isFmsdkProduct()) {
                    injectFauxEngineDataForByodTreadmill(streamData, workoutService.selectedProgramConfig)
                }
                //Schedule to autostart the workout once the stream time has advanced
                if (streamData.elapsedTime > 0) scheduleAutoStartForByod()
            }
        }
        super.handleStreamData(streamData)
    }

    // Compares whole seconds. With lastEngineData at 12, an elapsedTime of 12.7 truncates to 12
    // and gives false, while 13.1 gives true. With no previous engine data the result is always
    // true.
    private fun streamTimeIsNextSecond(streamData: WorkoutStreamData): Boolean {
        val newElapsedTime = streamData.elapsedTime.toInt()
        val oldElapsedTime = lastEngineData?.elapsedWorkoutTime
        return !(oldElapsedTime != null && newElapsedTime == oldElapsedTime)
    }

    override fun handleWorkoutState(workoutState: AppWorkoutState) {
        //A new workout state cancels any pending auto start or auto stop
        autoStartDisposable.clear()
        if (!canJrnyControlProductStartStop) {
            handleWorkoutStateForManualStartByodTreadmill(workoutState)
        } else {
            super.handleWorkoutState(workoutState)
        }
    }

    // Replaces the base state handling for machines JRNY cannot start or stop, mapping each
    // console state to a summary status and a MIP state.
    private fun handleWorkoutStateForManualStartByodTreadmill(workoutState: AppWorkoutState) {
        if (mipWorkoutStateObservable.value != MipWorkoutState.PRE_WORKOUT) {
            // Copied to a local so the null check holds for the call below.
            val coachingEngine = this.coachingEngine
            if (coachingEngine != null && coachingEngine.isCoachingEnabled) {
                // The coaching engine sees isWorkoutStarted as it was before this state is
                // applied, so the first RUNNING passes false.
                coachingEngine.handleWorkoutStateChange(workoutState, isWorkoutStarted)
            }
        }
        // Any state that arrives before the workout leaves PRE_WORKOUT zeroes the accumulated
        // distance.
        if (mipWorkoutStateObservable.value == MipWorkoutState.PRE_WORKOUT) distanceCalculator.reset()
        when (workoutState) {
            AppWorkoutState.NLS_WORKOUT_STOPPED -> {
                updateWorkoutSummaryStatus(WorkoutSummaryStatus.WORKOUT_STOPPED)
                trackWorkoutStopped()
                // Arms a delayed cancel only for very short workouts; see scheduleAutoStopForByod.
                scheduleAutoStopForByod()
            }
            AppWorkoutState.NLS_WORKOUT_PAUSED -> {
                updateWorkoutSummaryStatus(WorkoutSummaryStatus.WORKOUT_PAUSED)
                // The summary status changes on every pause, but the PAUSED MIP state and its
                // tracking follow only once the workout has started.
                if (mipWorkoutStateObservable.value != MipWorkoutState.PRE_WORKOUT && isWorkoutStarted) {
                    mipWorkoutStateObservable.onNext(MipWorkoutState.PAUSED_WORKOUT)
                    trackWorkoutPaused()
                }
            }
            AppWorkoutState.NLS_WORKOUT_COMPLETE -> {
                //If no time has elapsed, don't mark the workout as complete
                if (currentElapsedTime == 0) return
                updateWorkoutSummaryStatus(WorkoutSummaryStatus.WORKOUT_COMPLETED)
                // COMPLETED_WORKOUT is emitted before WAITING_FOR_SUMMARY, so observers see both
                // in that order.
                mipWorkoutStateObservable.onNext(MipWorkoutState.COMPLETED_WORKOUT)
                mipWorkoutStateObservable.onNext(MipWorkoutState.WAITING_FOR_SUMMARY)
                val duration = workoutContent?.durationInSeconds ?: 0
                // Progress is posted only for content with a positive duration and a non-null id.
                if (duration > 0) {
                    workoutContent?.content?.id?.let { postWorkoutProgress(duration, currentElapsedTime, it) }
                }
                // Clearing the calculator and the started flag lets the next workout auto start
                // and measure distance from zero.
                distanceCalculator.reset()
                isWorkoutStarted = false
            }
            AppWorkoutState.NLS_WORKOUT_RUNNING -> {
                updateWorkoutSummaryStatus(WorkoutSummaryStatus.WORKOUT_IN_PROGRESS)
                isWorkoutStarted = true
                mipWorkoutStateObservable.onNext(MipWorkoutState.RUNNING_WORKOUT)
                // The MIP state is set on every RUNNING, but resume tracking also depends on the
                // base isWorkoutActive flag.
                if (isWorkoutActive) trackWorkoutResumed()
            }
            else -> {
            }
        }
    }

    private fun scheduleAutoStopForByod() {
        val last = lastStreamData
        //A workout stopped within its first seconds is cancelled after a delay
        val isMinimumWorkoutDurationPassed = last == null || last.elapsedTime < 5
        if (isMinimumWorkoutDurationPassed) {
            // The timer joins autoStartDisposable, so RUNNING or any other state that arrives
            // within the delay clears it and the workout is not cancelled.
            Completable.complete()
                .delay(AUTO_COMPLETE_DELAY_SECONDS, TimeUnit.SECONDS)
                .doOnComplete { cancelWorkoutThatHasntStartedYet() }
                .subscribe()
                .addTo(autoStartDisposable)
        }
    }

    /**
     * Finds the completed interval count and the interval time remaining for byod treadmills
     * that do not send out their own interval data.
     */
    private fun getCompletedIntervalsAndIntervalTimeRemainingForByodTreadmill(
        streamData: WorkoutStreamData,
        programConfig: WorkoutProgramConfig?
    ): Pair<Int, Int> {
        // A missing config gives no intervals, so the loop is skipped and the fallback below
        // returns 0 completed intervals with the full elapsed time.
        val intervals = programConfig?.intervals ?: listOf()
        var workoutTimeRemaining = streamData.elapsedTime.toInt()
        // Subtracts each interval's length in turn. With intervals of 60, 120 and 60 seconds and
        // 100 seconds elapsed, 40 is left after the first interval, and the second returns 1 to
        // 80. An interval is left only once its time is strictly exceeded, so exactly 60 elapsed
        // gives index 1 with 120 remaining. A null length counts as 0.
        for ((index, interval) in intervals.withIndex()) {
            val intervalTimeRemaining = workoutTimeRemaining - (interval.timeInSeconds ?: 0)
            if (intervalTimeRemaining < 0) { //found our place
                return index to ((interval.timeInSeconds ?: 0) - workoutTimeRemaining)
            }
            workoutTimeRemaining = intervalTimeRemaining
        }
        //We have grown past the target workout time.
        val completedIntervals = (programConfig?.intervalCount ?: 1) - 1 //We have completed everything but cooldown!
        // Past the end, the second value is the time beyond totalIntervalTimeInSeconds: 250
        // elapsed against 240 gives 10, which counts up rather than down.
        val intervalTimeRemaining = streamData.elapsedTime.toInt() - (programConfig?.totalIntervalTimeInSeconds ?: 0)
        return completedIntervals to intervalTimeRemaining
    }

    private fun injectFauxEngineDataForByodTreadmill(
        streamData: WorkoutStreamData,
        programConfig: WorkoutProgramConfig?,
    ) {
        // The calculator is fed here, so its updated distance reaches stream samples from the next
        // one on.
        distanceCalculator.onNewWorkoutData(streamData)
        val engineData = WorkoutEngineData()
        engineData.elapsedWorkoutTime = streamData.elapsedTime.toInt()
        val (index, intervalTimeRemaining) = getCompletedIntervalsAndIntervalTimeRemainingForByodTreadmill(
            streamData, programConfig
        )
        engineData.intervalsCompleted = index
        engineData.intervalStateTimeRemaining = intervalTimeRemaining
        // The sub-interval index mirrors the completed count, and handleEngineData passes it to
        // toTreadmillUiVersion.
        engineData.subIntervalIndex = engineData.intervalsCompleted
        // With a config, the last interval index is treated as cooldown; without one it is 0.
        val cooldownIndex = programConfig?.intervals?.size?.minus(1) ?: 0
        engineData.heartRate = streamData.heartRate
        // Indices beyond the last interval are forced to COOLDOWN, so the get below never reads
        // past the end of the list. At or below that index, the interval's own state is used, or
        // null when there is no config.
        engineData.intervalState = if (engineData.subIntervalIndex > cooldownIndex) {
            WorkoutIntervalState.NLS_INTERVAL_STATE_COOLDOWN
        } else {
            programConfig?.intervals?.get(engineData.subIntervalIndex)?.intervalState
        }
        // Goes through this class's override, so built data gets the same UI mapping and
        // elapsed-time clamp as console data.
        handleEngineData(engineData)
    }

    /**
     * Starts the workout after a short delay once stream data arrives, unless it is already started.
     */
    private fun scheduleAutoStartForByod() {
        // Called on every new second while the workout is not started, so a 500 ms timer can be
        // armed each second until RUNNING sets the flag.
        if (!isWorkoutStarted) {
            Completable.complete()
                .delay(AUTO_START_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                .doOnComplete {
                    // Announces the auto start, then tells the workout service to report running,
                    // in that order.
                    autoStartObservable.onNext(true)
                    workoutService.injectWorkoutStateRunning()
                }
                .subscribe()
                .addTo(autoStartDisposable)
        }
    }

    override fun handleEngineData(engineData: WorkoutEngineData) {
        // A missing program config counts as one interval.
        val intervalCount = selectedProgramConfig?.intervalCount ?: 1
        val subInterval = engineData.subIntervalIndex
        engineData.intervalState = engineData.intervalState?.toTreadmillUiVersion(subInterval, intervalCount)
        // With no coaching engine the offset counts as 0. For example, an engine time of 40 with
        // currentElapsedTime at 42 becomes 42, whereas a nonzero offset lets the lower value
        // through.
        if ((coachingEngine?.timeOffsetDueToVariableSpeedModeSeconds ?: 0) == 0) {
            //Without a variable speed offset, the elapsed time never falls behind our own value
            engineData.elapsedWorkoutTime = max(engineData.elapsedWorkoutTime, currentElapsedTime)
        }
        super.handleEngineData(engineData)
    }

    /**
     * Whether JRNY can start and stop the connected machine; true when this is unknown.
     */
    private val canJrnyControlProductStartStop: Boolean
        get() = connectionManager.connectedMachine?.capabilities?.canJrnyControlStartStop ?: true

    // An unknown product id counts as non-FMSDK, so it gets calculated distance and faux engine
    // data.
    fun isFmsdkProduct(): Boolean = productId?.isFmsdkSupported ?: false

    override fun processCoachingCompletion(dataList: ConsolidatedWorkoutData): MipWorkoutEvent {
        // Coaching completion sees the same rebuilt workout data as handleWorkoutEnd.
        return super.processCoachingCompletion(getTimeRespectingWorkoutDataList(dataList))
    }

    override fun handleWorkoutEnd(dataList: ConsolidatedWorkoutData) {
        // A manual-start machine that ends with zero time on both sides is cancelled instead of
        // ended. Pending timers are dropped first so none fires afterwards.
        if (byodTreadmillWorkoutNotStarted(dataList)) {
            autoStartDisposable.clear()
            cancelWorkoutThatHasntStartedYet()
        } else {
            super.handleWorkoutEnd(getTimeRespectingWorkoutDataList(dataList))
        }
    }

    private fun getTimeRespectingWorkoutDataList(dataList: ConsolidatedWorkoutData): ConsolidatedWorkoutData {
        // When the reported data has 0 seconds but this manager's elapsed time passes
        // WorkoutDataUtil's minimum, workout data is rebuilt from the calculator for the selected
        // program, whose id may be null.
        val workoutData = if (dataList.workoutData.elapsedTimeInSeconds == 0 && WorkoutDataUtil.isWorkoutMinCompleteDurationPassed(currentElapsedTime)) {
            val programId = workoutService.selectedProgramConfig?.programId

            workoutDataCalculator.buildWorkoutData(programId)
        } else {
            dataList.workoutData
        }

        // adaptiveData is kept as given, and a new wrapper is returned in both cases.
        return ConsolidatedWorkoutData(dataList.adaptiveData, workoutData)
    }

    // All three conditions must hold: no local time, no reported time, and a machine JRNY cannot
    // start or stop.
    private fun byodTreadmillWorkoutNotStarted(dataList: ConsolidatedWorkoutData) =
        currentElapsedTime == 0 && dataList.workoutData.elapsedTimeInSeconds == 0 && !canJrnyControlProductStartStop


    fun pauseWorkoutCountdownForced() {
        // Pauses unconditionally, unlike the resume below, which acts only while isWorkoutPaused.
        workoutService.pauseWorkout()
    }

    fun resumeWorkoutWithCountdown() {
        if (isWorkoutPaused) {
            workoutService.resumeWorkoutWithCountdown()
        }
    }

    /** The console's countdown before the belt starts, as the workout service reports it. */
    fun onCountdownChanged(): Observable<CountdownState> = workoutService.onCountdownChanged()

    fun isFitnessAssessmentRunning(): Boolean = workoutService.isFitnessAssessmentRunning

    companion object {
        /**
         * Delay in seconds before a very short stopped workout is cancelled.
         */
        private const val AUTO_COMPLETE_DELAY_SECONDS = 5L
        /**
         * Delay in milliseconds before an auto start is injected.
         */
        private const val AUTO_START_DELAY_MILLIS = 500L
    }
}
