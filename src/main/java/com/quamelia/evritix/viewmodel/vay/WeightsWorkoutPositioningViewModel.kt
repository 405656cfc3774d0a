/*
 * Runs the initial positioning step before a weights workout and turns analyzer,
 * positioning-routine and TTS streams into LiveData that the screen observes. Nothing is
 * subscribed until beginInitialPositioningRoutine is called, and every subscription goes into one
 * CompositeDisposable. Positioning states switch the UI between small cards, with one pose marked
 * active, and a single large card that shows either an animated pose image or a success image. The
 * outcome is reported once through completionResult. close clears the subscriptions so a later
 * begin can subscribe again, while onCleared disposes them for good.
 */
package com.quamelia.evritix.viewmodel.vay

import ai.vay.client.api.SessionQuality
import ai.vay.client.api.SessionQuality.Quality
import ai.vay.client.api.SessionQuality.Subject
import ai.vay.client.api.SessionState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.data.enums.TtsState
import com.quamelia.evritix.data.enums.WeightsExercise
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutAudioUseCases
import com.quamelia.evritix.util.SingleLiveEvent
import com.quamelia.evritix.util.isDevelopmentBuild
import com.quamelia.evritix.util.isQABuild
import com.quamelia.evritix.util.postValueIfChanged
import com.quamelia.evritix.vay.domain.usecases.AnalyzerUseCases
import com.quamelia.evritix.vay.domain.usecases.InitialPositioningUseCases
import com.quamelia.evritix.vay.domain.usecases.InitialPositioningUseCases.InitialPositioningState
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class WeightsWorkoutPositioningViewModel @Inject constructor(
    private val analyzerUseCases: AnalyzerUseCases,
    private val initialPositioningUseCases: InitialPositioningUseCases,
    private val audioUseCases: WeightsWorkoutAudioUseCases
) :
    ViewModel() {
    /**
     * Continue is posted by continueToWorkout, Cancel by cancelWorkout and Skip by
     * startManualWorkout.
     */
    enum class CompletionResult { Cancel, Continue, Skip }

    /**
     * The Standing and Laying images are picked when the large card animates, based on the
     * exercise; Success is used when the card is shown without animation.
     */
    enum class LargePositioningCardImage {
        Standing,
        Laying,
        Success
    }

    /**
     * This is a SingleLiveEvent, so each posted result is a one-shot event rather than lasting
     * state.
     */
    private val _completionResult = SingleLiveEvent<CompletionResult>()
    private val _positioningStateDebugText = MutableLiveData<String>()

    /**
     * This is evaluated once at construction, so diagnostics visibility cannot change during the
     * ViewModel's life.
     */
    val showDiagnostics = isQABuild() || isDevelopmentBuild()
    private val _sessionLatencyQuality = MutableLiveData<Quality>()
    private val _sessionEnvironmentQuality = MutableLiveData<Quality>()
    private val _showClarificationModal = MutableLiveData(false)
    private val _showSmallPositioningCards = MutableLiveData(false)
    private val _showLargePositioningCard = MutableLiveData(false)
    private val _showLargePositioningCardImage =
        MutableLiveData(LargePositioningCardImage.Standing)
    private val _animateLargePositioningBorder = MutableLiveData(false)
    private val _showStandingPoseCheckmark = MutableLiveData(false)
    private val _showLayingActive = MutableLiveData(false)
    /**
     * It starts true because the default exercise is ARMS_UP_FRONTAL_INITIAL_POSITIONING, the
     * standing pose.
     */
    private val _showStandingActive = MutableLiveData(true)
    private val _showLayingPoseCheckmark = MutableLiveData(false)
    private val _ttsState = SingleLiveEvent<TtsState>()

    private val _showAnalyzerErrorModal = SingleLiveEvent<Unit>()
    val showAnalyzerErrorModal: LiveData<Unit> = _showAnalyzerErrorModal

    private val _showAnalyzerConnectivityWarning = MutableLiveData(false)
    val showAnalyzerConnectivityWarning: LiveData<Boolean> = _showAnalyzerConnectivityWarning

    /**
     * Holds the exercise the routine currently asks for. NotInPosition states update it, and the
     * TTS observer reads it to pick the large card image.
     */
    private val _currentPositioningExercise =
        MutableLiveData(WeightsExercise.ARMS_UP_FRONTAL_INITIAL_POSITIONING)
    private val currentPositioningExercise: LiveData<WeightsExercise> =
        _currentPositioningExercise

    /**
     * Holds every stream subscription. close calls clear, which keeps it reusable, and onCleared
     * calls dispose.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The positioning routine is stopped before the modal is raised so no further states are
     * produced behind it.
     */
    private fun handleAnalyzerError() {
        initialPositioningUseCases.stopInitialPositioningRoutine()
        _showAnalyzerErrorModal.call()
    }

    /**
     * Stream callbacks may run off the main thread, so all UI state here is set with postValue.
     */
    private fun handleInitialPositioningState(state: InitialPositioningState) {
        when (state) {
            is InitialPositioningState.FeedbackLimitReached -> {
                // The modal stays open until resumePositioning or startManualWorkout posts false.
                _showClarificationModal.postValue(true)
            }
            is InitialPositioningState.NotInPosition -> {
                updatePositioningStateText(state.feedbackText)
                _currentPositioningExercise.postValue(state.exercise)
                // A Success image means the previous state was InPosition. Example: after arms-up
                // succeeds, a NotInPosition for SUPERMAN hides the large card and shows the small
                // cards with laying active.
                if (getShowLargePositioningCardImage().value == LargePositioningCardImage.Success) {
                    showLargePositioningCard(false, false, null)
                    showSmallPositioningCards(true, state.exercise)
                }
            }
            is InitialPositioningState.InPosition -> {
                showPosingCheckmarks(true, state.exercise)
                showSmallPositioningCards(false, state.exercise)
                // show true with animate false selects the Success image.
                showLargePositioningCard(true, false, state.exercise)
                updatePositioningStateText(state.feedbackText)
            }
            is InitialPositioningState.InitialPositioningCompleted -> continueToWorkout()
            else -> {
            }
        }
    }

    /**
     * Only ENVIRONMENT and LATENCY entries update state; the map is walked entry by entry.
     */
    private fun handleSessionQuality(sessionQuality: SessionQuality) {
        sessionQuality.qualities.forEach { (subject, quality) ->
            when (subject) {
                Subject.ENVIRONMENT -> _sessionEnvironmentQuality.postValue(quality)
                Subject.LATENCY -> {
                    _sessionLatencyQuality.postValue(quality)
                    // The whole SessionQuality is passed on, and the LATENCY entry is looked up
                    // again there.
                    updateAnalyzerConnectivityAlert(sessionQuality)
                }
                else -> {
                    // Other subjects are ignored.
                }
            }
        }
    }

    /**
     * Only EXERCISING is forwarded, as the signal that the user is in position; every other state
     * is ignored.
     */
    private fun handleSessionStateChange(state: SessionState) {
        if (state == SessionState.EXERCISING) {
            initialPositioningUseCases.onInPosition()
        }
    }

    private fun observeAnalyzer() {
        analyzerUseCases.apply {
            sessionQualityChangeSubject
                    .subscribeOn(Schedulers.io())
                    .subscribeBy(
                        onNext = {
                            handleSessionQuality(it.sessionQuality)
                        }
                    )
                .addTo(compositeDisposable)

            // distinctUntilChanged compares only the state field, so repeated events with the same
            // state trigger onInPosition once per change.
            sessionStateChangeSubject
                    .distinctUntilChanged { previous, new -> new.state == previous.state }
                    .subscribeOn(Schedulers.io())
                    .subscribeBy(
                        onNext = {
                            handleSessionStateChange(it.state)
                        }
                    )
                .addTo(compositeDisposable)

            // Errors and exceptions share one handler, and observeOn delivers them on the main
            // thread.
            Observable
                    .merge(
                        errorSubject,
                        exceptionSubject
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onNext = {
                            handleAnalyzerError()
                        }
                    )
                .addTo(compositeDisposable)
        }
    }

    private fun observeAudioUseCases() {
        audioUseCases.apply {
            getTtsStateSubject()
                    .subscribeOn(Schedulers.io())
                    .subscribeBy(
                        onNext = {
                            _ttsState.postValue(it)
                            if (it == TtsState.STOPPED && getShowLargePositioningCard().value == false) {
                                // Example: if the current exercise is
                                // SUPERMAN_INITIAL_POSITIONING, this shows the large card with an
                                // animated border and the Laying image.
                                showLargePositioningCard(true, true, currentPositioningExercise.value)
                                showSmallPositioningCards(false, null)
                            }
                        }
                    )
                .addTo(compositeDisposable)
        }
    }

    /**
     * With animate true, any exercise other than arms-up, including null, selects Laying. With
     * only show true it selects Success. With both false, the image is left unchanged.
     */
    private fun showLargePositioningCard(
        show: Boolean,
        animate: Boolean,
        exercise: WeightsExercise?
    ) {
        _showLargePositioningCard.postValue(show)
        _animateLargePositioningBorder.postValue(animate)
        when {
            animate -> {
                if (exercise == WeightsExercise.ARMS_UP_FRONTAL_INITIAL_POSITIONING) {
                    _showLargePositioningCardImage.postValue(LargePositioningCardImage.Standing)
                } else {
                    _showLargePositioningCardImage.postValue(LargePositioningCardImage.Laying)
                }
            }
            show -> _showLargePositioningCardImage.postValue(LargePositioningCardImage.Success)
        }
    }

    /**
     * At most one checkmark can be true; passing show false clears both.
     */
    private fun showPosingCheckmarks(show: Boolean, exercise: WeightsExercise?) {
        _showStandingPoseCheckmark.postValue(
            show && exercise == WeightsExercise.ARMS_UP_FRONTAL_INITIAL_POSITIONING
        )
        _showLayingPoseCheckmark.postValue(
            show && exercise == WeightsExercise.SUPERMAN_INITIAL_POSITIONING
        )
    }

    /**
     * show true with a null exercise shows the cards with neither pose active.
     */
    private fun showSmallPositioningCards(show: Boolean, exercise: WeightsExercise?) {
        _showSmallPositioningCards.postValue(show)
        _showStandingActive.postValue(
            show && exercise == WeightsExercise.ARMS_UP_FRONTAL_INITIAL_POSITIONING
        )
        _showLayingActive.postValue(
            show && exercise == WeightsExercise.SUPERMAN_INITIAL_POSITIONING
        )
    }

    private fun updateAnalyzerConnectivityAlert(quality: SessionQuality) {
        // The warning appears only when LATENCY is exactly BAD; a missing entry or a null map
        // yields false.
        val showWarning =
            quality.qualities?.get(Subject.LATENCY) == Quality.BAD
        _showAnalyzerConnectivityWarning.postValue(showWarning)
    }

    private fun updatePositioningStateText(displayText: String?) {
        // A null text is posted as an empty string so observers never receive null.
        _positioningStateDebugText.postValue(displayText ?: "")
    }

    /**
     * Without a configured analyzer, no stream is subscribed and only the error modal is raised.
     * Either way, the clarification modal is reset.
     */
    fun beginInitialPositioningRoutine() {
        if (analyzerUseCases.isConfigured()) {
            observeAudioUseCases()
            observeAnalyzer()
            // The first pose shown as active is the standing one, matching the default exercise.
            showSmallPositioningCards(true, WeightsExercise.ARMS_UP_FRONTAL_INITIAL_POSITIONING)

            initialPositioningUseCases.startInitialPositioningRoutine()
                    .subscribeOn(Schedulers.io())
                    .subscribeBy(
                        onNext = {
                            handleInitialPositioningState(it)
                        }
                    )
                .addTo(compositeDisposable)
        } else {
            _showAnalyzerErrorModal.call()
        }
        _showClarificationModal.postValueIfChanged(false)
    }

    fun cancelWorkout() {
        // Posts Cancel before close runs so the result still goes out after the subscriptions are
        // cleared.
        _completionResult.postValue(CompletionResult.Cancel)
        close()
    }

    /**
     * Only the large card and checkmarks are reset; the small-card flags keep their last values.
     */
    fun close() {
        initialPositioningUseCases.stopInitialPositioningRoutine()
        compositeDisposable.clear()

        showLargePositioningCard(false, false, null)
        showPosingCheckmarks(false, null)
    }

    /**
     * Called when the routine reports InitialPositioningCompleted; it posts the result without
     * stopping the routine or clearing subscriptions.
     */
    fun continueToWorkout() {
        _completionResult.postValue(CompletionResult.Continue)
    }

    /**
     * The getters expose the mutable holders as read-only LiveData by casting.
     */
    fun getAnimateLargePositioningBorder() = _animateLargePositioningBorder as LiveData<Boolean>
    fun getCompletionResult() = _completionResult as LiveData<CompletionResult>
    fun getPositioningStateDebugText() = _positioningStateDebugText as LiveData<String>
    fun getSessionEnvironmentQuality() = _sessionEnvironmentQuality as LiveData<Quality>
    fun getSessionLatencyQuality() = _sessionLatencyQuality as LiveData<Quality>
    fun getShowClarificationModal() = _showClarificationModal as LiveData<Boolean>
    fun getShowLargePositioningCard() = _showLargePositioningCard as LiveData<Boolean>
    fun getShowLargePositioningCardImage() =
        _showLargePositioningCardImage as LiveData<LargePositioningCardImage>
    fun getShowLayingActive() = _showLayingActive as LiveData<Boolean>
    fun getShowLayingPoseCheckmark() = _showLayingPoseCheckmark as LiveData<Boolean>
    fun getShowSmallPositioningCards() = _showSmallPositioningCards as LiveData<Boolean>
    fun getShowStandingActive() = _showStandingActive as LiveData<Boolean>
    fun getShowStandingPoseCheckmark() = _showStandingPoseCheckmark as LiveData<Boolean>
    fun getTtsState() = _ttsState as LiveData<TtsState>

    override fun onCleared() {
        initialPositioningUseCases.stopInitialPositioningRoutine()
        // dispose, unlike clear in close, leaves the container unusable, which fits the end of the
        // ViewModel.
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Pairs with FeedbackLimitReached: it lets the routine continue and closes the clarification
     * modal.
     */
    fun resumePositioning() {
        initialPositioningUseCases.resumeInitialPositioningRoutine()
        _showClarificationModal.postValue(false)
    }

    /**
     * Reports Skip and closes the modal; the positioning routine itself is not stopped here.
     */
    fun startManualWorkout() {
        _completionResult.postValue(CompletionResult.Skip)
        _showClarificationModal.postValue(false)
    }
}
