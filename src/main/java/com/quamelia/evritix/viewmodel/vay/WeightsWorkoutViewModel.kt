/*
 * Drives the screen state of a guided weights workout by turning events from WeightsWorkoutManager
 * and the analyzer, positioning, audio and video use cases into LiveData for the UI. It also turns
 * UI calls such as pause, resume, skip, end of round, network changes and backgrounding into calls
 * on those collaborators. Rx subscriptions are collected in one CompositeDisposable, which reset
 * disposes when the ViewModel is cleared. Timing comes from a 5 s resume countdown, a 15 s
 * log-exercise countdown and a 6 minute auto-cancel Timer, and endOfRoundIntervals and
 * isEndOfRoundViewShown mark the between-rounds phase. Once the workout summary is posted, the
 * outcome picks one CompletionResult, sometimes after HAL end-of-workout actions are fetched with
 * a 20 s fallback.
 */
package com.quamelia.evritix.viewmodel.vay

import ai.vay.client.api.SessionQuality
import ai.vay.client.api.SessionState
import ai.vay.client.api.events.ErrorEvent
import analytics4.CompositeTracker
import analytics5.AnalyticsEvent2
import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.quamelia.evritix.R
import com.quamelia.evritix.analytics.util.toWorkoutContent
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.data.enums.HalPostWorkoutScreen
import com.quamelia.evritix.data.enums.MipWorkoutEvent
import com.quamelia.evritix.data.enums.MipWorkoutState
import com.quamelia.evritix.data.enums.TtsState
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.HalEndWorkoutResponse
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.workouts.WeightsWorkoutManager
import com.quamelia.evritix.service.workoutData.IWorkoutDataService
import com.quamelia.evritix.ui.activeworkout.ContentHolderMixin
import com.quamelia.evritix.ui.activeworkout.model.WeightsWorkoutLogPickerData
import com.quamelia.evritix.ui.activeworkout.weightsworkout.ExerciseRecordType
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutAudioUseCases
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutConfiguration
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutLogExerciseUseCases
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutPositioningUseCases
import com.quamelia.evritix.ui.activeworkout.weightsworkout.WeightsWorkoutVideoUseCases
import com.quamelia.evritix.util.FormattingUtil
import com.quamelia.evritix.util.SingleLiveEvent
import com.quamelia.evritix.util.isDevelopmentBuild
import com.quamelia.evritix.util.isQABuild
import com.quamelia.evritix.util.orDefault
import com.quamelia.evritix.util.postValueIfChanged
import com.quamelia.evritix.vay.domain.usecases.AnalyzerUseCases
import com.quamelia.evritix.viewmodel.CompletedWorkout
import com.quamelia.library.vay.data.network.VayAnalyzer
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlin.math.roundToInt

class WeightsWorkoutViewModel @Inject constructor(
    private val appContext: Context,
    private val analyzerUseCases: AnalyzerUseCases,
    private val weightsWorkoutAudioUseCases: WeightsWorkoutAudioUseCases,
    private val weightsWorkoutPositioningUseCases: WeightsWorkoutPositioningUseCases,
    override val workoutManager: WeightsWorkoutManager,
    private val weightsWorkoutVideoUseCases: WeightsWorkoutVideoUseCases,
    private val weightsWorkoutLogExerciseUseCases: WeightsWorkoutLogExerciseUseCases,
    private val halManager: HalManager,
    private val workoutDataService: IWorkoutDataService,
    private val jrnyEventTracker: CompositeTracker,
    private val networkStateManager: NetworkStateManager,
    private val settingsManager: SettingsManager,
    private val firebaseConfigRepository: FirebaseConfigRepository,
    private val machineConnectionManager: MachineConnectionWrapper
) : ViewModel(), ContentHolderMixin.Presenter {
    /**
     * Snapshot of one positioning transition, posted for the debug view on every positioning
     * event, including events outside active and positioning intervals.
     */
    data class PositioningDebugData(
        var previousPositioningState: WeightsWorkoutPositioningUseCases.PositioningState?,
        var currentPositioningState: WeightsWorkoutPositioningUseCases.PositioningState?
    )
    /**
     * Debug view data: the analyzer session id (null when the analyzer reports none) and the
     * current exercise key, or an unsupported-key string when there is no key.
     */
    data class VaySessionData(val sessionId: String?, val exerciseKey: String)

    /**
     * Analyzer session phase as shown in the UI; it starts as OFFLINE and is set back to OFFLINE
     * when the analyzer is closing or closed.
     */
    enum class VaySessionState {
        NO_HUMAN,
        POSITIONING,
        EXERCISING,
        OFFLINE;

        companion object {
            /**
             * Maps the three known SessionState values one to one; every other SessionState
             * becomes OFFLINE.
             */
            fun fromSessionState(state: SessionState): VaySessionState {
                return when (state) {
                    SessionState.EXERCISING -> EXERCISING
                    SessionState.NO_HUMAN -> NO_HUMAN
                    SessionState.POSITIONING -> POSITIONING
                    else -> OFFLINE
                }
            }
        }
    }
    /**
     * Latest analyzer error. It is cleared on each repetition event, on each analyzed interval
     * change and on reset, and it is combined with session quality to decide the connectivity
     * warning.
     */
    private var analyzerError: ErrorEvent? = null
    /**
     * Replaced with a new Timer each time it is stopped, because a cancelled java.util.Timer
     * cannot schedule tasks again.
     */
    private var autoCompleteTimer = Timer()
    /**
     * Intervals of the round that just ended. It is non-null only between handleEndOfRound and
     * startNextRound, and while it is set, interval changes stop exercise analysis instead of
     * starting it.
     */
    var endOfRoundIntervals: List<WorkoutInterval>? = null

    override var jrnyContentData: JrnyContentData? = null

    /**
     * Set and cleared only by the view callbacks onEndOfRoundViewShown and onEndOfRoundViewHidden.
     * Network and resume logic use it to avoid pausing or resuming the workout underneath the
     * log-exercise view.
     */
    private var isEndOfRoundViewShown = false
    private var logExerciseTimer: CountDownTimer? = null
    private var resumeCountdownTimer: CountDownTimer? = null
    private var vaWakeUpWordTriggered = false

    /**
     * Assigning this also updates jrnyContentData and the content types. Assigning null, as reset
     * does, clears jrnyContentData and passes null content types.
     */
    var weightsWorkoutConfigurationData: WeightsWorkoutConfiguration? = null
        set(value) {
            field = value
            jrnyContentData = value?.jrnyContentData
            addContentTypes(value?.contentTypes)
        }

    /**
     * Receives exactly one of the three CompletionResult values per outcome: Cancel on workout
     * cancel, ContinueToSummary on a save or HAL error, Complete otherwise.
     */
    private val _completionResult = SingleLiveEvent<CompletionResult>()
    private val _workoutComplete = SingleLiveEvent<Boolean>()
    private val _configured = SingleLiveEvent<Boolean>()

    /**
     * Shows the camera preview. (default value is false)
     */
    private val _showPreview = MutableLiveData<Boolean>(false)

    /**
     * Show "On" border around pip player window (default value is false)
     */
    private val _showPipBorder = MutableLiveData<Boolean>(false)

    /**
     * Enables video expanding animated border (default value is false)
     */
    private val _animatePipBorder = MutableLiveData(false)
    private val _intervalSetNumber = MutableLiveData<Long>()

    /**
     * If true show the end of round view
     */
    private val _isEndOfRound = MutableLiveData<Boolean>(false)
    private val _hideLogExerciseTimer = MutableLiveData<Boolean>()
    private val _logExerciseScreenComplete = MutableLiveData<Boolean>()
    private val _logExerciseTimerText = MutableLiveData<String>()
    private val _playerState = MutableLiveData<WeightsWorkoutVideoUseCases.PlayerState>()
    private val _showPauseOverlaySkipButton = MutableLiveData<Boolean>()
    private val _skipButtonText = MutableLiveData<String>()
    private val _showPauseOverlayRestartButton = MutableLiveData<Boolean>()
    private val _showPauseOverlay = MutableLiveData<Boolean>(false)
    private val _showPauseOverlayRoundsText = MutableLiveData<Boolean>(false)
    private val _pauseOverlayCurrentRoundText = MutableLiveData<String>()
    private val _logExerciseLastRoundText = MutableLiveData<String>()
    /**
     * Starts at RESUME_COUNTDOWN_TOTAL (5) and is reset to 5 each time the resume countdown is
     * shown.
     */
    private val _resumeCountdownTime = MutableLiveData<Int>(RESUME_COUNTDOWN_TOTAL)
    private val _showResumeCountdown = MutableLiveData<Boolean>(false)
    private val _ttsState = SingleLiveEvent<TtsState>()
    /**
     * Last session quality posted. handleAnalyzerError reads it back so that an error change can
     * be judged together with the latest known latency.
     */
    private val _sessionQuality = MutableLiveData<SessionQuality>()
    private val _currentExerciseName = MutableLiveData<String>()
    private val _currentExerciseMaxLines = MutableLiveData<Int>()
    val currentExerciseMaxLines: LiveData<Int> get() = _currentExerciseMaxLines
    private val _showAnalyzerConnectivityWarning = MutableLiveData<Boolean>(false)
    val showAnalyzerConnectivityWarning: LiveData<Boolean> get() = _showAnalyzerConnectivityWarning
    /**
     * Holds every Rx subscription made here. It is disposed once, in reset, after which the
     * ViewModel is not meant to subscribe again.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Kotlin runs init blocks and property initializers in declaration order. configure therefore
     * runs before showDiagnostics and the debug LiveData below exist, so it must only touch
     * members declared above this block.
     */
    init {
        configure()
    }

    /**
     * Diagnostics are shown only in QA or development builds; when this is true, interval changes
     * also refresh the debug session data and the icon.
     */
    val showDiagnostics = isQABuild() || isDevelopmentBuild()
    /**
     * Initial debug menu visibility is read from the persisted device setting that
     * showHideVayDebugMenu writes.
     */
    private val _showVayDebugMenu = MutableLiveData<Boolean>(settingsManager.getDeviceSettings()
        .vayDebugToggledState)
    private val _vaySessionState = MutableLiveData<VaySessionState>(VaySessionState.OFFLINE)
    private val _positioningDebugData = MutableLiveData<PositioningDebugData>()
    private val _vayDebugSessionData = MutableLiveData<VaySessionData>()
    private val _updateDebugMenuIconDrawable = MutableLiveData<Int>()
    private val _vayFeedbackEventString = MutableLiveData<String>()

    /**
     * Configures the music player and the analyzer
     */
    private fun configure() {
        weightsWorkoutAudioUseCases.configureMusicPlayer()

        // If the analyzer gives no setup work, configured is posted at once. On error the failure is
        // logged and configured is still posted.
        val executionList = mutableListOf<Completable>()
        // configure may return null, which leaves the list empty and leads to the else branch.
        analyzerUseCases.configure()?.subscribeOn(Schedulers.io())?.let(executionList::add)

        if (executionList.isNotEmpty()) {
            // onErrorComplete turns a failed setup into a normal completion, so the UI is never
            // left waiting for configured.
            Completable.merge(executionList).subscribeOn(Schedulers.io())
                    .doOnError { Timber.d("Initialization for dumbbells workout failed. Error: ${it.localizedMessage}") }
                    .onErrorComplete()
                    .doOnComplete { _configured.postValue(true) }
                    .subscribe()
                .addTo(compositeDisposable)
        } else {
            _configured.postValue(true)
        }
    }

    /**
     * Sets up the timer for log exercise workout
     */
    private fun configureLogExerciseCountdownTimer() {
        // 15_000 ms gives 15 seconds, which is shown before the first tick.
        val totalTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(LOG_EXERCISE_TIMER_TOTAL_TIME_MILLISECS).toInt()
        // Uses value rather than postValue, so this method has to be called on the main thread, as
        // it is from onEndOfRoundViewShown.
        _logExerciseTimerText.value = FormattingUtil.formatDuration(totalTimeSeconds, false)
        // CountDownTimer delivers its callbacks on the thread that created it, which is why onTick
        // can set value directly.
        logExerciseTimer = object : CountDownTimer(
            LOG_EXERCISE_TIMER_TOTAL_TIME_MILLISECS,
            LOG_EXERCISE_TIMER_INTERVAL_TIME_MILLISECS
        ) {
            override fun onFinish() {
                // Fires after 15 s if no picker interaction has cancelled the timer through
                // updateEndOfRoundTimers.
                _logExerciseScreenComplete.postValue(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                // toSeconds truncates, so for example 9_800 ms left shows as 9 seconds.
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toInt()
                _logExerciseTimerText.value = FormattingUtil.formatDuration(seconds, false)
            }
        }.start()
    }

    /**
     * Configures the pause overlay view, setting the pause overlay buttons visibility,
     * both the pause button and the pause overlay rounds header text.
     */
    private fun configurePauseOverlayView() {
        // A missing current interval counts as false for every interval type, which shows the skip
        // button and hides the restart button and the rounds text.
        val isActiveInterval = workoutManager.currentInterval?.isActiveInterval() ?: false
        val isCooldownExercise = workoutManager.currentInterval?.isCooldownInterval() ?: false
        val isPositioningInterval =
            workoutManager.currentInterval?.isPositioningInterval() ?: false
        val isRecoverExercise = workoutManager.currentInterval?.isRecoverInterval() ?: false
        // On the last set, skipping leads to the cool-down, so the button label changes to match.
        val skipButtonText = if (workoutManager.isLastSet()) {
            appContext.getString(R.string.weights_pause_overlay_to_cool_down)
        } else {
            appContext.getString(R.string.weights_pause_overlay_skip_button)
        }

        _skipButtonText.postValue(skipButtonText)
        // Skipping is offered everywhere except during the cool-down interval.
        _showPauseOverlaySkipButton.postValue(!isCooldownExercise)
        _showPauseOverlayRestartButton.postValue(isActiveInterval)

        val round = workoutManager.currentInterval?.round
        val numberOfRounds = workoutManager.getNumberOfRounds()
        // The rounds header is shown only for active, positioning and recover intervals, and only
        // when both the round and the round count are known.
        _showPauseOverlayRoundsText.postValue((isActiveInterval || isPositioningInterval || isRecoverExercise) && round != null && numberOfRounds != null)
        // Example: round 2 of 4 gives "2/4". When either value is null, the text still posts, but
        // the flag above keeps it hidden.
        _pauseOverlayCurrentRoundText.postValue("$round/$numberOfRounds")
    }

    /**
     * Sets up the Rounds header text for the rounds view in the Log Exercise view, and stores it to _logExerciseLastRoundText
     */
    private fun configureRoundsHeaderText(round: Long?) {
        val numberOfRounds = workoutManager.getNumberOfRounds()
        // Built the same way as the pause overlay round text, from the round of the view just
        // shown and the workout's round count.
        _logExerciseLastRoundText.value = "$round/$numberOfRounds"
    }

    private fun getEndOfWorkoutHalActions() {
        // If no response arrives within 20 s, the timeout swaps in a default WORKOUT_SUMMARY
        // response. That response goes through onSuccess and gives Complete, while an actual error
        // gives ContinueToSummary.
        halManager.getEndOfWorkoutHalActions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(20, TimeUnit.SECONDS, Single.just(HalEndWorkoutResponse(emptyList(), null, HalPostWorkoutScreen.WORKOUT_SUMMARY, false, null, null)))
                .subscribeBy(
                    onError = {
                        navigateToNextScreen(HalEndWorkoutResponse(emptyList(), null, HalPostWorkoutScreen.WORKOUT_SUMMARY, false, null, null), true)
                    },
                    onSuccess = {
                        navigateToNextScreen(it)
                    }
                )
            .addTo(compositeDisposable)
    }

    private fun handleAnalyzerError(errorEvent: ErrorEvent?) {
        analyzerError = errorEvent
        // Recomputes the warning with the stored session quality, so passing null clears the
        // warning unless latency is BAD.
        updateAnalyzerConnectivityAlert(errorEvent, _sessionQuality.value)
    }

    private fun handleAnalyzerStateChange(analyzerState: VayAnalyzer.AnalyzerState) {
        // Only the closing states are handled here; all other session phases come from
        // handleSessionStateChange.
        if (analyzerState == VayAnalyzer.AnalyzerState.Closing || analyzerState == VayAnalyzer.AnalyzerState.Closed) {
            _vaySessionState.postValue(VaySessionState.OFFLINE)
        }
    }

    private fun handleEndOfRound(intervalsInRound: List<WorkoutInterval>) {
        // showOverlay false only hides the resume countdown and pauses the manager if it is
        // running; it shows no overlay, starts no auto-cancel timer and leaves TTS alone.
        pauseWorkout(false)
        analyzerUseCases.stopAnalyzer()
        // This must be set before the interval change that follows, so that handleWorkoutEvent
        // stops exercise analysis rather than starting it.
        endOfRoundIntervals = intervalsInRound
        _isEndOfRound.postValue(true)
        // The end-of-round audio cue is played only while the app is in the foreground.
        if (workoutManager.isAppOnForeground()) {
            weightsWorkoutAudioUseCases.onEndOfRound()
        }
    }

    private fun handlePositioningEvent(positioningEvent: WeightsWorkoutPositioningUseCases.PositioningEvent) {
        // Debug data is posted before the interval filter below, so the debug view sees every
        // transition.
        _positioningDebugData.postValue(PositioningDebugData(positioningEvent.previousState, positioningEvent.currentState))

        if (workoutManager.currentInterval?.isActiveInterval() != true && workoutManager.currentInterval?.isPositioningInterval() != true) {
            return
        }

        // Animation starts only on entering Looking. Example: Looking after Looking gives false,
        // while Looking after any other state or null gives true.
        val shouldAnimate = positioningEvent.currentState == WeightsWorkoutPositioningUseCases.PositioningState.Looking &&
                positioningEvent.previousState != WeightsWorkoutPositioningUseCases.PositioningState.Looking
        _animatePipBorder.postValue(shouldAnimate)

        if (shouldAnimate) {
            weightsWorkoutAudioUseCases.onActivePositioningStateLooking()
        }
    }

    private fun handleSessionQuality(sessionQuality: SessionQuality) {
        _sessionQuality.postValue(sessionQuality)
        // Uses the quality just received together with the last stored error, keeping both inputs
        // in step.
        updateAnalyzerConnectivityAlert(analyzerError, sessionQuality)
    }

    private fun handleSessionStateChange(sessionState: SessionState) {
        // add debug
        updateVayDebugViewSessionData()
        // These refresh on every session state change, while interval changes refresh them only
        // when showDiagnostics is true.
        updateDebugIconDrawable()

        _vaySessionState.postValue(
            VaySessionState.fromSessionState(sessionState)
        )
    }

    private fun handleSummaryPosted(summaryPosted: MipWorkoutEvent.SummaryPosted) {
        // A null error means the workout was saved, and only then are HAL actions fetched before
        // navigating.
        if(summaryPosted.error == null) {
            handleWorkoutSaveSuccess()
        } else {
            // On a save error, HAL is skipped and the default summary response is used, which
            // gives ContinueToSummary.
            handleWorkoutSaveError()
            Timber.d("workout save error: ${summaryPosted.error}")
        }

    }

    private fun handleWorkoutCanceled() {
        _completionResult.postValue(CompletionResult.Cancel)
    }

    /**
     * Handlers may run on the thread that emits the event rather than the main thread, so every
     * LiveData update in this chain uses postValue.
     */
    private fun handleWorkoutEvent(event: MipWorkoutEvent) {
        when (event) {
            is MipWorkoutEvent.IntervalChanged -> {
                configurePauseOverlayView()
                workoutManager.currentInterval?.let { interval ->

                    val maxLines = if (interval.isRecoverInterval()) MAX_LINES_RECOVER_INTERVAL else MAX_LINES_OTHER_INTERVALS
                    _currentExerciseMaxLines.postValue(maxLines)

                    //Fetch current interval exerciseName text and store it in _currentExerciseName
                    val nextInterval = workoutManager.nextInterval
                    val nextExerciseName = nextInterval?.getDisplayName(appContext, null)
                    val exerciseName = interval.getDisplayName(appContext, nextExerciseName)
                    _currentExerciseName.postValue(exerciseName)

                    if (isAnalyzerEnabled()) {
                        // The picture-in-picture border is shown only in active or positioning
                        // intervals and only when the network is connected.
                        _showPipBorder.postValue(
                            (interval.isActiveInterval() || interval.isPositioningInterval()) && networkStateManager.isConnected()
                        )
                        // A non-null endOfRoundIntervals means a round has just ended and the
                        // log-exercise view is pending, so analysis stops even in the foreground.
                        val isEndOfRound = endOfRoundIntervals != null
                        if(workoutManager.isAppOnForeground() && !isEndOfRound) analyzerUseCases.onIntervalChanged(interval)
                        else analyzerUseCases.stopExerciseAnalysis()
                        // A new interval starts with no analyzer error, so any old warning is
                        // cleared unless latency is still BAD.
                        resetAnalyzerError()
                    }
                }
                if (showDiagnostics) {
                    updateVayDebugViewSessionData()
                    updateDebugIconDrawable()
                }

            }
            is MipWorkoutEvent.EndOfRound -> {
                handleEndOfRound(event.intervalsInRound)
            }
            is MipWorkoutEvent.WorkoutCanceled -> {
                handleWorkoutCanceled()
            }
            is MipWorkoutEvent.SummaryPosted -> {
                handleSummaryPosted(event)
            }
            else -> {
                // Event types not handled above are only logged.
                Timber.d("MipWorkoutEvent $event")
            }
        }
    }

    private fun handleWorkoutSaveError() {
        // Same default response as the HAL error path, with onError set to true so the result is
        // ContinueToSummary.
        navigateToNextScreen(HalEndWorkoutResponse(emptyList(), null, HalPostWorkoutScreen.WORKOUT_SUMMARY, false, null, null), true)
    }

    private fun handleWorkoutSaveSuccess() {
        getEndOfWorkoutHalActions()
    }

    private fun handleWorkoutState(state: MipWorkoutState) {
        when (state) {
            // Only the completed state is acted on; all other states are ignored.
            MipWorkoutState.COMPLETED_WORKOUT -> {
                _workoutComplete.postValue(true)
            }
            else -> {}
        }
    }

    private fun hidePauseOverlay() {
        // The auto-cancel timer only protects a paused workout, so hiding the overlay stops it.
        stopAutoCompleteTimer()
        _showPauseOverlay.postValueIfChanged(false)
    }

    private fun hideResumeCountdown() {
        stopResumeCountdown()
        _showResumeCountdown.postValue(false)
    }


    private fun navigateToNextScreen(halEndWorkoutResponse: HalEndWorkoutResponse, onError: Boolean = false) {
        // The progression comes from the audio use cases and is passed along with the summary.
        val progression = weightsWorkoutAudioUseCases.onNavigateToNextScreen()

        // Workout data is handed over only when a summary ViewModel exists, but a completion
        // result is posted in every case.
        workoutManager.workoutSummaryDetailsViewModel?.let { summary ->
            workoutDataService.supplyWorkoutData(
                summary,
                CompletedWorkout(halEndWorkoutResponse),
                progression
            )
        }
        if(onError) _completionResult.postValue(CompletionResult.ContinueToSummary)
        else _completionResult.postValue(CompletionResult.Complete)
    }

    /**
     * Each call adds another set of subscriptions, so calling it twice would handle every analyzer
     * event twice.
     */
    private fun observeAnalyzer() {
        // Any repetition event clears the analyzer error. Only a count above 0 restarts the
        // trainer alert feedback timer.
        analyzerUseCases.repetitionSubject
                .subscribeOn(Schedulers.io())
                .subscribeBy(onNext = {
                    weightsWorkoutAudioUseCases.onAnalyzerRepetition(it)
                    resetAnalyzerError()
                    if (it > 0) {
                        weightsWorkoutPositioningUseCases.restartTrainerAlertFeedbackTimer()
                    }
                })
            .addTo(compositeDisposable)

        analyzerUseCases.sessionQualityChangeSubject
                .subscribeOn(Schedulers.io())
                .subscribeBy(onNext = {
                    handleSessionQuality(it.sessionQuality)
                })
            .addTo(compositeDisposable)

        analyzerUseCases.sessionStateChangeSubject
                .subscribeOn(Schedulers.io())
                .subscribeBy(onNext = {
                    handleSessionStateChange(it.state)
                })
            .addTo(compositeDisposable)

        analyzerUseCases.analyzerStateChangeSubject
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onNext = {
                        handleAnalyzerStateChange(it)
                    }
                )
            .addTo(compositeDisposable)

        analyzerUseCases.errorSubject
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onNext = {
                        handleAnalyzerError(it)
                    }
                )
            .addTo(compositeDisposable)
    }

    private fun observePositioningUseCases() {
        // Positioning events are dropped while the network is disconnected, so no border animation
        // or audio cue is triggered offline.
        weightsWorkoutPositioningUseCases.getPositioningSubject()
                .subscribeOn(Schedulers.io())
                .subscribeBy(onNext = {
                    if (networkStateManager.isConnected()) {
                        handlePositioningEvent(it)
                    }
                })
            .addTo(compositeDisposable)

        // Rep feedback lists are formatted into a single debug string.
        weightsWorkoutPositioningUseCases.getRepFeedbackSubject()
                .subscribeOn(Schedulers.io())
                .subscribeBy(onNext = {
                    updateVayFeedbackEventString(it)
                })
            .addTo(compositeDisposable)
    }

    private fun observeVoiceAssistantState() {
        // The TTS state is forwarded as a single event to the UI.
        weightsWorkoutAudioUseCases.getTtsStateSubject()
                .subscribeOn(Schedulers.io())
                .subscribeBy(onNext = {
                    _ttsState.postValue(it)
                })
            .addTo(compositeDisposable)
    }

    private fun observeWorkoutManager() {
        // Workout events drive intervals, end of round, cancel and summary handling; workout
        // states are used only to flag completion.
        workoutManager.mipWorkoutEventObservable
                .subscribeOn(Schedulers.io())
                .subscribeBy(onNext = {
                    handleWorkoutEvent(it)
                })
            .addTo(compositeDisposable)

        workoutManager.mipWorkoutStateObservable
                .subscribeOn(Schedulers.io())
                .subscribeBy {
                    handleWorkoutState(it)
                }
            .addTo(compositeDisposable)
    }

    /**
     * Clears the workout data
     */
    private fun reset() {
        // Runs only from onCleared. Because the disposable is disposed here, any later
        // subscription added to it would be disposed at once.
        analyzerUseCases.clearAnalyzer()
        compositeDisposable.dispose()
        // Going through the setter also clears jrnyContentData.
        weightsWorkoutConfigurationData = null
        workoutManager.reset()
        weightsWorkoutAudioUseCases.clear()
        resetLogExerciseData()
        weightsWorkoutVideoUseCases.clear()
        weightsWorkoutPositioningUseCases.clear()
        stopResumeCountdown()
        stopAutoCompleteTimer()
        resetAnalyzerError()
        // Old workout data is cleared after the manager reset.
        workoutManager.clearOldWorkoutData()
    }


    private fun resetAnalyzerError() {
        // Passing null recomputes the warning from session quality alone.
        handleAnalyzerError(null)
    }

    private fun resetLogExerciseTimer() {
        logExerciseTimer?.cancel()
        logExerciseTimer = null
    }

    private fun resumeAnalyzer() {
        workoutManager.resumeAnalyzer()
    }

    /**
     * Allows camera preview UI to be seen
     */
    private fun showCameraPreview() {
        // Set with value, so this runs on the main thread, as the public prepareAnalyzerForWorkout
        // caller does.
        _showPreview.value = true
    }

    private fun showPauseOverlay() {
        _showPauseOverlay.postValueIfChanged(true)
    }

    private fun showResumeCountdown() {
        // The displayed time is reset to 5 before the timer starts, so a repeated countdown does
        // not start from the last value shown.
        _resumeCountdownTime.postValue(RESUME_COUNTDOWN_TOTAL)
        _showResumeCountdown.postValue(true)
        startResumeCountdown()
    }

    private fun skipInterval() {
        workoutManager.skipToNextInterval()
    }

    private fun startAutoCompleteTimer() {
        // Cancelling first means at most one auto-cancel task is pending, and each call restarts
        // the full 6 minutes.
        stopAutoCompleteTimer()
        autoCompleteTimer.schedule(object : TimerTask() {
            override fun run() {
                // This runs on the Timer's own background thread 360_000 ms after scheduling, and
                // cancels the workout.
                cancelWorkout()
            }
        }, AUTO_COMPLETE_TIMEOUT)
    }

    private fun startResumeCountdown() {
        // 5 * 1000L gives a 5_000 ms countdown with 1 s ticks.
        resumeCountdownTimer =
            object : CountDownTimer(RESUME_COUNTDOWN_TOTAL * 1000L, 1000L) {
                override fun onFinish() {
                    // When the countdown ends, resumeWorkout runs with showCountdown false, which
                    // is the call that actually resumes the manager.
                    hideResumeCountdown()
                    resumeWorkout()
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Rounds instead of truncating. Example: 4_990 ms left gives 4.99, which
                    // rounds to 5, so the label starts at 5 instead of 4.
                    _resumeCountdownTime.postValue((millisUntilFinished.toDouble() / 1000L).roundToInt())
                }
            }.start()
    }

    private fun stopAutoCompleteTimer() {
        autoCompleteTimer.cancel()
        // A cancelled Timer throws if it is scheduled again, so a new one is created for the next
        // start.
        autoCompleteTimer = Timer()
    }

    private fun stopResumeCountdown() {
        resumeCountdownTimer?.cancel()
        resumeCountdownTimer = null
    }

    private fun subscribeToPlayerStateChange() {
        weightsWorkoutVideoUseCases.playerStateSubject
                .subscribeOn(Schedulers.io())
                .subscribeBy(onNext = {
                    _playerState.postValue(it)
                })
            .addTo(compositeDisposable)
    }

    private fun updateAnalyzerConnectivityAlert(errorEvent: ErrorEvent?, sessionQuality: SessionQuality?) {
        // The warning counts only the LATENCY subject being BAD; a missing quality or missing
        // entry counts as not bad.
        val isBadQuality = sessionQuality?.qualities?.get(SessionQuality.Subject.LATENCY) == SessionQuality.Quality.BAD
        val isError = errorEvent != null || isBadQuality
        // The warning shows for an analyzer error or bad latency, and only while the network is
        // connected.
        _showAnalyzerConnectivityWarning.postValue(isError && networkStateManager.isConnected())
    }

    private fun updateDebugIconDrawable() {
        val debugMenuIconDrawable =
            if (analyzerUseCases.currentExercise == null) R.drawable.ic_icon_bug_red_background else R.drawable.ic_icon_bug
        _updateDebugMenuIconDrawable.postValue(debugMenuIconDrawable)
    }

    private fun updateVayDebugViewSessionData() {
        val exerciseKey =
            analyzerUseCases.currentExerciseKey?.toString() ?: appContext.getString(
                R.string.weights_debug_exercise_key_unsupported
            )
        _vayDebugSessionData.postValue(
            VaySessionData(
                sessionId = analyzerUseCases.getVaySessionId(),
                exerciseKey = exerciseKey
            )
        )
    }

    private fun updateVayFeedbackEventString(repFeedbackList: List<WeightsWorkoutPositioningUseCases.RepFeedback>) {
        // Starts with a space, so an empty list posts " ". Example: one entry with key k,
        // importance 2 and count 3 gives " k[2]:3, ".
        var vayFeedbackEvent = " "
        repFeedbackList.forEach { repFeedback ->
            vayFeedbackEvent += "${repFeedback.key}[${repFeedback.importance}]" +
                    ":${repFeedback.triggeredCount}, "
        }
        _vayFeedbackEventString.postValue(vayFeedbackEvent)
    }

    fun cancelWorkout() {
        workoutManager.cancelWorkout()
    }

    fun configureVideoPlayer(playerView: StyledPlayerView) {
        weightsWorkoutVideoUseCases.configureVideoPlayer(playerView)
        // Each call adds another player state subscription, so this is called once per player
        // view.
        subscribeToPlayerStateChange()
    }

    fun configureWorkout() {
        // Subscriptions are made before the manager is asked to configure and start, so the
        // handlers are in place when it begins emitting.
        weightsWorkoutAudioUseCases.disableDuckMode()
        observeWorkoutManager()
        observeVoiceAssistantState()
        workoutManager.configureAndStartWorkout(
            weightsWorkoutConfigurationData
        )
    }

    fun disableAnalyzer() {
        workoutManager.disableAnalyzer()
    }

    fun enableAnalyzer() {
        workoutManager.enableAnalyzer()
    }

    fun endWorkout() {
        workoutManager.stopWorkout()
    }

    fun getAnimatePipBorder(): LiveData<Boolean> {
        return _animatePipBorder
    }

    fun getCompletionResult(): LiveData<CompletionResult> {
        return _completionResult
    }

    fun getConfigured(): LiveData<Boolean> {
        return _configured
    }

    fun getCurrentExerciseName(): LiveData<String> {
        return _currentExerciseName
    }

    val hideBluetooth: Boolean
        get() {
            // No connected machine, or no capabilities, means Bluetooth stays visible.
            return machineConnectionManager.connectedMachine?.capabilities?.disablesOtherConnections ?: false
        }

    /**
     * Returns hideLogExerciseTimer
     */
    fun getHideLogExerciseTimer(): LiveData<Boolean> {
        return _hideLogExerciseTimer
    }

    val hideMotionTracking: Boolean
        get() {
            // Motion tracking is hidden when remote config turns strength motion tracking off, or
            // when the connected machine reports no on-device camera.
            return firebaseConfigRepository.showStrengthMotionTracking.not() ||
                    machineConnectionManager.connectedMachine?.capabilities?.noOnDeviceCamera ?: false
        }

    fun getIntervalSetNumber(): LiveData<Long> {
        return _intervalSetNumber
    }

    /**
     * Returns the reps/time picker values for the given interval
     */
    fun getLogExerciseRepsPickerValues(interval: WorkoutInterval): WeightsWorkoutLogPickerData {
        return weightsWorkoutLogExerciseUseCases.getRepsTimePickerValues(interval)
    }

    /**
     * Returns _logExerciseLastRoundText
     */
    fun getLogExerciseLastRoundText(): LiveData<String> {
        return _logExerciseLastRoundText
    }

    /**
     * Returns the log workout complete LiveData
     */
    fun getLogExerciseScreenComplete(): LiveData<Boolean> {
        return _logExerciseScreenComplete
    }

    /**
     * Returns _logExerciseTimerText
     */
    fun getLogExerciseTimerText(): LiveData<String> {
        return _logExerciseTimerText
    }

    fun getLogExerciseWeightsPickerValues(interval: WorkoutInterval): WeightsWorkoutLogPickerData {
        return weightsWorkoutLogExerciseUseCases.getWeightPickerValues(interval)
    }

    /**
     * Returns _pauseOverlayCurrentRoundText
     */
    fun getPauseOverlayCurrentRoundText(): LiveData<String> {
        return _pauseOverlayCurrentRoundText
    }

    /**
     * Returns _playerState
     */
    fun getPlayerState(): LiveData<WeightsWorkoutVideoUseCases.PlayerState> {
        return _playerState
    }

    /**
     * Returns _positioningDebugData
     */
    fun getPositioningDebugData(): LiveData<PositioningDebugData> {
        return _positioningDebugData
    }

    /**
     * Returns _resumeCountdownTime
     */
    fun getResumeCountdownTime(): LiveData<Int> {
        return _resumeCountdownTime
    }

    fun getSessionQuality(): LiveData<SessionQuality> {
        return _sessionQuality
    }

    /**
     * Returns _showPauseOverlay
     */
    fun getShowPauseOverlay(): LiveData<Boolean> {
        return _showPauseOverlay
    }

    /**
     * Returns _showPauseOverlayRestartButton
     */
    fun getShowPauseOverlayRestartButton(): LiveData<Boolean> {
        return _showPauseOverlayRestartButton
    }

    /**
     * Returns _showPauseOverlayRoundsText
     */
    fun getShowPauseOverlayRoundsText(): LiveData<Boolean> {
        return _showPauseOverlayRoundsText
    }

    /**
     * Returns _showPauseOverlaySkipButton
     */
    fun getShowPauseOverlaySkipButton(): LiveData<Boolean> {
        return _showPauseOverlaySkipButton
    }

    /**
     * Returns _showPipBorder
     */
    fun getShowPipBorder(): LiveData<Boolean> {
        return _showPipBorder
    }

    /**
     * Returns _showPreview
     */
    fun getShowPreview(): LiveData<Boolean> {
        return _showPreview
    }

    /**
     * Returns _showResumeCountdown
     */
    fun getShowResumeCountdown(): LiveData<Boolean> {
        return _showResumeCountdown
    }

    /**
     * Return _showVayDebugMenu
     */
    fun getShowVayDebugMenu(): LiveData<Boolean> {
        return _showVayDebugMenu
    }

    fun getSkipButtonText(): LiveData<String> {
        return _skipButtonText
    }

    /**
     * Returns _ttsState
     */
    fun getTtsState(): LiveData<TtsState> {
        return _ttsState
    }

    fun getUpdateDebugMenuIconDrawable(): LiveData<Int> {
        return _updateDebugMenuIconDrawable
    }

    fun getUserId(): String? {
        return workoutManager.sessionStore.activeUserId
    }

    /**
     * Returns _vayDebugSessionData
     */
    fun getVayDebugSessionData(): MutableLiveData<VaySessionData> {
        return _vayDebugSessionData
    }

    fun getVayFeedbackEventString(): LiveData<String> {
        return _vayFeedbackEventString
    }

    fun getVaySessionState(): LiveData<VaySessionState> {
        return _vaySessionState
    }

    fun getWorkoutComplete(): LiveData<Boolean> {
        return _workoutComplete
    }

    fun isAnalyzerEnabled(): Boolean {
        return workoutManager.isAnalyzerEnabled
    }

    /**
     * If true shows the Log Exercise fragment
     */
    fun isEndOfRound(): LiveData<Boolean> {
        return _isEndOfRound
    }

    fun isMetricValues(): Boolean {
        return weightsWorkoutLogExerciseUseCases.isMetric
    }

    fun isMusicAllowed(): Boolean {
        return weightsWorkoutAudioUseCases.isMusicAllowed()
    }

    fun isWorkoutActive(): Boolean {
        return workoutManager.isWorkoutActive
    }

    fun networkConnectedResumeVideo(forceRetry: Boolean) {
        weightsWorkoutVideoUseCases.networkConnectedResumeVideo(forceRetry)
    }

    fun onBackgrounded() {
        // Pausing only happens for a running workout. The pause starts the auto-cancel timer, but
        // the final stop below cancels it, so the timer never runs in the background.
        if (workoutManager.isWorkoutRunning) {
            pauseWorkout()
        }
        // An active log-exercise countdown is hidden and cancelled, so its 15 s limit cannot
        // finish the log screen while the app is in the background.
        if (logExerciseTimer != null) {
            updateEndOfRoundTimers()
        }
        // A resume countdown in progress is replaced by the pause overlay, so the user resumes
        // again on return.
        if (resumeCountdownTimer != null) {
            hideResumeCountdown()
            showPauseOverlay()
        }
        stopAutoCompleteTimer()
    }

    override fun onCleared() {
        reset()
        super.onCleared()
    }

    fun onEndOfRoundViewHidden() {
        stopAutoCompleteTimer()
        isEndOfRoundViewShown = false
    }

    fun onEndOfRoundViewShown(round: Long?) {
        isEndOfRoundViewShown = true
        configureLogExerciseCountdownTimer()
        configureRoundsHeaderText(round)
    }

    fun onForegrounded() {
        if (workoutManager.isWorkoutPaused) {
            // Restarts the 6 minute auto-cancel only for a workout that is still paused when the
            // app returns.
            startAutoCompleteTimer()
        }
    }

    fun onLogExerciseAdapterItemClicked() {
        updateEndOfRoundTimers()
    }

    fun onNetworkDisconnect() {
        hideResumeCountdown()
        // While the log-exercise view is shown, the workout is already paused by the end of round,
        // so no overlay is added.
        if (!isEndOfRoundViewShown) {
            // Pauses the manager directly instead of calling pauseWorkout, so no auto-cancel timer
            // starts while offline.
            workoutManager.pauseWorkout()
            showPauseOverlay()
        }

        if (isAnalyzerEnabled()) {
            analyzerUseCases.pauseAnalyzer()
        }
        stopAutoCompleteTimer()
        weightsWorkoutAudioUseCases.cancelTextToSpeech()
    }

    fun onNetworkReconnect() {
        // Auto-resume happens only when no end-of-round view is shown and the overlay value is
        // false, meaning the user has not been left at a visible pause screen.
        if (!isEndOfRoundViewShown && getShowPauseOverlay().value == false) {
            resumeWorkout()
        }
        if (isAnalyzerEnabled()) {
            resumeAnalyzer()
        }
    }

    fun pauseWorkout(showOverlay: Boolean = true) {
        hideResumeCountdown()
        // The overlay path also starts the 6 minute auto-cancel, tells the analyzer about the
        // pause and stops speech; the end-of-round path skips all of these.
        if (showOverlay) {
            showPauseOverlay()
            startAutoCompleteTimer()

            analyzerUseCases.onPauseWorkout()
            weightsWorkoutAudioUseCases.cancelTextToSpeech()
        }
        // Only a running workout is paused in the manager, so a repeated pause does not reach it
        // again.
        if (workoutManager.isWorkoutRunning) workoutManager.pauseWorkout(showOverlay)
    }

    fun prepareAnalyzerForWorkout() {
        // Resets the exercise before subscribing, then configures positioning observables before
        // observing them; the camera preview is shown last.
        analyzerUseCases.resetVayExercise()
        observeAnalyzer()
        weightsWorkoutPositioningUseCases.configureObservables()
        observePositioningUseCases()

        showCameraPreview()
    }

    fun recordLogExercisePickerValues(
        exerciseDataTypeValueMap: Map<ExerciseRecordType, Any?>,
        selectedInterval: WorkoutInterval?
    ) {
        // Passes a mutable copy of the map, so the caller's map is not the instance handed on.
        weightsWorkoutLogExerciseUseCases.recordLogExercisePickerValues(
            exerciseDataTypeValueMap.toMutableMap(),
            selectedInterval
        )
    }

    fun resetLogExerciseData() {
        _hideLogExerciseTimer.postValue(false)
        _logExerciseScreenComplete.postValue(false)
        resetLogExerciseTimer()
    }

    fun restartExercise() {
        hidePauseOverlay()
        weightsWorkoutPositioningUseCases.onRestartExercise()
        workoutManager.restartExercise()
    }

    fun resumeWorkout(showCountdown: Boolean = false) {
        hidePauseOverlay()
        // With a countdown, the analyzer resumes at once but the workout resumes only when the 5 s
        // countdown finishes.
        if (showCountdown) {
            resumeAnalyzer()
            showResumeCountdown()
        } else {
            // The restart count applies only when no end-of-round view is shown.
            workoutManager.resumeWorkout(toRestartCount = isEndOfRoundViewShown.not())
            weightsWorkoutPositioningUseCases.startTrainerAlertFeedbackTimer(true)
        }
    }

    fun showHideVayDebugMenu() {
        // Nothing happens while the value is null; otherwise both the LiveData and the stored
        // setting flip to the opposite state.
        _showVayDebugMenu.value?.let {
            _showVayDebugMenu.postValue(!it)
            settingsManager.getDeviceSettings().setVayDebugToggledState(!it)
        }
    }

    fun skipToNextExercise() {
        workoutManager.skipToNextExercise()
    }

    fun startNextRound() {
        // If the round's last interval is the workout's last, the workout ends instead of
        // resuming.
        if (workoutManager.isLastInterval(endOfRoundIntervals?.lastOrNull())) {
            endWorkout()
        } else {
            resumeWorkout()
        }
        // Clearing the end-of-round state afterwards lets later interval changes start exercise
        // analysis again.
        endOfRoundIntervals = null
        _isEndOfRound.postValue(false)
        resetLogExerciseData()
    }

    fun trackWorkoutIntroductionStarted() {
        // Nothing is tracked without content data; a missing program modality is reported with
        // MipModality.WEIGHTS as the default.
        jrnyContentData?.let { content ->
            jrnyEventTracker.trackEvent(
                AnalyticsEvent2.WorkoutEvent2.WorkoutIntroductionStarted(
                    contentId = content.content.contentName,
                    modality = weightsWorkoutConfigurationData?.programConfig?.programId?.modality
                        .orDefault(MipModality.WEIGHTS).name,
                    durationInSeconds = content.realDurationInSeconds,
                    contentType = content.contentType.name,
                    workoutContent = content.toWorkoutContent()
                )
            )
        }
    }

    fun updateEndOfRoundTimers() {
        // The log timer is hidden and cancelled only on the first interaction (value false); a
        // null value skips this step.
        if (_hideLogExerciseTimer.value == false) {
            _hideLogExerciseTimer.value = true
            resetLogExerciseTimer()
        }
        // Every picker interaction restarts the 6 minute auto-cancel. Together with the value
        // reads and writes above, this means the method must be called on the main thread.
        startAutoCompleteTimer()
    }

    enum class CompletionResult {
        Complete, ContinueToSummary, Cancel
    }

    companion object {
        /**
         * 6 * 60 * 1000 gives 360_000 ms, the time a paused workout or idle log screen waits
         * before the workout is cancelled.
         */
        private const val AUTO_COMPLETE_TIMEOUT = 6 * 60 * 1000L
        private const val LOG_EXERCISE_TIMER_INTERVAL_TIME_MILLISECS = 1000L
        private const val LOG_EXERCISE_TIMER_TOTAL_TIME_MILLISECS = 15_000L
        private const val MAX_LINES_OTHER_INTERVALS = 1
        private const val MAX_LINES_RECOVER_INTERVAL = 2
        private const val RESUME_COUNTDOWN_TOTAL = 5
    }
}
