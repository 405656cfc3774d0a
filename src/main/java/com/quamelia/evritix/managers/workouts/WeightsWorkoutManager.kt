/*
 * Runs weights workouts on top of WorkoutManager, which has no machine link. It prepares the
 * selected program's intervals and starts its video and clock events. It turns engine data into
 * end-of-round and interval-changed events and keeps an optional rep-counting analyzer in step
 * with start, resume, reset, skip and stop. Most lookups read two pieces of shared state:
 * lastEngineData, which supplies the current sub-interval index, and selectedProgramConfig, which
 * supplies the interval list. Call enableAnalyzer before configureAndStartWorkout, because
 * interval preparation reads the flag to decide whether to prefill actual values from targets.
 */
package com.quamelia.evritix.managers.workouts

import analytics4.CompositeTracker

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.quamelia.evritix.analytics.util.storage.LastSummaryIdStorage
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.braze.BrazePushNotificationsScheduler
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.data.enums.MipWorkoutEvent
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.WeightsExercise
import com.quamelia.evritix.managers.AssetManagerBroadcastManager
import com.quamelia.evritix.managers.BluetoothStateManager
import com.quamelia.evritix.managers.CacheManager
import com.quamelia.evritix.managers.LauncherBroadcastManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.VolumeMixManager
import com.quamelia.evritix.managers.content.sub.CompletedManager
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.workout.WorkoutServiceWrapper
import com.quamelia.evritix.sync_apps.impl.SportAppsSyncServiceWrapper
import com.quamelia.evritix.ui.activeworkout.weightsworkout.ExerciseRecordType
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutConfiguration
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutVideoUseCases
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.WorkoutDataUtil
import com.quamelia.evritix.util.getOrNull
import com.quamelia.evritix.vay.data.repositories.VayMetadataRepository
import com.quamelia.evritix.vay.domain.usecases.AnalyzerUseCases
import com.quamelia.library.vay.data.network.VayAnalyzer

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Most collaborators are only forwarded to WorkoutManager, and a fresh WorkoutDataCalculator is
 * created for every instance.
 */
class WeightsWorkoutManager(
    override val workoutService: WorkoutServiceWrapper,
    override val sessionStore: SessionStore,
    override val apiWrapper: ApiWrapper,
    override val bluetoothStateManager: BluetoothStateManager,
    override val networkStateManager: NetworkStateManager,
    override val context: Context,
    override val cacheManager: CacheManager,
    override val musicManager: MusicManager,
    override val settingsManager: SettingsManager,
    override val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val analyzerUseCases: AnalyzerUseCases,
    launcherBroadcastManager: LauncherBroadcastManager,
    syncWorkoutsService: SyncWorkoutsService,
    workoutSummaryRepository: WorkoutSummaryRepository,
    connectionManager: MachineConnectionWrapper,
    sportAppsSyncServiceWrapper: SportAppsSyncServiceWrapper,
    private val weightsWorkoutVideoUseCases: WeightsWorkoutVideoUseCases,
    volumeMixManager: VolumeMixManager,
    eventTracker: CompositeTracker,
    interactionListenerManager: InteractionListenerManager,
    override val completedManager: CompletedManager,
    assetManagerBroadcastManager: AssetManagerBroadcastManager,
    brazePushNotificationsScheduler: BrazePushNotificationsScheduler,
    appConfigStorage: AppConfigStorage,
    lastSummaryIdStorage: LastSummaryIdStorage,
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
    buildUtils = buildUtils,
) {
    override val modality: MipModality = MipModality.WEIGHTS

    // Analyzer
    var isAnalyzerEnabled = false
        private set

    // True while the analyzer is starting or running; only then are its repetition counts written
    // into intervals.
    val isAnalyzerActive: Boolean
        get() = analyzerUseCases.state == VayAnalyzer.AnalyzerState.Running ||
            analyzerUseCases.state == VayAnalyzer.AnalyzerState.Starting

    // Null before any engine data arrives or when the sub-interval index falls outside the
    // program.
    val currentInterval: WorkoutInterval?
        get() = lastEngineData?.let { getInterval(it.subIntervalIndex) }

    // One index past the current one, so it is null on the last interval.
    val nextInterval: WorkoutInterval?
        get() = lastEngineData?.let { getInterval(it.subIntervalIndex + 1) }

    // The summary is filled in before super runs: the program config, a placeholder uuid, totals
    // taken from the program config, and a copy of the stream data.
    override fun addAdditionalSummaryData(summary: WorkoutSummary): WorkoutSummary {
        summary.programConfig = selectedProgramConfig
        summary.workoutData?.uuid = NO_MACHINE_LINK_WORKOUT_UUID

        summary.programConfig?.let {
            summary.workoutData?.totalReps = it.getTotalReps()
            summary.workoutData?.totalWeightInLbs = it.getTotalWeight()
        }
        summary.streamData = workoutService.streamData?.toList()

        // Debug log of every interval's logged reps and weight, printing "n/a" where no actual
        // value was recorded.
        Timber.d(
            "Weights workout summary for ${summary.programConfig?.programId} " +
                    "elapsed time: ${summary.workoutData?.elapsedTimeInSeconds}" +
                    "\nWEIGHT/REPS LOGGED:" + summary.programConfig?.intervals?.joinToString {
                "\n ${it.programInterval}: ${it.exerciseDefinition?.name} " +
                        "REPS: ${it.repsActual ?: "n/a"} " +
                        "WEIGHT IN LBS: ${it.weightPerSideInLbsActual ?: "n/a"} " +
                        "SKIPPED: ${it.skipped}"
            },
        )
        return super.addAdditionalSummaryData(summary)
    }

    fun enableAnalyzer() {
        isAnalyzerEnabled = true
    }

    fun disableAnalyzer() {
        isAnalyzerEnabled = false
    }

    // Resetting only turns the analyzer off; interval data is left as it is.
    fun reset() {
        disableAnalyzer()
    }

    // The app counts as foreground only while the process lifecycle is at least RESUMED.
    fun isAppOnForeground(): Boolean =
        ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    // All three conditions are needed: analyzer enabled, app in foreground and workout active. The
    // analyzer is then resumed on the current interval, and nothing happens if there is no current
    // interval.
    fun resumeAnalyzer() {
        if (isAnalyzerEnabled && isAppOnForeground() && isWorkoutActive) {
            currentInterval?.let {
                analyzerUseCases.onResumeWorkout(it)
            }
        }
    }

    // The previous index is captured before super.handleEngineData runs. The first packet (no
    // previous data) counts as an interval change. For example, going from index 3 to 4 checks for
    // a round end between intervals 3 and 4, and emits IntervalChanged only after super has
    // processed the data.
    override fun handleEngineData(engineData: WorkoutEngineData) {
        val previousIntervalIndex = lastEngineData?.subIntervalIndex
        val intervalChanged = previousIntervalIndex == null || engineData.subIntervalIndex != previousIntervalIndex

        // Analyzer counts are written into the incoming interval before any round or interval
        // event is emitted.
        insertAnalyzerRepetitionCount(engineData)
        if (intervalChanged) {
            checkForEndOfRound(previousIntervalIndex, engineData)
        }
        super.handleEngineData(engineData)
        // While paused, the data is also pushed to engineDataObservable here.
        if (isWorkoutPaused) {
            engineDataObservable.onNext(engineData)
        }
        if (intervalChanged) {
            onIntervalChanged(engineData)
        }
    }

    // Acts only on forward moves, so restarting an interval never ends a round. For example,
    // leaving index 5 (round 1) for index 6 (round 2) emits EndOfRound for round 1. It also fires
    // when the new interval has no round or does not exist, as long as the old interval had a
    // round.
    private fun checkForEndOfRound(previousIntervalIndex: Int?, engineData: WorkoutEngineData) {
        previousIntervalIndex?.let {
            if (engineData.subIntervalIndex > it) {
                getInterval(it)?.let {
                    val nextInterval = getInterval(engineData.subIntervalIndex)
                    val nextRound = nextInterval?.round
                    it.round?.apply {
                        if (this != nextRound) {
                            onEndOfRound(it)
                        }
                    }
                }
            }
        }
    }

    // Deliberately replaces the superclass check with nothing.
    override fun checkForUpcomingIntervalChange(engineData: WorkoutEngineData) {
        // intentionally no-op
    }

    // A null configuration still starts a workout, with no program and no content. The video and
    // clock setup run only when a program config exists, which also means the configuration is
    // non-null.
    fun configureAndStartWorkout(
        weightsWorkoutConfigurationData: WeightsWorkoutConfiguration?,
    ) {
        val programConfig = weightsWorkoutConfigurationData?.programConfig
        workoutService.setSelectedProgram(programConfig)
        configureWorkout(weightsWorkoutConfigurationData?.jrnyContentData, null)
        programConfig?.let {
            configureWorkoutIntervals(it)

            weightsWorkoutVideoUseCases.playWorkoutVideo(weightsWorkoutConfigurationData!!.videoWorkoutCookie, weightsWorkoutConfigurationData.videoWorkoutUrl)

            configureWorkoutClockEvents(it)
        }
        weightsWorkoutConfigurationData?.jrnyContentData?.let {
            // The video duration is copied from the content duration before startWorkout.
            it.videoWorkoutDuration = it.durationInSeconds
        }
        startWorkout()
    }

    // Super starts the workout first. Then the start is tracked when content exists, and the
    // analyzer is started only if enabled.
    override fun startWorkout(withCoaching: Boolean) {
        super.startWorkout(withCoaching)
        workoutContent?.let {
            legacyAnalyticsMgr.trackStateWorkoutStarted(it)
        }
        if (isAnalyzerEnabled) {
            startWorkoutForAnalyzer()
        }
    }

    // The plain override always asks the analyzer to resume.
    override fun resumeWorkout(isAnalyticsTrackingEnabled: Boolean) {
        resumeWorkout(toRestartCount = true, isAnalyticsTrackingEnabled = isAnalyticsTrackingEnabled)
    }

    /** With [toRestartCount] false (the end-of-round view is shown) the analyzer is not resumed. */
    fun resumeWorkout(toRestartCount: Boolean, isAnalyticsTrackingEnabled: Boolean = true) {
        // The paused state is checked before super.resumeWorkout runs. The analyzer can still stay
        // off through resumeAnalyzer's own conditions.
        if (isWorkoutPaused && toRestartCount) {
            resumeAnalyzer()
        }
        super.resumeWorkout(isAnalyticsTrackingEnabled)
    }

    // The analyzer is stopped after the workout itself stops.
    override fun stopWorkout() {
        super.stopWorkout()
        stopWorkoutForAnalyzer()
    }

    private fun configureWorkoutClockEvents(programConfig: WorkoutProgramConfig) {
        // One second shorter than the program total; for example, 600 s gives 599000 ms.
        val videoWorkoutDurationInMillis = TimeUnit.SECONDS.toMillis(programConfig.totalIntervalTimeInSeconds.minus(1).toLong())

        weightsWorkoutVideoUseCases.configureWorkoutClockEvents(videoWorkoutDurationInMillis)
    }

    private fun configureWorkoutIntervals(programConfig: WorkoutProgramConfig) {
        programConfig.intervals.forEach { interval ->
            configureForWeightsWorkout(interval)
        }
    }

    // Without the analyzer, actual values are prefilled from targets: time under tension takes
    // timeInSeconds for duration-based intervals, otherwise repsActual takes repsTarget. For
    // weight, weighted equipment with no target gets 0.0; any other case copies the target, which
    // may be null.
    private fun configureForWeightsWorkout(interval: WorkoutInterval) {
        if (isAnalyzerEnabled.not()) {
            if (interval.isDurationBasedInterval) {
                interval.timeUnderTensionInSeconds = interval.timeInSeconds
            } else {
                interval.repsActual = interval.repsTarget
            }
        }

        interval.weightPerSideInLbsActual = if (interval.exerciseDefinition?.hasWeightedEquipment() == true && interval.weightPerSideInLbsTarget == null) {
            0.0
        } else {
            interval.weightPerSideInLbsTarget
        }
    }

    // Falls back to 0 before any engine data.
    private val currentIntervalIndex: Int
        get() {
            return lastEngineData?.subIntervalIndex ?: 0
        }

    // Returns null when no program is selected.
    private fun getInterval(subIntervalIndex: Int): WorkoutInterval? = programIntervals?.getOrNull(subIntervalIndex)

    // Compares programInterval, not the list index, against the current index. It returns the list
    // index of the first later active interval in the given round, or null if there is none.
    private fun getNextActiveIntervalIndex(round: Int): Int? {
        val intervals = programIntervals ?: return null

        var targetIndex = -1
        for ((index, interval) in intervals.withIndex()) {
            if (interval.programInterval > currentIntervalIndex && interval.round == round && interval.isActiveInterval) {
                targetIndex = index
                break
            }
        }

        return if (targetIndex >= 0) {
            targetIndex
        } else {
            null
        }
    }

    // currentInterval.programInterval is used as the start index of the sublist, so it must lie
    // within 0..size. A current set of null is compared as 0. For example, if the current set is 2
    // and a later interval has set 3, the result is 3.
    private fun getNextSet(currentInterval: WorkoutInterval): Int? {
        val intervals = programIntervals ?: return null
        val upcomingIntervals = intervals.subList(currentInterval.programInterval, intervals.size)
        return upcomingIntervals.firstOrNull { it.set != null && it.set != (currentInterval.set ?: 0) }
            ?.set
    }

    // Skips the first programInterval entries, then returns the first round found after them.
    fun getNextRound(interval: WorkoutInterval): Int? {
        return programIntervals?.drop(interval.programInterval)
            ?.firstOrNull { it.round != null }
            ?.round
    }

    // Equals the round value of the last interval that has one.
    fun getNumberOfRounds(): Int? {
        return programIntervals?.lastOrNull { it.round != null }?.round
    }

    // A null interval is never last. Otherwise, an interval is last when its programInterval
    // equals the program's intervalCount.
    fun isLastInterval(interval: WorkoutInterval?): Boolean {
        interval ?: return false
        return interval.programInterval == selectedProgramConfig?.intervalCount
    }

    // Also true when there is no current interval.
    fun isLastSet(): Boolean = currentInterval?.let { getNextSet(it) } == null

    // Needs both set and round; it returns the first active interval matching both.
    fun getActiveInterval(set: Int?, round: Int?): WorkoutInterval? {
        set ?: return null
        round ?: return null
        val intervals = programIntervals ?: return null
        return intervals.firstOrNull { it.set == set && it.round == round && it.isActiveInterval }
    }

    private val programIntervals: List<WorkoutInterval>?
        get() = selectedProgramConfig?.intervals

    // Options always come from the SELECT_552_DUMBBELLS product, or an empty list if it has none.
    fun getWeightInputOptions(isMetric: Boolean = useMetricUnits()): List<String> {
        return ProductId.SELECT_552_DUMBBELLS.weightOptions(isMetric) ?: emptyList()
    }

    // Values run from 0 to the maximum inclusive. For a reps interval that gives 101 entries ("0"
    // to "100"). A duration interval uses its timeInSeconds, or 180 when that is missing.
    fun getExerciseInputOptions(interval: WorkoutInterval): List<String> {
        val maxValue = if (interval.isDurationBasedInterval) {
            interval.timeInSeconds ?: DEFAULT_MAX_DURATION
        } else {
            DEFAULT_MAX_REPS
        }
        return (0..maxValue).map { it.toString() }
    }

    // Overwrites rather than adds: the analyzer's running count replaces time under tension for
    // duration-based intervals and repsActual otherwise.
    private fun insertAnalyzerRepetitionCount(engineData: WorkoutEngineData) {
        if (isAnalyzerActive) {
            getInterval(engineData.subIntervalIndex)?.let {
                val repetitionCount = analyzerUseCases.repetitionCount
                if (it.isDurationBasedInterval) {
                    it.timeUnderTensionInSeconds = repetitionCount
                } else {
                    it.repsActual = repetitionCount
                }
            }
        }
    }

    // A null interval is ignored. A recorded interval is always marked not skipped, even if it was
    // skipped earlier.
    fun recordExercise(
        exerciseDataTypeValueMap: Map<ExerciseRecordType, Any>,
        interval: WorkoutInterval?,
    ) {
        interval?.let {
            updateRepsAndWeight(it, exerciseDataTypeValueMap)
            it.skipped = false
        }
    }

    // Analyzer data is cleared first, and only when the analyzer is enabled. For example, if
    // current index 7 is preceded by a positioning interval at 6, the engine seeks to 6; otherwise
    // it stays at 7.
    fun restartExercise() {
        resetDataForInterval(currentInterval)

        // restart from the positioning interval when the exercise has one
        var intervalIndex = currentIntervalIndex - 1
        if (getInterval(intervalIndex)?.isPositioningInterval != true) {
            intervalIndex = currentIntervalIndex
        }
        (workoutService as? WeightsWorkoutEngine)?.skipToStartOfInterval(intervalIndex)
        // Resumes even when the service is not a WeightsWorkoutEngine, in which case no seek took
        // place.
        resumeWorkout()
    }

    fun skipToNextExercise() {
        // The target is the next active interval in the current round; without a round or a match
        // it falls back to the current index. For example, current 4 and target 6 marks 4, 5 and 6
        // as skipped, then seeks to the end of 6.
        val nextIntervalIndex = currentInterval?.round?.let { getNextActiveIntervalIndex(it) } ?: currentIntervalIndex
        setSkippedIntervals(nextIntervalIndex)
        (workoutService as? WeightsWorkoutEngine)?.skipToEndOfInterval(nextIntervalIndex)
    }

    fun skipToNextInterval() {
        (workoutService as? WeightsWorkoutEngine)?.skipToStartOfInterval(currentIntervalIndex + 1)
        // Seeks to the start of the next index, then resumes.
        resumeWorkout()
    }

    fun cancelWorkout() {
        programIntervals?.apply {
            // Remaining intervals are marked skipped only when intervals exist and the minimum
            // completion time has passed; the workout is stopped either way.
            if (isNotEmpty() && WorkoutDataUtil.isWorkoutMinCompleteDurationPassed(currentElapsedTime)) {
                setRemainingIntervalsAsSkipped()
            }
        }
        stopWorkout()
    }

    // The event carries every active interval of the ending round, not only those already done.
    private fun onEndOfRound(interval: WorkoutInterval) {
        val endOfRoundIntervals =
            programIntervals?.filter { it.isActiveInterval && it.round == interval.round }
                ?: emptyList()

        mipWorkoutEventObservable.onNext(
            MipWorkoutEvent.EndOfRound(
                intervalsInRound = endOfRoundIntervals,
            ),
        )
    }

    // No event is emitted when the engine data has no interval state.
    private fun onIntervalChanged(engineData: WorkoutEngineData) {
        engineData.intervalState?.let {
            mipWorkoutEventObservable.onNext(
                MipWorkoutEvent.IntervalChanged(upcomingInterval = it),
            )
        }
    }

    // A positioning interval looks ahead to the following interval's weight target. Without a
    // current interval the result is null.
    private fun productForCurrentExercise(): ProductId? {
        val requiresSelectWeight = currentInterval?.let { interval ->
            if (interval.isPositioningInterval) {
                nextInterval?.weightPerSideInLbsTarget != null
            } else {
                interval.weightPerSideInLbsTarget != null
            }
        } ?: false

        return if (requiresSelectWeight) {
            ProductId.SELECT_552_DUMBBELLS
        } else {
            null
        }
    }

    // Only with the analyzer enabled: reps and time under tension are zeroed and the analyzer is
    // told to reset the interval.
    private fun resetDataForInterval(interval: WorkoutInterval?) {
        if (isAnalyzerEnabled) {
            interval?.let {
                it.repsActual = 0
                it.timeUnderTensionInSeconds = 0
                analyzerUseCases.onResetInterval(it)
            }
        }
    }

    private fun setAsSkipped(interval: WorkoutInterval) {
        val intervalHasActualReps = (interval.repsActual ?: 0) > 0
        val intervalHasActualTut = (interval.timeUnderTensionInSeconds ?: 0) > 0
        // Because && binds tighter than ||, this reads as: analyzer disabled, or analyzer enabled
        // with no reps and no time under tension. Work the analyzer has already counted therefore
        // survives a skip.
        if (!isAnalyzerEnabled || intervalHasActualReps.not() && intervalHasActualTut.not()) {
            interval.skipped = true
            interval.timeUnderTensionInSeconds = 0
            interval.repsActual = 0
        }
    }

    // The starting position is found by equality with currentInterval. If it is not found,
    // indexOfFirst returns -1, which subList rejects.
    private fun setRemainingIntervalsAsSkipped() {
        programIntervals?.let { intervals ->
            val currentIntervalIndex = intervals.indexOfFirst { it == currentInterval }

            intervals.subList(currentIntervalIndex, intervals.size)
                .forEach { interval ->
                    if (interval.isActiveInterval) {
                        setAsSkipped(interval)
                    }
                }
        }
    }

    private fun setSkippedIntervals(selectedIntervalIndex: Int) {
        // The range is inclusive and is empty when the target is below the current index.
        for (skippedIntervalIndex in currentIntervalIndex..selectedIntervalIndex) {
            getInterval(skippedIntervalIndex)?.let {
                setAsSkipped(it)
            }
        }
    }

    private fun startWorkoutForAnalyzer() {
        // The provider reads live manager state, so each query by the analyzer sees the latest
        // engine data and program.
        analyzerUseCases.onStartWorkout(dataProvider = object : VayMetadataRepository.MetadataWorkoutDataProvider {
            override fun currentIntervalIndex(): Int = currentIntervalIndex

            override fun getInterval(subIntervalIndex: Int): WorkoutInterval? =
                this@WeightsWorkoutManager.getInterval(subIntervalIndex)

            override fun productForCurrentExercise(): ProductId? =
                this@WeightsWorkoutManager.productForCurrentExercise()
        })
    }

    private fun stopWorkoutForAnalyzer() {
        // Returns without calling the analyzer when no program is selected.
        analyzerUseCases.onStopWorkout(programIntervals ?: return)
    }

    private fun updateRepsAndWeight(
        interval: WorkoutInterval,
        exerciseDataTypeValueMap: Map<ExerciseRecordType, Any>,
    ) {
        // save weight
        if (exerciseDataTypeValueMap.containsKey(ExerciseRecordType.WEIGHT_PER_SIDE)) {
            // A value that is not a Double stores null.
            interval.weightPerSideInLbsActual = exerciseDataTypeValueMap.getValue(ExerciseRecordType.WEIGHT_PER_SIDE) as? Double
        }

        // save reps entry
        if (exerciseDataTypeValueMap.containsKey(ExerciseRecordType.REPS)) {
            // A value that is not an Int becomes null; for duration-based intervals that value
            // goes into time under tension.
            val reps = exerciseDataTypeValueMap.getValue(ExerciseRecordType.REPS) as? Int

            if (interval.isDurationBasedInterval) {
                interval.timeUnderTensionInSeconds = reps
            } else {
                interval.apply {
                    // Only a push-up flagged PUSH_UPS_ON_KNEES is marked modified; any other entry
                    // clears the flag.
                    modified = exerciseDefinition?.id == WeightsExercise.PUSH_UP && exerciseDataTypeValueMap.getOrDefault(ExerciseRecordType.PUSH_UPS_ON_KNEES, false) == true
                    repsActual = reps
                }
            }
        }
    }

    companion object {
        /**
         * Upper bounds for the input options when an interval has no duration of its own.
         */
        const val DEFAULT_MAX_DURATION = 180
        const val DEFAULT_MAX_REPS = 100

        /**
         * Written into every summary's workout data as its uuid.
         */
        const val NO_MACHINE_LINK_WORKOUT_UUID = "N/A_N/A_N/A"
    }
}
