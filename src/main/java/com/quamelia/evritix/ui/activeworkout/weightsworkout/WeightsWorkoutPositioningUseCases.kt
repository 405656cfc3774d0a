/*
 * Turns workout-manager and pose-analyzer streams into positioning state changes and spoken
 * coaching for a weights workout. configureObservables subscribes five handlers that share mutable
 * state: the last emitted positioning state, per-key rep feedback tallies, the last spoken time,
 * the latest session state and two timer disposables. Positioning moves through GuidanceBuffer,
 * then Looking after a two-second timer, or straight to PositioningSuccess when EXERCISING
 * arrives; pausing emits Paused. Rep feedback is spoken through the audio use cases once a key
 * repeats, within per-key and per-interval caps, and a timer speaks a trainer alert unless it is
 * reset first. Results reach callers through the two subjects returned by the getters.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout

import ai.vay.client.api.SessionState
import ai.vay.client.model.motion.FeedbackImportance
import com.quamelia.evritix.data.FeedbackMessage
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.enums.MipWorkoutEvent
import com.quamelia.evritix.data.enums.MipWorkoutState
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.managers.workouts.WeightsWorkoutManager
import com.quamelia.evritix.vay.data.repositories.VayMappingConfigRepository
import com.quamelia.evritix.vay.domain.usecases.AnalyzerUseCases
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import model.RepFeedback as AnalyzerRepFeedback

class WeightsWorkoutPositioningUseCases(
    private val weightsWorkoutAudioUseCases: WeightsWorkoutAudioUseCases,
    private val workoutManager: WeightsWorkoutManager,
    private val analyzerUseCases: AnalyzerUseCases,
    private val vayMappingConfigRepository: VayMappingConfigRepository
) {

    companion object {
        /**
         * 5000 ms, compared with the time elapsed since lastSpokenFeedbackTime.
         */
        private val MINIMUM_TIME_BETWEEN_FEEDBACK_SPOKEN = TimeUnit.SECONDS.toMillis(5)
        /**
         * Compared with intervalStateTimeRemaining, which is in seconds; rep feedback and trainer
         * alerts run only while more than 9 seconds remain.
         */
        private const val MINIMUM_REP_FEEDBACK_TIME = 9 // seconds
        /**
         * Serves as both thresholds: a key must be triggered at least twice before it is spoken,
         * and each key is spoken at most twice.
         */
        private const val MINIMUM_REP_FEEDBACK_COUNT = 2
        /**
         * Cap on the sum of spokenCount over all keys; it is reset when the interval changes.
         */
        private const val MINIMUM_INTERVAL_FEEDBACK_COUNT = 3

        private const val POSITIONING_GUIDANCE_DELAY = 2L // seconds
        private const val MIN_TIME_TRAINER_ALERT_FEEDBACK = 12L // seconds
        /**
         * Compared with remaining time converted to milliseconds, so guidance stops once one
         * second or less is left.
         */
        private const val POSITIONING_GUIDANCE_CUT_OFF_TIME = 1000L // milliseconds
    }

    enum class PositioningState {
        Paused, PositioningSuccess, GuidanceBuffer, Looking
    }

    /**
     * previousState is null on the first emission after construction or clear().
     */
    data class PositioningEvent(val previousState: PositioningState?, val currentState: PositioningState?)

    /**
     * triggeredCount starts at 1 because creating the entry counts as the first trigger;
     * spokenCount rises only in the audio completion callback.
     */
    data class RepFeedback(val key: Int, val importance: FeedbackImportance, private var variants: List<FeedbackMessage>, var triggeredCount: Int = 1, var spokenCount: Int = 0) {
        /**
         * Each read picks a fresh random variant, so repeated reads can return different messages.
         */
        val feedback: FeedbackMessage? get() = if (variants.isNotEmpty()) variants.random() else null
    }


    private val positioningSubject: PublishSubject<PositioningEvent> = PublishSubject.create()
    private val repFeedbackSubject: PublishSubject<List<RepFeedback>> = PublishSubject.create()

    private var positioningGuidanceBufferDisposable: Disposable? = null
    private var trainerAlertFeedbackTimerDisposable: Disposable? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * Used both to drop repeated emissions and to block the guidance timer while already Looking.
     */
    private var previousPositioningState: PositioningState? = null

    /**
     * Zero means nothing has been spoken this interval, so the five-second gap check passes at
     * once.
     */
    private var lastSpokenFeedbackTime = 0L
    private var repFeedbacks: MutableList<RepFeedback> = mutableListOf()

    private var currentSessionState = SessionState.NO_HUMAN

    private var trainerAlertFeedback: FeedbackMessage? = null

    /**
     * Recomputed on every read. Example: 20 s remaining, one line spoken in total, last spoken 6 s
     * ago, workout running in an active interval gives true.
     */
    private val shouldHandleExerciseRepFeedback: Boolean
        get() {
            val currentTime = System.currentTimeMillis()
            val intervalTimeRemaining = workoutManager.lastEngineData?.intervalStateTimeRemaining ?: 0
            val currentFeedbackCount = repFeedbacks.sumOf { it.spokenCount }

            val minimumTimeBetweenFeedback = currentTime - lastSpokenFeedbackTime >= MINIMUM_TIME_BETWEEN_FEEDBACK_SPOKEN

            return workoutManager.isWorkoutRunning &&
                    workoutManager.currentInterval?.isActiveInterval() == true &&
                    intervalTimeRemaining > MINIMUM_REP_FEEDBACK_TIME &&
                    currentFeedbackCount < MINIMUM_INTERVAL_FEEDBACK_COUNT &&
                    minimumTimeBetweenFeedback
        }

    /**
     * Same gates as rep feedback, without the count and spacing limits.
     */
    private val shouldHandleTrainerAlertFeedback: Boolean
        get() {
            val intervalTimeRemaining = workoutManager.lastEngineData?.intervalStateTimeRemaining ?: 0

            return workoutManager.currentInterval?.isActiveInterval() == true &&
                    workoutManager.isWorkoutRunning &&
                    intervalTimeRemaining > MINIMUM_REP_FEEDBACK_TIME
        }

    /**
     * Delay for a resumed timer, in seconds, so the alert still lands 12 s into the interval.
     * Example: 30 s interval with 25 s left gives (12000 − (30000 − 25000)) / 1000 = 7; once more
     * than 12 s have elapsed the result is zero or below. Intervals of 12 s or less use the full
     * 12.
     */
    private val trainerAlertAdjustedDelay: Long
        get() {
            val remainingTime = workoutManager.lastEngineData?.let { TimeUnit.SECONDS.toMillis(it.intervalStateTimeRemaining.toLong()) } ?: 0L
            val originalTime = TimeUnit.SECONDS.toMillis(MIN_TIME_TRAINER_ALERT_FEEDBACK)
            val intervalTime = workoutManager.currentInterval?.timeInSeconds?.let { TimeUnit.SECONDS.toMillis(it.toLong()).toInt() }

            return if (intervalTime != null && intervalTime > originalTime)
                (originalTime - (intervalTime - remainingTime)) / 1000
            else
                MIN_TIME_TRAINER_ALERT_FEEDBACK
        }

    private fun handleEngineData(engineData: WorkoutEngineData) {
        val remainingTime = TimeUnit.SECONDS.toMillis(engineData.intervalStateTimeRemaining.toLong())

        if (engineData.intervalState == WorkoutIntervalState.NLS_INTERVAL_STATE_ACTIVE && remainingTime <= POSITIONING_GUIDANCE_CUT_OFF_TIME) {
            resetGuidanceBuffer()
        }

        // Stops a pending alert once 9 s or less remain, matching the gate in
        // shouldHandleTrainerAlertFeedback.
        if (engineData.intervalStateTimeRemaining <= MINIMUM_REP_FEEDBACK_TIME) {
            resetTrainerAlertFeedbackTimer()
        }
    }

    private fun handleMipWorkoutEvent(event: MipWorkoutEvent) {
        when (event) {
            is MipWorkoutEvent.IntervalChanged -> {
                resetRepFeedback()

                resetGuidanceBuffer()

                resetTrainerAlertFeedbackTimer()

                // Starts the alert timer only when the remaining time equals the full interval
                // length, that is at the very start of the interval and not when joining partway.
                if (workoutManager.lastEngineData?.intervalStateTimeRemaining == workoutManager.currentInterval?.timeInSeconds) {
                    startTrainerAlertFeedbackTimer()
                }

                trainerAlertFeedback = null

                // Positioning intervals jump straight to Looking with no guidance buffer.
                if (workoutManager.currentInterval?.isPositioningInterval() == true)
                    updatePositioningEvent(PositioningState.Looking)
            }
            is MipWorkoutEvent.SummaryPosted -> analyzerUseCases.stopExerciseAnalysis()
            else -> Unit
        }
    }

    /**
     * Synchronized together with resetRepFeedback, since both change repFeedbacks from stream
     * callbacks.
     */
    @Synchronized
    private fun handleRepFeedbackEvent(feedbacks: List<AnalyzerRepFeedback>) {
        if (shouldHandleExerciseRepFeedback) {
            val currentExercise = analyzerUseCases.currentExercise

            for (feedback in feedbacks) {
                val repFeedback = repFeedbacks.find { it.key == feedback.key.toInt() }

                if (repFeedback == null) {
                    // Keys first seen while no exercise is set are dropped and will be counted as
                    // new later.
                    if (currentExercise != null) {
                        val variants = vayMappingConfigRepository.getMappedFormFeedbacks(currentExercise, feedback.key.toInt())
                        repFeedbacks.add(RepFeedback(feedback.key.toInt(), feedback.importance, variants))
                    }
                } else {
                    repFeedback.triggeredCount += 1
                }
            }

            if (repFeedbacks.size > 1) {
                // Enum values compare by declaration order, so the first match below is the
                // earliest-declared importance.
                repFeedbacks.sortBy { it.importance }
            }
            // Only keys present in this batch qualify. Example: key 7 arrives (count 1, skipped),
            // then arrives again (count 2, spoken if spokenCount is below 2).
            val feedbackToSpeak = repFeedbacks.firstOrNull {
                feedbacks.any { feedback -> feedback.key.toInt() == it.key } &&
                        it.triggeredCount >= MINIMUM_REP_FEEDBACK_COUNT
                        && it.feedback != null
                        && it.spokenCount < MINIMUM_REP_FEEDBACK_COUNT
            }

            feedbackToSpeak?.feedback?.let { feedbackMessage ->
                weightsWorkoutAudioUseCases.onRepFeedback(feedbackMessage) {
                    onFeedbackSpoken(feedbackToSpeak)
                }
            }

            // Emits the repFeedbacks list itself rather than a copy.
            repFeedbackSubject.onNext(repFeedbacks)
        }
    }

    private fun handleSessionStateEvent(state: SessionState) {
        // Stored before the early returns so handleWorkoutState can replay it on resume.
        currentSessionState = state

        if (!(workoutManager.currentInterval?.isActiveInterval() == true ||
                    workoutManager.currentInterval?.isPositioningInterval() == true))
            return

        if (workoutManager.isWorkoutPaused) return

        when (state) {
            SessionState.NO_HUMAN, SessionState.POSITIONING -> {
                // Seconds to milliseconds; it must exceed 1002 ms to start guidance.
                val remainingTime = workoutManager.lastEngineData?.intervalStateTimeRemaining?.times(1000)

                if (remainingTime != null && remainingTime > POSITIONING_GUIDANCE_CUT_OFF_TIME + 2) {
                    // startPositioningGuidanceTimer ignores repeat calls while a timer is pending
                    // or the state is Looking.
                    startPositioningGuidanceTimer()
                }
            }
            SessionState.EXERCISING -> {
                resetGuidanceBuffer()
                updatePositioningEvent(PositioningState.PositioningSuccess)
                weightsWorkoutAudioUseCases.onActivePositioningCorrected()
            }
            else -> Unit
        }
    }

    private fun handleWorkoutState(state: MipWorkoutState) {
        when (state) {
            MipWorkoutState.RUNNING_WORKOUT -> {
                // Replays the last session state, because events received while paused returned
                // early.
                handleSessionStateEvent(currentSessionState)
            }
            MipWorkoutState.PAUSED_WORKOUT -> {
                updatePositioningEvent(PositioningState.Paused)
                resetGuidanceBuffer()
                resetTrainerAlertFeedbackTimer()
            }
            else -> Unit
        }
    }

    private fun onFeedbackSpoken(feedback: RepFeedback) {
        feedback.spokenCount += 1
        lastSpokenFeedbackTime = System.currentTimeMillis()
    }

    private fun resetGuidanceBuffer() {
        // Disposing cancels a pending switch to Looking; nulling lets a new timer start.
        positioningGuidanceBufferDisposable?.dispose()
        positioningGuidanceBufferDisposable = null
    }

    @Synchronized
    private fun resetRepFeedback() {
        repFeedbacks.clear()
        repFeedbackSubject.onNext(repFeedbacks)
        // Reset to zero so the first feedback in the next interval is not held back by the gap.
        lastSpokenFeedbackTime = 0
    }

    private fun resetTrainerAlertFeedbackTimer() {
        trainerAlertFeedbackTimerDisposable?.dispose()
        trainerAlertFeedbackTimerDisposable = null
    }

    private fun startPositioningGuidanceTimer() {
        // GuidanceBuffer is emitted at once; if no EXERCISING event resets the timer within two
        // seconds, Looking follows.
        if (positioningGuidanceBufferDisposable == null && previousPositioningState != PositioningState.Looking) {
            updatePositioningEvent(PositioningState.GuidanceBuffer)
            positioningGuidanceBufferDisposable = Observable.timer(POSITIONING_GUIDANCE_DELAY, TimeUnit.SECONDS)
                .subscribeBy(onNext = {
                    updatePositioningEvent(PositioningState.Looking)
                }).addTo(compositeDisposable)
        }
    }

    private fun updatePositioningEvent(currentPositioningState: PositioningState) {
        // Repeated states are dropped; the previous state is updated only after emitting.
        if (currentPositioningState == previousPositioningState) return
        positioningSubject.onNext(PositioningEvent(previousState = previousPositioningState, currentState = currentPositioningState))
        previousPositioningState = currentPositioningState
    }


    fun getPositioningSubject(): PublishSubject<PositioningEvent> {
        return positioningSubject
    }

    fun getRepFeedbackSubject(): PublishSubject<List<RepFeedback>> {
        return repFeedbackSubject
    }

    fun clear() {
        // Ends every stream subscription and timer, so configureObservables must be called again
        // before events are handled; repFeedbacks and lastSpokenFeedbackTime are left as they are.
        compositeDisposable.clear()
        resetGuidanceBuffer()
        resetTrainerAlertFeedbackTimer()
        trainerAlertFeedback = null
        previousPositioningState = null
        currentSessionState = SessionState.NO_HUMAN
    }

    /**
     * Every subscription joins compositeDisposable so clear() ends them together.
     */
    fun configureObservables() {
        workoutManager.mipWorkoutEventObservable
            .subscribeOn(Schedulers.io())
            .subscribeBy(onNext = {
                handleMipWorkoutEvent(it)
            }).addTo(compositeDisposable)

        workoutManager.mipWorkoutStateObservable
            .subscribeOn(Schedulers.io())
            .subscribeBy(onNext = {
                handleWorkoutState(it)
            }).addTo(compositeDisposable)

        workoutManager.engineDataObservable
            .subscribeOn(Schedulers.io())
            .subscribeBy(onNext = {
                handleEngineData(it)
            }).addTo(compositeDisposable)

        analyzerUseCases.sessionStateChangeSubject
            .subscribeOn(Schedulers.io())
            .subscribeBy(onNext = {
                handleSessionStateEvent(it.state)
            }).addTo(compositeDisposable)

        analyzerUseCases.repFeedbackSubject
            .subscribeOn(Schedulers.io())
            .subscribeBy(onNext = {
                handleRepFeedbackEvent(it)
            }).addTo(compositeDisposable)
    }

    fun onRestartExercise() {
        currentSessionState = SessionState.NO_HUMAN
        trainerAlertFeedback = null
    }

    fun restartTrainerAlertFeedbackTimer() {
        // Resetting first lets the start check see no pending timer.
        resetTrainerAlertFeedbackTimer()
        startTrainerAlertFeedbackTimer()
    }

    fun startTrainerAlertFeedbackTimer(resumed: Boolean = false) {
        // Does nothing unless the workout runs in an active interval with more than 9 s left.
        if (!shouldHandleTrainerAlertFeedback) return

        // With resumed true, the adjusted delay counts time already spent in the interval.
        val delay = if (resumed) trainerAlertAdjustedDelay else MIN_TIME_TRAINER_ALERT_FEEDBACK

        // Allows one pending timer and one alert at a time; trainerAlertFeedback stays set until
        // an interval change, onRestartExercise or clear().
        if (trainerAlertFeedbackTimerDisposable == null && trainerAlertFeedback == null) {
            trainerAlertFeedbackTimerDisposable = Observable.timer(delay, TimeUnit.SECONDS)
                .subscribeBy(onNext = {
                    trainerAlertFeedback = if (workoutManager.currentInterval?.isDurationBasedInterval == true) {
                        vayMappingConfigRepository.getNonExerciseDurationFeedback()?.messageVariants?.random()
                    } else {
                        vayMappingConfigRepository.getNonExerciseRepFeedback()?.messageVariants?.random()
                    }

                    trainerAlertFeedback?.let { message ->
                        weightsWorkoutAudioUseCases.onRepFeedback(message)
                    }
                }).addTo(compositeDisposable)
        }
    }
}
