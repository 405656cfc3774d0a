/*
 * Runs an initial positioning routine for a weights workout, taking the user through each exercise
 * in a fixed list before training. Starting resets state, plays starting guidance, asks the
 * analyzer to check the current exercise and returns a BehaviorSubject that emits every state
 * change. A five-second timer starts once guidance or a warning clip finishes, and when it fires
 * it produces a corrective warning from the latest analyzer feedback. After three warnings the
 * next timeout ends the routine. onInPosition shows success, waits four seconds, then advances to
 * the next exercise or completes.
 */
package com.quamelia.evritix.vay.domain.usecases

import android.content.Context
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.WeightsExercise
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutAudioUseCases
import com.quamelia.evritix.vay.data.repositories.VayMappingConfigRepository
import com.quamelia.evritix.vay.domain.entities.PositioningFeedbackEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class InitialPositioningUseCases(
  private val appContext: Context,
  private val analyzerUseCases: AnalyzerUseCases,
  private val weightsWorkoutAudioUseCases: WeightsWorkoutAudioUseCases,
  private val vayMappingConfigRepository: VayMappingConfigRepository,
) {
  companion object {
    /**
     * Warnings allowed before the limit state; the counter resets only when positioning starts,
     * resumes or succeeds.
     */
    private const val MAX_FEEDBACK_COUNT = 3
    /**
     * Both delays are read as seconds through TimeUnit.SECONDS.
     */
    private const val POSITIONING_TIMEOUT = 5L
    private const val POSITIONING_SUCCESS_DELAY = 4L
  }

  /**
   * Every state carries its exercise so observers know which step it belongs to.
   */
  sealed class InitialPositioningState(val exercise: WeightsExercise) {
    /**
     * With isFeedback false this shows starting guidance; with true it shows a corrective warning.
     */
    class NotInPosition(
      exercise: WeightsExercise,
      val feedbackText: String?,
      val isFeedback: Boolean,
    ) : InitialPositioningState(exercise)

    class InPosition(
      exercise: WeightsExercise,
      val feedbackText: String,
    ) : InitialPositioningState(exercise)

    class InitialPositioningCompleted(
      exercise: WeightsExercise,
    ) : InitialPositioningState(exercise)

    class FeedbackLimitReached(
      exercise: WeightsExercise,
    ) : InitialPositioningState(exercise)
  }

  /**
   * Order matters: index 0 runs first, and onInPosition walks forward until the last index.
   */
  private val initialPositioningExercises =
    listOf(
      WeightsExercise.ARMS_UP_FRONTAL_INITIAL_POSITIONING,
      WeightsExercise.SUPERMAN_INITIAL_POSITIONING,
    )
  /**
   * Latest analyzer feedback, written on an io thread and read when a warning fires; null before
   * the first event and after stop.
   */
  private var currentFeedback: PositioningFeedbackEvent.Feedback? = null
  private var feedbackCounter = 0
  private var initialPositioningIndex = 0
  private var positioningTimeoutReminder: Disposable? = null
  /**
   * Built during construction, so it relies on initialPositioningExercises and
   * initialPositioningIndex being declared above it and already set.
   */
  private var initialPositioningStateSubject: BehaviorSubject<InitialPositioningState> =
    BehaviorSubject.createDefault(
      InitialPositioningState.NotInPosition(
        exercise = getInitialPositioningExercise(),
        feedbackText = getStartingGuidanceDisplayText(),
        isFeedback = false,
      ),
    )
  private val compositeDisposable = CompositeDisposable()

  /**
   * Disposing stops a pending timeout, so no warning fires once the user is in position or the
   * routine stops.
   */
  private fun cancelPositionReminder() {
    positioningTimeoutReminder?.dispose()
    positioningTimeoutReminder = null
  }

  private fun getInitialPositioningExercise(): WeightsExercise {
    return initialPositioningExercises[initialPositioningIndex]
  }

  /**
   * Prefers the repository's mapped text for the exercise and feedback key; a null or empty
   * mapping falls back to the analyzer's raw message, and with no feedback the result is null, so
   * the caller uses its default string.
   */
  private fun getPositioningFeedbackDisplayText(): String? {
    val mappedFeedback =
      currentFeedback?.let {
        vayMappingConfigRepository.getMappedPositioningFeedbackDisplayText(
          getInitialPositioningExercise(),
          it.key,
        )
      }
    return if (mappedFeedback.isNullOrEmpty()) {
      currentFeedback?.message
    } else {
      mappedFeedback
    }
  }

  private fun getPositioningFeedbackSpokenText(): String? {
    val mappedFeedback =
      currentFeedback?.let {
        vayMappingConfigRepository.getMappedPositioningFeedbackSpokenText(
          getInitialPositioningExercise(),
          it.key,
        )
      }
    return if (mappedFeedback.isNullOrEmpty()) {
      currentFeedback?.message
    } else {
      mappedFeedback
    }
  }

  /**
   * Reads displayText, the same field getStartingGuidanceDisplayText uses, so the spoken guidance
   * matches the shown text.
   */
  private fun getStartingGuidanceAudio(): String? {
    return vayMappingConfigRepository.getVayExerciseConfig(getInitialPositioningExercise())?.startingGuidance?.firstOrNull()?.displayText
  }

  private fun getStartingGuidanceDisplayText(): String? {
    return vayMappingConfigRepository.getVayExerciseConfig(getInitialPositioningExercise())?.startingGuidance?.firstOrNull()?.displayText
  }

  private fun handleInPositionFeedback() {
    val successFeedback =
      appContext.getString(R.string.form_coach_positioning_success)
    initialPositioningStateSubject.onNext(
      InitialPositioningState.InPosition(
        exercise = getInitialPositioningExercise(),
        feedbackText = successFeedback,
      ),
    )
    weightsWorkoutAudioUseCases.onInitialPositioningCorrected(successFeedback)
  }

  /**
   * Example: timeouts one to three each show and speak a warning, and when the audio ends
   * resetPositioningWarning restores guidance and starts another timeout; the fourth timeout sees
   * the counter at 4, emits FeedbackLimitReached and stops analysis with no new timer.
   */
  private fun handlePositioningWarning() {
    feedbackCounter++
    if (feedbackCounter <= MAX_FEEDBACK_COUNT) {
      val default = appContext.getString(R.string.form_coach_positioning_feedback_default)
      val displayFeedbackText = getPositioningFeedbackDisplayText() ?: default
      val spokenFeedbackText = getPositioningFeedbackSpokenText() ?: default
      initialPositioningStateSubject.onNext(
        InitialPositioningState.NotInPosition(
          exercise = getInitialPositioningExercise(),
          feedbackText = displayFeedbackText,
          isFeedback = true,
        ),
      )
      weightsWorkoutAudioUseCases.onInitialUserPositioningFeedback(spokenFeedbackText) {
        resetPositioningWarning()
      }
    } else {
      initialPositioningStateSubject.onNext(
        InitialPositioningState.FeedbackLimitReached(
          exercise = getInitialPositioningExercise(),
        ),
      )
      analyzerUseCases.stopAnalyzer()
    }
  }

  private fun handleStartingGuidance() {
    val defaultFeedbackText = getStartingGuidanceDisplayText()
    val startingGuidancePositionState =
      InitialPositioningState.NotInPosition(
        exercise = getInitialPositioningExercise(),
        feedbackText = defaultFeedbackText,
        isFeedback = false,
      )
    initialPositioningStateSubject.onNext(startingGuidancePositionState)
    val startingGuidanceAudio = getStartingGuidanceAudio()
    // Without guidance text the timeout starts immediately instead of waiting for the audio
    // callback.
    if (startingGuidanceAudio != null) {
      weightsWorkoutAudioUseCases.onInitialPositioningGuidance(startingGuidanceAudio) {
        startTimeoutForPositionReminder()
      }
    } else {
      startTimeoutForPositionReminder()
    }
  }

  private fun onPositioningComplete() {
    initialPositioningStateSubject.onNext(
      InitialPositioningState.InitialPositioningCompleted(getInitialPositioningExercise()),
    )
  }

  /**
   * Guidance is emitted before analysis starts for the same exercise.
   */
  private fun positionForCurrentExercise() {
    handleStartingGuidance()
    analyzerUseCases.startPositioningAnalysis(weightsExercise = getInitialPositioningExercise())
  }

  private fun resetFeedbackCounter() {
    feedbackCounter = 0
  }

  internal fun resetPositioningWarning() {
    initialPositioningStateSubject.onNext(
      InitialPositioningState.NotInPosition(
        exercise = getInitialPositioningExercise(),
        feedbackText = getStartingGuidanceDisplayText(),
        isFeedback = false,
      ),
    )
    startTimeoutForPositionReminder()
  }

  internal fun startTimeoutForPositionReminder() {
    // The handle is kept so cancelPositionReminder can dispose it; the timer emits once after
    // POSITIONING_TIMEOUT seconds on an io thread.
    positioningTimeoutReminder =
      Observable
        .timer(POSITIONING_TIMEOUT, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.io())
        .subscribeBy(
          onNext = { handlePositioningWarning() },
        )
  }

  /**
   * Only records the latest event; warnings are driven by the timeout, not by each feedback event.
   */
  private fun subscribeToPositioningFeedback() {
    analyzerUseCases.feedbackSubject
      .subscribeOn(Schedulers.io())
      .subscribeBy(
        onNext = { feedback: PositioningFeedbackEvent.Feedback ->
          currentFeedback = feedback
        },
      )
      .addTo(compositeDisposable)
  }

  fun onInPosition() {
    resetFeedbackCounter()
    cancelPositionReminder()
    analyzerUseCases.stopAnalyzer()
    handleInPositionFeedback()

    // Added to compositeDisposable, so stopping cancels a pending advance. Example with two
    // exercises: success at index 0 moves to index 1 and replays guidance; success at index 1
    // emits InitialPositioningCompleted.
    Observable
      .timer(POSITIONING_SUCCESS_DELAY, TimeUnit.SECONDS)
      .subscribeOn(Schedulers.io())
      .subscribeBy(
        onNext = {
          if (initialPositioningIndex < initialPositioningExercises.lastIndex) {
            initialPositioningIndex += 1
            positionForCurrentExercise()
          } else {
            onPositioningComplete()
          }
        },
      ).addTo(compositeDisposable)
  }

  /**
   * Keeps the current index, so positioning resumes at the same exercise with a fresh warning
   * count.
   */
  fun resumeInitialPositioningRoutine() {
    resetFeedbackCounter()
    positionForCurrentExercise()
  }

  /**
   * The returned subject replays the latest state to new subscribers, so the guidance emitted
   * before they subscribe is not lost.
   */
  fun startInitialPositioningRoutine(): Observable<InitialPositioningState> {
    weightsWorkoutAudioUseCases.disableDuckMode()
    initialPositioningIndex = 0
    resetFeedbackCounter()
    positionForCurrentExercise()
    subscribeToPositioningFeedback()
    return initialPositioningStateSubject
  }

  /**
   * Clearing the composite disposes the feedback subscription and any pending advance but leaves
   * it reusable for a later start; the index and state subject are left unchanged.
   */
  fun stopInitialPositioningRoutine() {
    analyzerUseCases.stopAnalyzer()
    cancelPositionReminder()
    compositeDisposable.clear()
    weightsWorkoutAudioUseCases.cancelTextToSpeech()
    currentFeedback = null
  }
}
