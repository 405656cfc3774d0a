/*
 * Connects the app's workout flow to a pose analyzer. Public methods start, stop and reset
 * analysis for a given exercise. The analyzer calls back into this object through the listener set
 * in init, and those callbacks update a running per-exercise summary and are re-emitted on RxJava
 * PublishSubjects that the UI subscribes to. Session metadata calls are passed on to the metadata
 * repository. Feedback filtering, the repetition counter and the current summary item are shared
 * state: each start, rep, reset or stop changes it.
 */
package com.quamelia.evritix.vay.data.repositories

import listener.VayAnalyzerListener
import listener.VayAnalyzerListener.Callback
import ai.vay.client.api.events.ErrorEvent
import android.content.Context
import androidx.camera.core.ImageProxy
import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.data.enums.WeightsExercise
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.vay.data.repositories.VayMetadataRepository.MetadataWorkoutDataProvider
import com.quamelia.evritix.vay.domain.entities.AnalyzerExerciseSummaryItem
import com.quamelia.evritix.vay.domain.entities.PositioningFeedbackEvent
import com.quamelia.evritix.vay.domain.entities.PositioningFeedbackEvent.Feedback
import com.quamelia.evritix.vay.domain.interfaces.VayConfigRepository
import com.quamelia.evritix.vay.domain.interfaces.VayRepository
import com.quamelia.library.vay.data.network.VayAnalyzer
import com.quamelia.library.vay.data.network.VayAnalyzer.AnalyzerState
import events.FeedbackEvent
import events.PoseEvent
import events.ReadyEvent
import events.RepetitionEvent
import events.SessionQualityChangedEvent
import events.SessionStateChangedEvent
import io.reactivex.subjects.PublishSubject
import java.time.Duration
import pose.PoseData
import model.RepFeedback
import timber.log.Timber

/**
 * Receives analyzer events as the listener's Callback and owns all per-session counters; none of
 * this state is synchronized, so every caller and callback must touch it from the same thread.
 */
class VayRepositoryImpl(
    private val appContext: Context,
    private val vayAnalyzer: VayAnalyzer,
    private val vayListener: VayAnalyzerListener,
    private val vayConfigRepository: VayConfigRepository,
    private val vayMetadataRepository: VayMetadataRepository,
    private val sessionStore: SessionStore,
    private val vayMappingConfigRepository: VayMappingConfigRepository,
    private val settingsManager: SettingsManager,
) : VayRepository, Callback {

    companion object {
        private const val COMPRESSION_PERCENTAGE = 80
    }

    /**
     * Last feedback published, used to suppress repeats of the same key until a rep, stop or reset
     * clears it.
     */
    private var filteredFeedback: PositioningFeedbackEvent.Feedback? = null
    private var pauseRepetitions: Boolean = false
    private var repetitionCount: Int = 0

    /**
     * PublishSubjects replay nothing, so a subscriber only sees events emitted after it
     * subscribes.
     */
    private val feedbackSubject = PublishSubject.create<PositioningFeedbackEvent.Feedback?>()
    private val repFeedbackSubject = PublishSubject.create<List<RepFeedback>>()
    private val poseSubject = PublishSubject.create<PoseData?>()
    private val repetitionSubject = PublishSubject.create<Int?>()
    private val sessionStateChangedSubject = PublishSubject.create<SessionStateChangedEvent?>()
    private val sessionQualityChangedSubject = PublishSubject.create<SessionQualityChangedEvent?>()
    private val analyzerStateChangeSubject = PublishSubject.create<VayAnalyzer.AnalyzerState?>()
    private val errorSubject = PublishSubject.create<ErrorEvent?>()
    private val exceptionSubject = PublishSubject.create<Exception?>()
    /**
     * Summary items are appended here by reference, so later mutations of currentSummaryItem still
     * show up in the list.
     */
    private val summaries = ArrayList<AnalyzerExerciseSummaryItem>()
    private var currentSummaryItem: AnalyzerExerciseSummaryItem = AnalyzerExerciseSummaryItem()
    /**
     * Feedback keys above this value are counted into the summary; keys at or below it are only
     * published as positioning hints.
     */
    private val vayFeedbackKeyDelimiter: Long = 20

    init {
        // Registers this object as the listener's callback so the SDK events below reach the on*
        // methods; analyzer state changes and exceptions go straight into their subjects.
        vayListener.setCallback(this)
        vayAnalyzer.setStateListener { analyzerStateChangeSubject.onNext(it) }
        vayAnalyzer.setErrorListener { exceptionSubject.onNext(it) }
    }

    private fun clearFeedbackFilter() {
        filteredFeedback = null
    }

    private fun clearSummaries() {
        summaries.clear()
    }

    private fun getFormattedDuration(duration: Duration): Double {
        // Joins whole seconds and nanoseconds into fractional seconds; for example, 1 s plus
        // 500,000,000 ns gives 1.5.
        return duration.seconds + duration.nano / 1_000_000_000.0
    }

    private fun getVayApiKey(): String {
        // The key returned depends on whether the user accepted biometrics video data consent.
        val consent = settingsManager.deviceSettings.hasAcceptedBiometricsVideoDataConsent()
        return vayConfigRepository.getVayApiKey(consent)
    }

    private fun getVayEndPoint(): String {
        return vayConfigRepository.getVayEndpoint()
    }

    private fun getVayExerciseKey(weightsExercise: WeightsExercise): Int? {
        var exercise = weightsExercise
        when (exercise) {
            // Non-lifting intervals share the human-tracking mapping, so they still get an
            // analyzer key.
            WeightsExercise.WARMUP, WeightsExercise.COOLDOWN, WeightsExercise.RECOVER, WeightsExercise.REST -> exercise =
                WeightsExercise.HUMAN_TRACKING

            else -> {}
        }

        val config = vayMappingConfigRepository.getVayExerciseConfig(exercise)
        return config?.key
    }

    private fun getWeightsExercise(vayKey: Int): WeightsExercise? {
        return vayMappingConfigRepository.getExerciseFromVayKey(vayKey)
    }

    private fun handleCurrentSummaryItem(exerciseName: String?, id: Int?) {
        // A null id, or the id already being tracked, leaves the summary untouched, so calling
        // this again for the same exercise does not add a duplicate entry.
        if (id == null || id == currentSummaryItem.id) return
        if (exerciseName != null) {
            // A new exercise restarts the rep counter and appends a fresh item that later reps and
            // feedback update.
            repetitionCount = 0
            currentSummaryItem = AnalyzerExerciseSummaryItem(id, exerciseName)
            summaries.add(currentSummaryItem)
        }
    }

    private fun handleFeedbackMessage(feedback: RepFeedback, message: String) {
        if (feedback.key > vayFeedbackKeyDelimiter) {
            // exercise feedback
            var cumulative = currentSummaryItem.feedbacks[message] ?: 0
            // The count goes up by one per message but never past the reps done. With 5 reps, a
            // count of 2 becomes 3 and a count of 5 stays 5. With 0 reps and no count yet, the
            // `cumulative != 0` guard lets the first message record 1.
            currentSummaryItem.feedbacks[message] =
                if (cumulative >= currentSummaryItem.totalRepetition && cumulative != 0) currentSummaryItem.totalRepetition
                else ++cumulative
        }
    }

    override fun clearVayAnalyzer() {
        // Stops and resets the current exercise, then drops all summaries and lifts any rep pause,
        // leaving a blank state for a new workout.
        stopExerciseAnalysis()
        clearSummaries()
        resumeRepetitions()
    }

    override fun forceStopVayAnalyzer() {
        // Closes without recording a session end time, unlike stopVayAnalyzer.
        vayAnalyzer.close()
        clearFeedbackFilter()
    }

    override fun getAnalyzerSafeToStart(): Boolean {
        return vayAnalyzer.isStopped
    }

    override fun getAnalyzerState(): AnalyzerState {
        return vayAnalyzer.getState()
    }

    override fun getCurrentExercise(): WeightsExercise? {
        // Maps the key from the analyzer's latest result back to an exercise; this is null when
        // there is no result yet or the key is not mapped.
        return getCurrentExerciseKey()?.let { getWeightsExercise(it) }
    }

    override fun getCurrentExerciseKey(): Int? {
        return vayAnalyzer.latestResult?.key?.toInt()
    }

    override fun getRepetitionCount(): Int {
        return currentSummaryItem.totalRepetition
    }

    override fun getSessionId(): String {
        return vayAnalyzer.getSessionId()
    }

    override fun getSummary(): List<AnalyzerExerciseSummaryItem> {
        // Returns a copy of the list, but the items are the same objects that later callbacks keep
        // updating.
        return summaries.toList()
    }

    override fun onError(errorEvent: ErrorEvent) {
        val errorType = errorEvent.errorType
        val eventMessage = errorEvent.message

        Timber.d("Vay Analyzer Error: $errorType: $eventMessage")
        errorSubject.onNext(errorEvent)
    }

    override fun onFeedback(feedbackEvent: FeedbackEvent) {
        val repFeedbacks = feedbackEvent.feedbacks
        // Only the first feedback's first message is published as the positioning hint; the loop
        // below still counts every message of every feedback.
        val repFeedback: RepFeedback? = repFeedbacks[0]

        val feedback: PositioningFeedbackEvent.Feedback? = if (repFeedback != null) {
            val message = repFeedback.messages[0]
            val feedbackKey = repFeedback.key.toInt()
            PositioningFeedbackEvent.Feedback(message, feedbackKey)
        } else {
            null
        }

        feedback?.let {
            // The same key as the last hint is dropped, so subscribers see a hint once until the
            // filter is cleared.
            if (filteredFeedback?.key == it.key) return
            filteredFeedback = it
            feedbackSubject.onNext(it)

            Timber.i("Vay Feedbacks Received")

            for (feedbackItem: RepFeedback? in repFeedbacks) {
                for (message in feedbackItem!!.messages) {
                    handleFeedbackMessage(feedbackItem, message)

                    Timber.i("$message : FeedbackKey = ${feedbackItem.key}")
                }
            }
        }
    }

    override fun onPose(poseEvent: PoseEvent) {
        val poseData = poseEvent.poseData
        poseSubject.onNext(poseData)
    }

    override fun onReady(event: ReadyEvent) {
        Timber.d("onReady: " + vayAnalyzer.getSessionId())

        // Links the SDK session id and exercise key to a metadata entry when the analyzer reports
        // ready.
        vayMetadataRepository.createMetadataEntryForSession(
            event.sessionInfo.details.sessionId,
            event.exercise.key
        )
    }

    override fun onRepetition(repetitionEvent: RepetitionEvent) {
        // The filter is cleared before the pause check, so a repeated hint can reappear after any
        // rep, even a paused one.
        filteredFeedback = null

        if (pauseRepetitions) return
        // Pre-increment emits the new total; for example, after 3 reps subscribers receive 4.
        repetitionSubject.onNext(++repetitionCount)
        currentSummaryItem.totalRepetition = repetitionCount

        val duration = repetitionEvent.repetition.duration
        val formattedDuration = getFormattedDuration(duration)

        // Accumulates rep time in seconds for the current summary item.
        currentSummaryItem.duration += formattedDuration

        Timber.i("Vay Repetition Count: $repetitionCount")

        vayMetadataRepository.updateDetectedRepCount()
        repFeedbackSubject.onNext(repetitionEvent.repetition.feedbacks)
    }

    override fun onSessionQualityChanged(sessionQualityChangedEvent: SessionQualityChangedEvent) {
        sessionQualityChangedSubject.onNext(sessionQualityChangedEvent)
    }

    override fun onSessionStateChanged(sessionStateChangedEvent: SessionStateChangedEvent) {
        sessionStateChangedSubject.onNext(sessionStateChangedEvent)
        Timber.i("Vay SessionState: " + sessionStateChangedEvent.state.name)
    }

    override fun onSessionStop() {
        Timber.d("onStop: " + vayAnalyzer.getSessionId())
    }

    override fun pauseRepetitions() {
        pauseRepetitions = true
    }

    override fun removeMetadataForCurrentInterval() {
        vayMetadataRepository.removeMetadataForCurrentInterval()
    }

    override fun resetMetadataForInterval(interval: WorkoutInterval) {
        vayMetadataRepository.resetMetadataForInterval(interval)
    }

    override fun resetRepetitions() {
        // Emits 0 so the displayed count resets, but the summary's totalRepetition keeps its old
        // value until resetSummary runs.
        repetitionCount = 0
        repetitionSubject.onNext(repetitionCount)
    }

    override fun resetSummary() {
        // The fresh item is not added to summaries; only handleCurrentSummaryItem adds items.
        currentSummaryItem = AnalyzerExerciseSummaryItem()
    }

    override fun resetVayExercise() {
        resetRepetitions()
        resetSummary()
        clearFeedbackFilter()
    }

    override fun resumeExerciseAnalysis(weightsExercise: WeightsExercise) {
        // Does nothing if the analyzer is already running; an unmapped exercise starts with key 0.
        if (vayAnalyzer.isStopped)
            vayAnalyzer.start(
                getVayExerciseKey(weightsExercise)?.toLong() ?: 0,
                vayListener,
                getVayEndPoint(),
                getVayApiKey(),
                sessionStore.activeUserId
            )
    }

    override fun resumeRepetitions() {
        pauseRepetitions = false
    }

    override fun setPendingImage(imageProxy: ImageProxy) {
        // Uses the configured height and compression if set, otherwise the frame's own height and
        // 80 percent.
        val imageHeight: Int = vayConfigRepository.getImageHeight() ?: imageProxy.getHeight()
        val jpegCompressionPercentage = vayConfigRepository.getImageJpegCompressionPercentage()
            ?: COMPRESSION_PERCENTAGE

        vayAnalyzer.processFrame(imageProxy, imageHeight, jpegCompressionPercentage)
    }

    override fun startExerciseAnalysis(
        weightsExercise: WeightsExercise,
        exerciseName: String,
        id: Int,
        forceStart: Boolean,
    ) {
        getVayExerciseKey(weightsExercise)?.let {
            // If the analyzer already reports this exercise's key, the call returns early and
            // neither restarts the analyzer nor touches the summary.
            if (getCurrentExerciseKey() != it) {
                // The running session is stopped first, which also records its end time; without
                // forceStart, an analyzer that does not report stopped afterwards is left alone
                // and the summary is not switched.
                if (!vayAnalyzer.isStopped) stopVayAnalyzer()
                if (vayAnalyzer.isStopped || forceStart)
                    vayAnalyzer.start(
                        it.toLong(),
                        vayListener,
                        getVayEndPoint(),
                        getVayApiKey(),
                        sessionStore.activeUserId
                    )
                else return
            } else return

            // The summary item changes only after a new start, so reps from the new session go to
            // the new exercise.
            handleCurrentSummaryItem(exerciseName, id)
            return@startExerciseAnalysis
        }

        // handle no configured vay key
        stopExerciseAnalysis()
    }

    override fun startMetadataBatch(dataProvider: MetadataWorkoutDataProvider) {
        vayMetadataRepository.startMetadataBatchForWorkout(dataProvider)
    }

    override fun startPositioningAnalysis(weightsExercise: WeightsExercise) {
        // Starts whether or not the analyzer is stopped, with key 0 when the exercise has no
        // mapping.
        vayAnalyzer.start(
            getVayExerciseKey(weightsExercise)?.toLong()
                ?: 0, vayListener, getVayEndPoint(), getVayApiKey(),
            sessionStore.activeUserId
        )
    }

    override fun stopExerciseAnalysis() {
        stopVayAnalyzer()
        // The analyzer is closed before the counters and summary item are reset.
        resetVayExercise()
    }

    override fun stopVayAnalyzer() {
        // The end time is recorded only for a session in the Running state; close runs in every
        // state.
        if (vayAnalyzer.getState() == AnalyzerState.Running) {
            vayMetadataRepository.setSessionEndTime(vayAnalyzer.getSessionId())
        }

        vayAnalyzer.close()
        clearFeedbackFilter()
    }

    override fun updateMetadataWithFinalValuesAndSave(intervals: List<WorkoutInterval>) {
        // Every interval is updated before the batch is ended, so the final values go into the
        // batch being closed.
        intervals.forEach { vayMetadataRepository.updateMetadataForInterval(it) }

        vayMetadataRepository.endWorkoutMetadataBatch()
    }

    override fun getAnalyzerStateChangeSubject(): PublishSubject<AnalyzerState?>? {
        return analyzerStateChangeSubject
    }

    override fun getErrorSubject(): PublishSubject<ErrorEvent?>? {
        return errorSubject
    }
    override fun getExceptionSubject(): PublishSubject<Exception?>? {
        return exceptionSubject
    }

    override fun getFeedbackSubject(): PublishSubject<Feedback?>? {
        return feedbackSubject
    }

    override fun getPoseSubject(): PublishSubject<PoseData?>? {
        return poseSubject
    }

    override fun getRepFeedbackSubject(): PublishSubject<List<RepFeedback>>? {
        return repFeedbackSubject
    }
    override fun getRepetitionSubject(): PublishSubject<Int?>? {
        return repetitionSubject
    }
    override fun getSessionQualityChangeSubject(): PublishSubject<SessionQualityChangedEvent?>? {
        return sessionQualityChangedSubject
    }
    override fun getSessionStateChangeSubject(): PublishSubject<SessionStateChangedEvent?>? {
        return sessionStateChangedSubject
    }
}
