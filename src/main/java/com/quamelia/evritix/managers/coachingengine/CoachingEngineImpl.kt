/*
 * Downloads a coaching script, preloads its text-to-speech prompts, and then feeds live workout
 * metrics to an AudioCoach whose prompts are spoken through the voice support manager.
 * downloadCoachingScript starts fetchScript, which returns a BehaviorSubject. Progress runs from 0
 * to 50 while the script is generated and from 50 to 100 as required prompts load.
 * configureCoachingEngine works only after a script is stored; it builds the coach. After that,
 * advanceStreamData and advanceInterval cache the latest values that advanceEngineData reads on
 * each tick. clear and resetForDownloading cancel the download work and drop the script.
 */
package com.quamelia.evritix.managers.coachingengine

import android.content.Context
import android.widget.Toast
import com.google.gson.GsonBuilder
import com.quamelia.evritix.R
import com.quamelia.evritix.data.CoachingScript
import com.quamelia.evritix.data.CoachingScriptDownloadState
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.enums.AppWorkoutState
import com.quamelia.evritix.extensions.toCoachingAudioEvent
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.runOnUiThread
import com.quamelia.evritix.voicesupport.VoiceSupportManager
import com.quamelia.evritix.voicesupport.data.TtsPromptTracker
import com.quamelia.coaching.engine.library.engine.AudioCoach
import com.quamelia.coaching.engine.library.engine.AudioCoachHandler
import com.quamelia.coaching.engine.library.metrics.MetricState
import com.quamelia.coaching.engine.library.prompts.Prompt
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import korlibs.time.DateTime
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class CoachingEngineImpl(
    private val sessionStore: SessionStore,
    internal val voiceSupportManager: VoiceSupportManager,
    private val audioCoachFactory: AudioCoachFactory,
    private val coachingScriptRepository: CoachingScriptRepository,
    private val buildUtils: BuildUtils,
    private val context: Context,
    private val externalScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
) : CoachingEngine {
    /**
     * Stays null until configureCoachingEngine finds both a script and user details; until then
     * every updateMetrics call is skipped by the safe call.
     */
    private var audioCoach: AudioCoach? = null
    private var script: CoachingScript? = null
    private var scriptId: String? = null
    /**
     * Live progress stream for the current download. It is set to null after an error or a cancel,
     * but stays referenced, already completed, after a successful load.
     */
    private var downloadSubject: Subject<CoachingScriptDownloadState>? = null
    private var downloadDisposables = CompositeDisposable()
    /**
     * Set only by onDownloadComplete; together with a non-null script it makes isReadyToCoach
     * true.
     */
    private var downloadSuccessfullyComplete = false
    private var coachingEnabled = false
    private var currentInterval: WorkoutInterval? = null
    private var lastWorkoutState: AppWorkoutState? = null
    private var lastStreamData: WorkoutStreamData? = null
    /**
     * Coroutine that awaits the required prompts; clearDownloading cancels it.
     */
    private var globalScopeTtsReporter: Job? = null

    /**
     * Number of seconds the progress countdown spreads the first 50 percent over.
     */
    private val averageLengthOfScriptGeneration = 25.0

    private var _speedFactor: Int = 1

    /**
     * Grows by speedFactor - 1 on each engine tick; at speed 3, four ticks give an offset of 8.
     */
    private var timeOffsetSeconds =
        0 // Time difference due to variable speed (fast forward) mode in seconds.

    private var requiredPrompts: MutableList<TtsPromptTracker> = mutableListOf()
    private var laterPrompts: MutableList<TtsPromptTracker> = mutableListOf()
    private var ttsLogging = buildUtils.isQAorDevelopmentBuild()

    private val waitForOffsetTimeSecRequired = 42

    override fun onWorkoutCompleted() {
    }

    override fun waitForCoachingCompletion(): Completable {
        return Completable.complete()
    }

    override fun postCompletedWorkoutData() {
    }

    override fun onWorkoutCanceled() {
        clear()
    }

    override fun handleWorkoutStateChange(
        workoutState: AppWorkoutState,
        isWorkoutStarted: Boolean,
    ) {
        // Only a direct paused-to-running transition counts as a resume; reaching running from any
        // other state plays nothing.
        val wasPausedNowResumed = (lastWorkoutState == AppWorkoutState.NLS_WORKOUT_PAUSED
                && workoutState == AppWorkoutState.NLS_WORKOUT_RUNNING)

        if (workoutState == AppWorkoutState.NLS_WORKOUT_PAUSED) {
            voiceSupportManager.playResId(R.raw.coaching_workout_paused)
        } else if (wasPausedNowResumed) {
            voiceSupportManager.playResId(R.raw.coaching_workout_resumed)
        }

        // Stored after the check so the next call compares against it; clear() sets it to null, so
        // the first state after a clear is never treated as a resume.
        lastWorkoutState = workoutState
    }

    /**
     * Replays every second skipped by fast forward, oldest first: with speedFactor 3 and elapsed
     * time 100, the coach receives states for seconds 98, 99 and 100.
     */
    private fun advanceFastForwardedWorkout(engineData: WorkoutEngineData) {
        for (i in (speedFactor - 1) downTo 0) {
            val metricState = getMetricState(engineData, engineData.elapsedWorkoutTime - i)
            audioCoach?.updateMetrics(metricState)
        }
    }

    override fun startCoaching() {
    }

    override val isCoachingEnabled: Boolean
        get() = coachingEnabled

    override fun enableCoaching(enableCoaching: Boolean) {
        setCoachingEnabled(enableCoaching)
    }

    override val isReadyToCoach: Boolean get() {
        return script != null && downloadSuccessfullyComplete
    }

    override fun setLeanGoal(goalInSec: Int) {
    }

    override fun pauseCoaching() {
    }

    override fun advanceStreamData(streamData: WorkoutStreamData) {
        lastStreamData = streamData
    }

    override fun advanceInterval(interval: WorkoutInterval) {
        currentInterval = interval
    }

    override fun advanceEngineData(engineData: WorkoutEngineData) {
        // The first tick after a reset sends a single state even at a higher speed, because the
        // offset starts at 0. At speed 3, tick one sends one state and sets the offset to 2; later
        // ticks replay three seconds each. At speed 1 the offset stays 0, so this branch is always
        // taken.
        if (timeOffsetSeconds == 0) {
            audioCoach?.updateMetrics(getMetricState(engineData))
        } else {
            advanceFastForwardedWorkout(engineData)
        }
        timeOffsetSeconds += _speedFactor - 1
    }

    /**
     * A non-null time replaces the elapsed time. All fields except heart rate come from the cached
     * stream data and interval, so they stay null until advanceStreamData and advanceInterval have
     * been called.
     */
    private fun getMetricState(
        engineData: WorkoutEngineData,
        time: Int? = null
    ): MetricState {
        return MetricState(
            secondsElapsed = time ?: engineData.elapsedWorkoutTime,
            burnRate = lastStreamData?.burnRate,
            cadence = lastStreamData?.cadence?.toInt(),
            calories = lastStreamData?.calories,
            distance = lastStreamData?.distance,
            heartRate = engineData.heartRate,
            incline = lastStreamData?.incline,
            power = lastStreamData?.power?.toInt(),
            resistance = lastStreamData?.resistanceLevel,
            rpm = lastStreamData?.rpm,
            speed = lastStreamData?.actualSpeedMPH,
            targetMinimum = currentInterval?.displayTargetRangeMin,
            targetMaximum = currentInterval?.displayTargetRangeMax
        )
    }

    /**
     * Stops speech, drops the coach and the script, cancels all download work and resets speed and
     * offset, so the next workout starts from a fresh download.
     */
    override fun clear() {
        voiceSupportManager.stopTextToSpeech()
        audioCoach = null
        coachingEnabled = false
        clearDownloading()
        script = null
        scriptId = null
        _speedFactor = 1
        timeOffsetSeconds = 0
        lastWorkoutState = null
    }

    override fun configureCoachingEngine(modality: MipModality) {
        // With no script, Gson writes the text "null", which is not blank; the separate script ==
        // null check is what rejects that case.
        val gson = GsonBuilder().serializeNulls().create()
        val scriptString = gson.toJson(script)

        if (scriptString.isNullOrBlank() || script == null) {
            Timber.d("No script available for coaching engine")
            return
        }

        // Without current user details no coach is created, and any previous audioCoach value is
        // left in place.
        sessionStore.currentUserDetails?.also {
            audioCoach = audioCoachFactory.createAudioCoach(
                audioCoachHandler = audioCoachHandler,
                scriptJson = scriptString,
                userDetails = it
            )
        }
    }

    override fun downloadCoachingScript(scriptId: String): Observable<CoachingScriptDownloadState> {
        val currentSubject = downloadSubject
        // A repeated request for the same script while a subject is still live returns that same
        // stream instead of starting a second download. A completed subject replays no state to a
        // new subscriber, so a request after the download finished starts it again.
        return if (this.scriptId == scriptId && currentSubject != null && !currentSubject.hasComplete()) {
            // do nothing, download is in process
            currentSubject
        } else {
            // reset and start download
            resetForDownloading()
            // Set after resetForDownloading, because that call sets scriptId to null.
            this.scriptId = scriptId
            fetchScript(scriptId)
        }
    }

    private fun fetchScript(scriptId: String): Observable<CoachingScriptDownloadState> {

        // Seeded with NotDownloading so a subscriber that arrives before any progress still gets a
        // state at once.
        val subject: BehaviorSubject<CoachingScriptDownloadState> =
            BehaviorSubject.createDefault(CoachingScriptDownloadState.NotDownloading)
        downloadSubject = subject

        // Started before the request so progress moves while the server is still generating the
        // script.
        startScriptDownloadingCountDown()

        // Both subscribe handlers are empty because success and failure are handled in doOnSuccess
        // and doOnError; adding the result to downloadDisposables lets clearDownloading cancel the
        // request.
        coachingScriptRepository.getCoachingScript(scriptId)
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { script ->
                this.script = script
                if (buildUtils.isQAorDevelopmentBuild()) {
                    script.logScript()
                }
                // A stored script moves progress straight to 50, whatever value the countdown last
                // reached.
                subject.onNext(
                    CoachingScriptDownloadState.Downloading(
                        percentOfDownloadAsScriptGeneration
                    )
                )
                loadTTS(script)
            }
            .doOnError { error ->
                Timber.d("Coaching Script Download failed: $error")
                showQaToast("Script Loading Failed ${error.localizedMessage}")
                // Emits Error, completes the stream and drops it, so the next
                // downloadCoachingScript call for the same id fails the reuse check and starts
                // over.
                downloadSubject?.onNext(CoachingScriptDownloadState.Error(error))
                downloadSubject?.onComplete()
                downloadSubject = null
            }
            .subscribe({ }, { })
            .addTo(downloadDisposables)

        return subject
    }

    private fun loadTTS(script: CoachingScript) {

        // Each tracker's requiredToProceed flag decides which list it joins below; the order from
        // prioritizedPrompts is kept within each list.
        val allPrompts = TtsPromptTracker.prioritizedPrompts(script, waitForOffsetTimeSecRequired)

        voiceSupportManager.prepareForNewSession()

        // Separate the required prompts from the deferred
        requiredPrompts = mutableListOf()
        laterPrompts = mutableListOf()
        allPrompts.forEach {
            if (it.requiredToProceed) {
                requiredPrompts.add(it)
            } else {
                laterPrompts.add(it)
            }
        }

        // These are loaded asynchronously so we can pull them in parallel and track when they come back
        globalScopeTtsReporter = externalScope.launch(ioDispatcher) {

            // Waits for every required load, whether it succeeded or failed; numRequiredToReceive
            // counts only the successes. Completion is signalled even if some required prompts
            // failed.
            requiredPrompts.map { asyncLoadPrompt(it) }.awaitAll()
            val numRequiredToReceive = requiredPrompts.count { it.isDownloaded() && it.requiredToProceed }
            Timber.v("TTS downloaded required: $numRequiredToReceive/${requiredPrompts.size}  deferred: ${laterPrompts.size}    <-----------<<<")
            onDownloadComplete()
            // Deferred prompts start only after completion has been signalled, and they are not
            // awaited.
            laterPrompts.map { asyncLoadPrompt(it) }
        }
    }

    /**
     * Runs on the ioDispatcher thread, unlike the progress updates, which are posted through
     * runOnUiThread.
     */
    private fun onDownloadComplete() {
        downloadSuccessfullyComplete = true

        downloadSubject?.onNext(CoachingScriptDownloadState.DownloadingComplete)
        downloadSubject?.onComplete()
    }

    /**
     * Records start and end times around the load and stores the success flag, then reports
     * progress according to the tracker's kind. The returned Deferred completes with the same
     * tracker.
     */
    override fun asyncLoadPrompt(promptTracker: TtsPromptTracker): Deferred<TtsPromptTracker> {
        return externalScope.async(ioDispatcher) {
            promptTracker.startDownloadTime = DateTime.nowUnixMillisLong()
            promptTracker.success = voiceSupportManager.asyncLoadTextAsSpeech(promptTracker.prompt)
            promptTracker.endDownloadTime = DateTime.nowUnixMillisLong()
            if (promptTracker.requiredToProceed) {
                updateRequiredProgress(promptTracker)
            } else {
                logNotRequiredProgress(promptTracker)
            }

            promptTracker
        }
    }

    internal fun updateRequiredProgress(promptTracker: TtsPromptTracker) {
        val numCompleted = requiredPrompts.count { it.isDownloaded() && it.requiredToProceed }
        // Counts every required prompt downloaded so far, not just this one; failures never add
        // progress. With 3 of 6 done: 50 + 3/6 × 50 = 75.
        val percentComplete =
            percentOfDownloadAsScriptGeneration + numCompleted.toDouble() / requiredPrompts.size * (100.0 - percentOfDownloadAsScriptGeneration)
        if (ttsLogging) {
            if (promptTracker.isDownloaded()) {
                Timber.d("TTS asyncLoadPrompt required - ($numCompleted/${requiredPrompts.size}) ${promptTracker.getDownloadTimeMilliseconds()}ms: ${promptTracker.debugTag}")
            } else {
                val numFailed = requiredPrompts.count { it.isFailedDownload() }
                Timber.d("TTS asyncLoadPrompt required FAILED:$numFailed good:($numCompleted/${requiredPrompts.size}) ${promptTracker.getDownloadTimeMilliseconds()}ms: ${promptTracker.debugTag}")
            }
        }
        // tell it to the main thread
        runOnUiThread {
            downloadSubject?.onNext(
                CoachingScriptDownloadState.Downloading(
                    percentComplete.toInt()
                )
            )
        }
    }

    /**
     * Used for logging only; deferred prompts never change the reported progress.
     */
    internal fun logNotRequiredProgress(promptTracker: TtsPromptTracker) {
        val numCompleted = laterPrompts.count { it.isDownloaded() }
        if (ttsLogging) {
            if (promptTracker.isDownloaded()) {
                Timber.d("TTS asyncLoadPrompt deferred SUCCESS:($numCompleted/${laterPrompts.size}) ${promptTracker.getDownloadTimeMilliseconds()}ms: ${promptTracker.debugTag}")
            } else {
                val numFailed = laterPrompts.count { it.isFailedDownload() }
                Timber.w("TTS asyncLoadPrompt deferred FAILED:$numFailed good:($numCompleted/${laterPrompts.size}) ${promptTracker.getDownloadTimeMilliseconds()}ms: ${promptTracker.debugTag}")
            }
        }
    }

    private fun clearDownloading() {
        downloadDisposables.dispose()
        downloadDisposables.clear()
        // A disposed CompositeDisposable disposes anything added to it at once, so a new one is
        // needed for the next download.
        downloadDisposables = CompositeDisposable()
        // Emits Canceled only for a live stream; a stream that already completed, after success,
        // is left as it is.
        if (downloadSubject?.hasComplete() == false) {
            downloadSubject?.onNext(CoachingScriptDownloadState.Canceled)
            downloadSubject?.onComplete()
            downloadSubject = null
        }

        downloadSuccessfullyComplete = false
        globalScopeTtsReporter?.cancel()
        globalScopeTtsReporter = null
    }

    /**
     * Equals the percentage updateRequiredProgress reaches once every required prompt has loaded.
     */
    override val downloadThreshold: Int = 100

    override val isAudioEnabled: Boolean
        get() = isCoachingEnabled

    override val audioEvents: Observable<CoachingEngine.CoachingAudioEvent>
        get() = voiceSupportManager.ttsState.map { it.toCoachingAudioEvent() }

    override val speedFactor: Int
        get() = _speedFactor

    override fun setSpeedFactor(factor: Int) {
        // Zero and negative factors are ignored, which keeps the replay loop counting at least one
        // second per tick.
        if (factor > 0) {
            _speedFactor = factor
        }
    }

    override val timeOffsetDueToVariableSpeedModeSeconds: Int
        get() = timeOffsetSeconds

    /**
     * Overwrites the accumulated offset; a non-zero value makes the next advanceEngineData take
     * the replay path.
     */
    fun setTimeOffsetDueToVariableSpeedModeSeconds(_timeOffsetDueToVariableSpeedModeSeconds: Int) {
        timeOffsetSeconds = _timeOffsetDueToVariableSpeedModeSeconds
    }

    fun setCoachingEnabled(_isCoachingEnabled: Boolean) {
        coachingEnabled = _isCoachingEnabled
    }

    private fun showQaToast(text: String) {
        if (buildUtils.isQAorDevelopmentBuild()) {
            runOnUiThread {
                Toast.makeText(context, text, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Ticks t = 0 to 25 once a second. takeUntil still passes the tick that ends it, so t = 25
     * gives 50. While no script has arrived, each tick emits t / 25 × 50; for example, t = 10
     * gives 20. The ticks stop changing progress as soon as the script is stored.
     */
    private fun startScriptDownloadingCountDown() {
        Observable.interval(1, TimeUnit.SECONDS)
            .takeUntil { t ->
                t >= averageLengthOfScriptGeneration.toLong()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { t ->
                if (script == null) {
                    // update progress
                    if (downloadSubject?.hasComplete() == false) {
                        val percentComplete =
                            ((t.toDouble() / averageLengthOfScriptGeneration) * percentOfDownloadAsScriptGeneration).toInt()
                        downloadSubject?.onNext(CoachingScriptDownloadState.Downloading(percentComplete))
                    }
                }
            }
            .subscribe()
            .addTo(downloadDisposables)
    }

    private fun resetForDownloading() {
        clearDownloading()
        script = null
        scriptId = null
    }

    override fun setVolume(volume: Float) {
        voiceSupportManager.setVolume(volume)
    }

    private fun playTextToSpeech(prompt: String) {
        voiceSupportManager.playTextAsSpeech(prompt)
    }

    /**
     * Share of the progress bar given to script generation; the remaining share tracks required
     * prompt loads.
     */
    private val percentOfDownloadAsScriptGeneration: Int
        get() = 50

    /**
     * Passed to every AudioCoach that configureCoachingEngine creates; the coach uses it as its
     * only output.
     */
    private val audioCoachHandler: AudioCoachHandler = object : AudioCoachHandler {

        /**
         * override function supplied by the library that allows the caller to
         * define what methods to use to play coaching audio through it code
         */
        override fun handlePromptPlayback(prompt: Prompt) {
            prompt.displayText?.let { displayText ->
                val gilded = prompt.isGilded
                val dynamic = prompt.promptType == Prompt.PromptType.DYNAMIC
                // A prompt that is both gilded and dynamic is labelled by the first branch;
                // neither flag gives "Unknown".
                Timber.d("Handle prompt; type: ${when {
                    gilded && dynamic -> "Dynamic Gilded"
                    gilded -> "Gilded"
                    dynamic -> "Dynamic"
                    else -> "Unknown"
                }}; display text: $displayText")
            }
            // Only spokenText is voiced; a prompt that has display text and no spokenText is
            // logged and stays silent.
            prompt.spokenText?.let { spokenText ->
                playTextToSpeech(spokenText)
            }
        }

        override fun onTargetZoneChanged(zone: Int) {
            Timber.d("Target Zone Changed: $zone")
        }
    }
}
