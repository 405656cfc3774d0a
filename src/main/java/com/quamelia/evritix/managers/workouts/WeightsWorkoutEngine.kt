/*
 * Drives a weights workout from a video player's position instead of from equipment. Each position
 * the video use cases emit ticks the engine, which finds the interval holding that position,
 * publishes engine data and appends a stream sample. Heart rate comes from a BLE subscription that
 * keeps only the latest reading. startWorkout must run first, because it resets the counters and
 * opens both subscriptions in one shared CompositeDisposable. stopWorkout clears those
 * subscriptions and emits the single summary that onWorkoutEnded delivers, while pause and resume
 * only flip a flag, publish a state and control the video.
 */
package com.quamelia.evritix.managers.workouts

import com.quamelia.evritix.data.AppWorkoutData
import com.quamelia.evritix.data.ConsolidatedWorkoutData
import com.quamelia.evritix.data.CountdownState
import com.quamelia.evritix.data.FirmwareStuckButtonInfo
import com.quamelia.evritix.data.HeartRateReading
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.enums.AppWorkoutState
import com.quamelia.evritix.data.enums.WorkoutProgramId
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper
import com.quamelia.evritix.service.workout.WorkoutServiceWrapper
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutVideoUseCases
import com.quamelia.evritix.util.StreamDataList
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import java.util.concurrent.TimeUnit

class WeightsWorkoutEngine(
    private val heartRatePeripheral: HeartRateConnectionWrapper,
    private val weightsWorkoutVideoUseCases: WeightsWorkoutVideoUseCases
) : WorkoutServiceWrapper {

    override var selectedProgramConfig: WorkoutProgramConfig? = null

    /**
     * Always null here; state changes are published through workoutStateSubject instead.
     */
    override val appWorkoutState: AppWorkoutState? = null

    /**
     * A PublishSubject gives subscribers only the states emitted after they subscribe, with no
     * replay of the current one.
     */
    override val workoutStateSubject: Subject<AppWorkoutState> = PublishSubject.create()

    override var isStreamingSelected: Boolean? = false

    private var isWorkoutRunning: Boolean = false
    private var isWorkoutActive: Boolean = false
    private var isWorkoutStopped: Boolean = false
    private var isWorkoutPreparing: Boolean = false
    private var isWorkoutCompleting: Boolean = false

    private val streamDataList = StreamDataList()

    private var lastHeartRateReading: HeartRateReading? = null

    /**
     * Receives exactly one value per stopWorkout, read by onWorkoutEnded.
     */
    private var workoutSummarySubject = PublishSubject.create<ConsolidatedWorkoutData>()
    private var workoutStreamDataSubject = PublishSubject.create<WorkoutStreamData>()
    private var workoutEngineDataSubject = PublishSubject.create<WorkoutEngineData>()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Counts video position emissions since startWorkout and is reported as elapsed seconds, so it
     * matches seconds only when the player emits once per second.
     */
    private var elapsedTime = 0
    /**
     * Running mean of accepted BLE readings, with bleHRDataCount as its sample count; both are
     * floats so the weights in adjustRunningHRCalculations divide without truncation.
     */
    private var avgHRFromBle = 0f
    private var bleHRDataCount = 0f
    /**
     * Can be -1 when no interval contains the current position, because indexOfFirst returns -1 on
     * no match.
     */
    private var activeIntervalIndex = 0

    /**
     * LATEST backpressure means a slow consumer skips to the newest sample instead of buffering
     * every tick.
     */
    override fun onWorkoutDataAvailable(): Flowable<WorkoutStreamData> = workoutStreamDataSubject.toFlowable(BackpressureStrategy.LATEST)

    override fun onEngineDataAvailable(): Flowable<WorkoutEngineData> = workoutEngineDataSubject.toFlowable(BackpressureStrategy.LATEST)

    override fun onCountdownChanged(): Observable<CountdownState> = Observable.empty()

    override fun getConsoleProgramConfigs(): Single<List<WorkoutProgramConfig>> = Single.just(listOf())

    override val streamData: StreamDataList get() = streamDataList

    override fun isWorkoutStopped() = isWorkoutStopped

    override fun isWorkoutCompleting() = isWorkoutCompleting

    /**
     * The subject does not replay, so a caller must subscribe before stopWorkout or it never sees
     * the summary.
     */
    override fun onWorkoutEnded(): Single<ConsolidatedWorkoutData> = workoutSummarySubject.firstOrError()

    override fun isWorkoutPreparing(): Boolean = isWorkoutPreparing

    /**
     * Derived only from the running flag, so this is also true before startWorkout and after
     * stopWorkout.
     */
    override fun isWorkoutPaused(): Boolean = !isWorkoutRunning

    override fun isWorkoutRunning(): Boolean = isWorkoutRunning

    override fun isWorkoutActive(): Boolean = isWorkoutActive

    override val isFitnessAssessmentRunning: Boolean get() = selectedProgramConfig?.programId == WorkoutProgramId.NLS_WEIGHTS_FITNESS_ASSESSMENT

    /**
     * resetEngine clears the disposables first; if it ran after the two subscribe calls, it would
     * cancel the subscriptions just opened.
     */
    override fun startWorkout(userDetails: UserDetails?) {
        resetEngine()
        receiveHRData()
        subscribeToVideoClock()
        setWorkoutRunning(true)
        setWorkoutActive(true)
        setWorkoutStopped(false)
        setWorkoutPreparing(false)
        setWorkoutCompleting(false)
        workoutStateSubject.onNext(AppWorkoutState.NLS_WORKOUT_RUNNING)
    }

    override fun prepareWorkout() {
        setWorkoutPreparing(true)
    }

    override fun clearPreparing() {
        setWorkoutPreparing(false)
    }

    override fun resumeWorkout() {
        setWorkoutRunning(true)
        workoutStateSubject.onNext(AppWorkoutState.NLS_WORKOUT_RUNNING)
        weightsWorkoutVideoUseCases.resumeVideo()
    }

    override fun pauseWorkout() {
        setWorkoutRunning(false)
        workoutStateSubject.onNext(AppWorkoutState.NLS_WORKOUT_PAUSED)
        weightsWorkoutVideoUseCases.pauseVideo()
    }

    /**
     * Clearing the subscriptions before generating the summary stops further ticks, so elapsedTime
     * and the heart-rate average are fixed when they are reported.
     */
    override fun stopWorkout() {
        setWorkoutActive(false)
        setWorkoutRunning(false)
        setWorkoutStopped(true)
        workoutStateSubject.onNext(AppWorkoutState.NLS_WORKOUT_STOPPED)
        weightsWorkoutVideoUseCases.stopVideo()
        compositeDisposable.clear()
        generateWorkoutSummary()
    }

    override fun setWorkoutCompleting(completing: Boolean) {
        isWorkoutCompleting = completing
    }

    override fun enableAutoAdjust(enable: Boolean) {
        // no-op for non treadmill
    }

    override fun enableStreamData() {
        // no-op for non treadmill
    }

    override fun setSelectedProgram(workout: WorkoutProgramConfig?) {
        selectedProgramConfig = workout
    }

    override fun isButtonStuck(): FirmwareStuckButtonInfo? = null

    fun setWorkoutRunning(running: Boolean) {
        isWorkoutRunning = running
    }

    fun setWorkoutActive(active: Boolean) {
        isWorkoutActive = active
    }

    fun setWorkoutStopped(stopped: Boolean) {
        isWorkoutStopped = stopped
    }

    fun setWorkoutPreparing(preparing: Boolean) {
        isWorkoutPreparing = preparing
    }

    private fun generateEngineData(videoPlayerMillis: Int) {
        // The elvis fallback applies only when there is no config or no interval list; a missed
        // match still gives -1. Example: with intervals [0, 30000) and [30000, 60000), position
        // 45000 gives 1 and position 60000 gives -1.
        activeIntervalIndex = selectedProgramConfig?.intervals?.indexOfFirst {
            videoPlayerMillis >= it.startTimeMillis && videoPlayerMillis < it.endTimeMillis
        } ?: 0

        workoutEngineDataSubject.onNext(
            WorkoutEngineData().apply {
                elapsedWorkoutTime = elapsedTime
                intervalStateTimeRemaining = getIntervalTimeRemaining(videoPlayerMillis)
                // Null when the index is -1 or out of range, because getActiveInterval uses
                // getOrNull.
                intervalState = getActiveInterval()?.intervalState
                subIntervalIndex = activeIntervalIndex
                heartRate = getLastHeartRate()
            }
        )

        updateStreamData(elapsedTime, getLastHeartRate())
    }

    /**
     * adaptiveData is null because this engine produces no adaptive results.
     */
    private fun generateWorkoutSummary() {
        workoutSummarySubject.onNext(
            ConsolidatedWorkoutData(
                workoutData = AppWorkoutData().apply {
                    elapsedTimeInSeconds = elapsedTime
                    // Counts the interval in progress as completed, so index 1 reports 2 and an
                    // index of -1 reports 0.
                    intervalsCompleted = getIntervalsCompleteCount()
                    avgHeartRate = avgHRFromBle.toDouble()
                },
                adaptiveData = null
            )
        )
    }

    /**
     * Incremental mean with no history stored. Example: after two readings averaging 100, a third
     * reading of 130 gives 2/3 × 100 + 1/3 × 130 = 110.
     */
    private fun adjustRunningHRCalculations(newHR: Int) {
        bleHRDataCount++
        avgHRFromBle =
            (bleHRDataCount - 1) / bleHRDataCount * avgHRFromBle + 1 / bleHRDataCount * newHR
    }

    private fun getActiveInterval() = selectedProgramConfig?.intervals?.getOrNull(activeIntervalIndex)

    private fun getIntervalsCompleteCount() = activeIntervalIndex + 1

    /**
     * Uses the interval's end, so time remaining counts down as the video plays. toSeconds
     * truncates, so end 30000 at position 12500 leaves 17500 ms, which becomes 17.
     */
    private fun getIntervalTimeRemaining(videoPlayerMillis: Int): Int {
        val millisRemaining = getActiveInterval()?.let {
            it.endTimeMillis - videoPlayerMillis
        } ?: 0

        return TimeUnit.MILLISECONDS.toSeconds(millisRemaining.toLong()).toInt()
    }

    /**
     * This has a side effect: every non-expired reading it returns is folded into the average. A
     * null reading compares unequal to false and, like an expired one, yields 0.0 without touching
     * the average.
     */
    private fun getLastHeartRate(): Double {
        return if (lastHeartRateReading?.isExpired == false) {
            val bpm = lastHeartRateReading!!.bpm
            adjustRunningHRCalculations(bpm)

            bpm.toDouble()
        } else {
            0.0
        }
    }

    private fun onTick(videoPlayerMillis: Int) {
        elapsedTime++
        generateEngineData(videoPlayerMillis)
    }

    private fun receiveHRData() {
        Timber.d("subscribing to HR readings")
        // An error or completion clears the stored reading, so later ticks report 0.0 instead of a
        // stale heart rate.
        heartRatePeripheral.subscribeToBleHeartRateReadings(60L)
            .subscribeBy(
                onError = { Timber.d("error: ${it.message}"); lastHeartRateReading = null },
                onComplete = { lastHeartRateReading = null },
                onNext = { reading -> lastHeartRateReading = reading }
            )
            .addTo(compositeDisposable)
    }

    private fun resetEngine() {
        elapsedTime = 0
        activeIntervalIndex = 0
        lastHeartRateReading = null
        bleHRDataCount = 0f
        avgHRFromBle = 0f
        // clear() disposes the previous workout's subscriptions and leaves the container reusable
        // for the new ones added by startWorkout.
        compositeDisposable.clear()
    }

    /**
     * Each emitted position is one tick; the position is narrowed to Int milliseconds before use.
     */
    private fun subscribeToVideoClock() {
        weightsWorkoutVideoUseCases.playerPositionSubject
            .subscribeBy {
                onTick(it.toInt())
            }
            .addTo(compositeDisposable)
    }

    /**
     * Stream data here carries only time and heart rate; the other fields keep their defaults.
     */
    private fun updateStreamData(elapsedTime: Int, heartRateInBpm: Double) {
        streamDataList.add(
            WorkoutStreamData().apply {
                this.elapsedTime = elapsedTime.toDouble()
                this.heartRate = heartRateInBpm
            }
        )
    }

    /**
     * Publishes engine data for the new position at once, without advancing elapsedTime, so the UI
     * updates before the next player tick. The start lies inside the interval's range, so the
     * published index is this interval unless an earlier one also covers it.
     */
    fun skipToStartOfInterval(intervalIndex: Int) {
        selectedProgramConfig?.intervals?.getOrNull(intervalIndex)?.let {
            val positionFrom = it.startTimeMillis
            weightsWorkoutVideoUseCases.seekVideo(positionFrom)
            Timber.d("SKIPPING TO START OF INTERVAL $intervalIndex")
            generateEngineData(positionFrom)
        }
    }

    /**
     * Interval ends are exclusive in generateEngineData, so after this seek the published index is
     * the interval that begins at this position, or -1 if none does.
     */
    fun skipToEndOfInterval(intervalIndex: Int) {
        selectedProgramConfig?.intervals?.getOrNull(intervalIndex)?.let {
            val positionTo = it.endTimeMillis
            weightsWorkoutVideoUseCases.seekVideo(positionTo)
            Timber.d("SKIPPING TO END OF INTERVAL $intervalIndex")
            generateEngineData(positionTo)
        }
    }
}
