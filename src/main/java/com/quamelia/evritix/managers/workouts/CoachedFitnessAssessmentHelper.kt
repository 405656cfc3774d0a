/*
 * A mixin interface that adds fitness-assessment coaching to a workout manager: implementers
 * supply the service, repository, coaching manager, subjects and mutable state, and the default
 * methods drive them. Engine data goes into checkFitnessAssessmentInterval, which publishes
 * interval changes and starts a timed fallback when there are no coaching snippets. Stream data
 * goes through evaluateCoachingSnippets to the coaching manager on an IO thread. When snippets
 * finish, onIntervalSnippetsComplete emits a completion or sprint-ready event, holding it back
 * until the state subject reports RUNNING_WORKOUT if the workout is paused. maxBurnRate is a
 * running peak, raised per stream sample and reset by clearIFACoachingSnippets.
 */
package com.quamelia.evritix.managers.workouts

import android.content.Context
import com.quamelia.evritix.data.ConsolidatedWorkoutData
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.enums.MipWorkoutEvent
import com.quamelia.evritix.data.enums.MipWorkoutState
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.SprintBasedIfaCoachingManager
import com.quamelia.evritix.service.workout.SprintBasedIFAWorkout
import com.quamelia.evritix.service.workout.WorkoutServiceWrapper
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Interfaces cannot hold backing fields, so each implementer must provide real storage for the
 * properties below for the default methods to keep state between calls.
 */
interface CoachedFitnessAssessmentHelper : HalManager.HalIntervalSnippetsCompletedListener {
    val context: Context
    val workoutService: WorkoutServiceWrapper
    val workoutSummaryRepository: WorkoutSummaryRepository
    /**
     * Holds the pending subscriptions made by queueEventUntilNext, and clearQueuedEvents drops
     * them so their events are never emitted.
     */
    val queuedEventsCompositeDisposable: CompositeDisposable
    val ifaCoachingManager: SprintBasedIfaCoachingManager

    /**
     * The peak burn rate seen so far, passed to coaching evaluation; it only rises until
     * clearIFACoachingSnippets sets it back to 0.0.
     */
    var maxBurnRate: Double
    var workoutSummaryId: String
    /**
     * The last interval state seen, used both for change detection and by the fallback to decide
     * whether to start its timer.
     */
    var fitnessAssessmentInterval: WorkoutIntervalState?
    var mipWorkoutEventObservable: PublishSubject<MipWorkoutEvent>
    val mipWorkoutStateObservable: BehaviorSubject<MipWorkoutState>

    fun checkFitnessAssessmentInterval(engineData: WorkoutEngineData) {
        // Acts only on a change, so repeated samples in the same interval do nothing; a change to
        // null is stored but emits no event.
        if (engineData.intervalState != fitnessAssessmentInterval) {
            fitnessAssessmentInterval = engineData.intervalState

            fitnessAssessmentInterval?.let { intervalState ->
                if (ifaCoachingManager.coachingSnippets.isEmpty()) {
                    Timber.i("no coaching snippets, doing fallback IFA behavior")
                    noIFAcoachingFallback()
                }
                mipWorkoutEventObservable.onNext(MipWorkoutEvent.IFAIntervalChanged(intervalState))
            }
        }
    }

    fun evaluateCoachingSnippets(
        data: WorkoutEngineData,
        steamData: WorkoutStreamData,
        maxBurnRate: Float
    ) {
        if (!shouldEvaluateCoachingSnippets()) return
        // A missing config, interval or range value gives a target of 0f.
        val minTargetForInterval = (workoutService.selectedProgramConfig
            ?.intervals?.get(data.subIntervalIndex)?.displayTargetRangeMin?.toFloat()) ?: 0f
        val maxTargetForInterval = (workoutService.selectedProgramConfig
            ?.intervals?.get(data.subIntervalIndex)?.displayTargetRangeMax?.toFloat()) ?: 0f
        // Samples with zero elapsed time are skipped, so nothing is evaluated before the workout
        // clock starts.
        if (steamData.elapsedTime != 0.0) {
            // coaching evaluation runs off the calling thread
            Schedulers.io().scheduleDirect {
                ifaCoachingManager.eval(
                    data.intervalState,
                    steamData.burnRate.toFloat(),
                    steamData.resistanceLevel,
                    minTargetForInterval,
                    maxTargetForInterval,
                    steamData.calories.toInt(),
                    steamData.elapsedTime.toInt(),
                    maxBurnRate,
                    data.intervalStateTimeRemaining
                )
            }
        }
    }

    // region helper methods
    fun isFitnessAssessmentRunning(): Boolean = workoutService.isFitnessAssessmentRunning

    private fun shouldEvaluateCoachingSnippets(): Boolean {
        if (!isFitnessAssessmentRunning()) return false
        if (ifaCoachingManager.coachingSnippets.isEmpty()) return false
        return true
    }

    // only the interval at index 8 reports its actual remaining time
    fun fitnessAssessmentTimeRemaining(engineData: WorkoutEngineData): Int {
        // Any other index yields 1, so index 3 with 40 seconds remaining returns 1.
        return if (engineData.subIntervalIndex == 8) engineData.intervalStateTimeRemaining else 1
    }

    fun startFitnessAssessmentSprint() {
        (workoutService as? SprintBasedIFAWorkout)?.startIFASprintInterval()
    }

    /**
     * The subscription lives in the caller's disposable, and nothing is subscribed when the
     * service is not a SprintBasedIFAWorkout.
     */
    fun watchForUpdatedIFAConfig(workoutCallbacksDisposable: CompositeDisposable) {
        // capture updated config data and update the local program config, and update the workout summary
        (workoutService as? SprintBasedIFAWorkout)?.getUpdatedIFAProgramConfig()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.io())
            ?.subscribeBy(
                onNext = {
                    Timber.i("got updated bike IFA program config")
                    updateFitnessAssessmentProgramConfig(it)
                }
            )
            ?.addTo(workoutCallbacksDisposable)
    }

    fun updateFitnessAssessmentProgramConfig(updatedProgramConfig: WorkoutProgramConfig) {
        // The service config is replaced before the event goes out, so subscribers that read
        // selectedProgramConfig see the new one.
        workoutService.selectedProgramConfig = updatedProgramConfig
        mipWorkoutEventObservable.onNext(MipWorkoutEvent.ProgramConfigUpdated(updatedProgramConfig))

        // update workout summary config
        workoutSummaryRepository.updateWorkoutSummaryAsync(workoutSummaryId) {
            programConfig = updatedProgramConfig
            manufacturer = null
            contents = HashMap()
            completed = false
        }
    }

    fun updateMaxBurnRateForCoaching(streamData: WorkoutStreamData) {
        val burnRate = streamData.burnRate
        // Keeps the highest value only: samples of 5.0 then 3.0 leave maxBurnRate at 5.0.
        if (burnRate > maxBurnRate) {
            maxBurnRate = burnRate
        }
    }

    fun hasCompletedAllIntervals(consolidatedWorkoutData: ConsolidatedWorkoutData): Boolean {
        // Exact equality: a config with 9 intervals and 9 completed gives true, 8 completed gives
        // false, and no config gives false.
        return workoutService.selectedProgramConfig?.let { selectedProgramConfig ->
            selectedProgramConfig.intervalCount ==
                    consolidatedWorkoutData.workoutData.intervalsCompleted
        } ?: false
    }

    // endregion

    // Emits the event right away while the workout is running, otherwise once it is running again
    override fun onIntervalSnippetsComplete() {
        if (!isFitnessAssessmentRunning()) return
        // The final recover interval ends the assessment; any other finished snippet set leads to
        // the sprint prompt.
        val event = when (ifaCoachingManager.isFinalRecoverInterval()) {
            true -> MipWorkoutEvent.FitnessAssessmentComplete
            false -> MipWorkoutEvent.FitnessAssessmentReadyForSprint
        }
        if (workoutService.isWorkoutRunning()) {
            mipWorkoutEventObservable.onNext(event)
        } else {
            queueEventUntilNext(event, MipWorkoutState.RUNNING_WORKOUT)
        }
    }

    private fun queueEventUntilNext(event: MipWorkoutEvent, workoutState: MipWorkoutState) {
        // The state subject replays its current value, so if the state already equals workoutState
        // the event is emitted at once; take(1) ends the wait after the first match.
        mipWorkoutStateObservable
            .filter { it == workoutState }
            .take(1)
            .ignoreElements()
            .subscribeBy(
                onComplete = {
                    Timber.i("complete, emitting queued event $event")
                    mipWorkoutEventObservable.onNext(event)
                },
                onError = {
                    Timber.d("queued event error: $it \n $event will not be emitted")
                }
            )
            .addTo(queuedEventsCompositeDisposable)
    }

    /**
     * clear disposes the pending waits but leaves the composite usable for later queued events.
     */
    fun clearQueuedEvents() {
        queuedEventsCompositeDisposable.clear()
    }

    fun clearIFACoachingSnippets(workoutData: ConsolidatedWorkoutData) {
        // The end-of-assessment snippet list is emptied only mid-assessment, while the burn-rate
        // peak is reset in every case.
        if (isFitnessAssessmentRunning() && !hasCompletedAllIntervals(workoutData))
            ifaCoachingManager.endOfFitnessAssessmentSnippet = arrayListOf()
        this.maxBurnRate = 0.0
    }

    private fun noIFAcoachingFallback() {
        // Only warmup or recover intervals get the fallback: after 15 seconds
        // onIntervalSnippetsComplete runs as if the snippets had finished, and it still returns
        // early if the assessment is not running.
        if (fitnessAssessmentInterval == WorkoutIntervalState.NLS_INTERVAL_STATE_WARMUP || fitnessAssessmentInterval == WorkoutIntervalState.NLS_INTERVAL_STATE_RECOVER)
            Observable.timer(15, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onComplete = {
                        onIntervalSnippetsComplete()
                        Timber.i("emitting manual show IFA START/STOP button event")
                    }
                )
    }
}
