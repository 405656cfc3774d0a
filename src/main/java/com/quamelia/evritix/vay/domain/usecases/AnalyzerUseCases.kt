/*
 * Connects workout lifecycle events to the analyzer repository and passes the repository's streams
 * and state through as read-only properties. Starting a workout opens a metadata batch, and
 * stopping it saves final values. Each interval change either stops the analyzer, or resumes or
 * pauses repetitions and restarts exercise analysis. Pausing a workout pauses repetitions and
 * schedules pauseAnalyzer after a timeout, unless resume or clear cancels it first.
 */
package com.quamelia.evritix.vay.domain.usecases

import ai.vay.client.api.events.ErrorEvent

import androidx.camera.core.ImageProxy

import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.data.enums.WeightsExercise
import com.quamelia.evritix.vay.data.repositories.VayMappingConfigRepository
import com.quamelia.evritix.vay.data.repositories.VayMetadataRepository
import com.quamelia.evritix.vay.domain.entities.AnalyzerExerciseSummaryItem
import com.quamelia.evritix.vay.domain.entities.PositioningFeedbackEvent
import com.quamelia.evritix.vay.domain.interfaces.VayRepository
import com.quamelia.library.vay.data.network.VayAnalyzer

import events.SessionQualityChangedEvent
import events.SessionStateChangedEvent

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.Timer
import java.util.TimerTask

import pose.PoseData

import model.RepFeedback

class AnalyzerUseCases(
    private val vayRepository: VayRepository,
    private val vayMappingConfigRepository: VayMappingConfigRepository
) {

    companion object {
        /**
         * 15000 ms is the 15 seconds a paused workout waits before its analyzer stops.
         */
        private const val PAUSE_ANALYZER_TIMEOUT = 15000L
    }

    /**
     * Replaced after every cancel, because a cancelled java.util.Timer throws
     * IllegalStateException on schedule.
     */
    private var pauseAnalyzerTimer = Timer()

    /**
     * These getters read the repository on each access; nothing is cached here.
     */
    val analyzerStateChangeSubject: Observable<VayAnalyzer.AnalyzerState>
        get() = vayRepository.analyzerStateChangeSubject

    val currentExercise get() = vayRepository.currentExercise

    val currentExerciseKey get() = vayRepository.currentExerciseKey

    val exceptionSubject: Observable<Exception>
        get() = vayRepository.exceptionSubject

    val errorSubject: Observable<ErrorEvent>
        get() = vayRepository.errorSubject

    val feedbackSubject: Observable<PositioningFeedbackEvent.Feedback>
        get() = vayRepository.feedbackSubject

    val poseSubject: Observable<PoseData>
        get() = vayRepository.poseSubject

    val repetitionSubject: Observable<Int>
        get() = vayRepository.repetitionSubject

    val sessionStateChangeSubject: Observable<SessionStateChangedEvent>
        get() = vayRepository.sessionStateChangeSubject

    val sessionQualityChangeSubject: Observable<SessionQualityChangedEvent>
        get() = vayRepository.sessionQualityChangeSubject

    val repFeedbackSubject: Observable<List<RepFeedback>>
        get() = vayRepository.repFeedbackSubject

    val repetitionCount get() = vayRepository.repetitionCount

    val state: VayAnalyzer.AnalyzerState get() = vayRepository.analyzerState

    fun isConfigured() = vayMappingConfigRepository.isConfigured()


    // Returns null when the mapping is already configured
    fun configure(): Completable? {
        // Builds a chain in which the non-exercise mapping is subscribed only after the exercise
        // mapping completes; an error in the first skips the second.
        if (!vayMappingConfigRepository.isConfigured()){
            return vayMappingConfigRepository.configureVayExerciseMapping()
                .andThen(vayMappingConfigRepository.configureNonExerciseVayExerciseMapping())
        }

        return null
    }

    fun onStartWorkout(dataProvider: VayMetadataRepository.MetadataWorkoutDataProvider) {
        vayRepository.startMetadataBatch(dataProvider)
    }

    fun onStopWorkout(intervals: List<WorkoutInterval>) {
        vayRepository.updateMetadataWithFinalValuesAndSave(intervals)
    }

    fun setPendingImage(imageProxy: ImageProxy) {
        vayRepository.setPendingImage(imageProxy)
        // Closed right after the hand-off so CameraX can deliver further frames; the repository
        // must not keep using this proxy.
        imageProxy.close()
    }

    fun stopAnalyzer(){
        vayRepository.stopVayAnalyzer()
    }

    fun onResetInterval(interval: WorkoutInterval) {
        // Force-stops the analyzer before that interval's metadata is reset and the exercise is
        // cleared.
        vayRepository.forceStopVayAnalyzer()
        vayRepository.resetMetadataForInterval(interval)
        resetVayExercise()
    }

    fun stopExerciseAnalysis() {
        vayRepository.stopExerciseAnalysis()
    }

    fun onIntervalChanged(interval: WorkoutInterval) {
        // An interval that is neither active nor positioning stops the analyzer. Otherwise, active
        // intervals resume counting and positioning intervals pause it, and then analysis
        // restarts.
        if (!interval.isActiveInterval() && !interval.isPositioningInterval()) {
            stopAnalyzer()
        } else {
            if (interval.isActiveInterval()) {
                vayRepository.resumeRepetitions()
            } else {
                vayRepository.pauseRepetitions()
            }

            // Analysis restarts with forceStart true, the definition's id as the WeightsExercise
            // and programInterval as the numeric id; a null definition, id or name skips the
            // restart.
            interval.exerciseDefinition?.let { exerciseDefinition ->
                exerciseDefinition.id?.let { id ->
                    exerciseDefinition.name?.let { name ->
                        startExerciseAnalysis(
                            id,
                            name,
                            interval.programInterval,
                            true
                        )
                    }
                }
            }
        }
    }

    fun onPauseWorkout() {
        // The analyzer keeps running until the timeout fires, so a resume within 15 seconds finds
        // it still active.
        vayRepository.pauseRepetitions()
        startPauseAnalyzerTimer()
    }

    fun startPositioningAnalysis(weightsExercise: WeightsExercise){
        vayRepository.startPositioningAnalysis(weightsExercise)
    }

    private fun startExerciseAnalysis(weightsExercise: WeightsExercise, exerciseName: String, id: Int, forceStart: Boolean = false){
        vayRepository.startExerciseAnalysis(weightsExercise, exerciseName, id, forceStart)
    }

    fun clearAnalyzer() {
        // Cancels any pending timeout so it cannot fire pauseAnalyzer after clearing.
        stopPauseAnalyzerTimer()
        vayRepository.clearVayAnalyzer()
    }

    private fun startPauseAnalyzerTimer() {
        // Repeated pauses restart the countdown instead of queuing a second task.
        stopPauseAnalyzerTimer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                // Runs on the Timer's background thread, not the caller's.
                pauseAnalyzer()
            }
        }

        pauseAnalyzerTimer.schedule(task, PAUSE_ANALYZER_TIMEOUT)
    }

    fun resetVayExercise() {
        vayRepository.resetVayExercise()
    }

    fun onResumeWorkout(interval: WorkoutInterval) {
        stopPauseAnalyzerTimer()

        // The timeout is cancelled before anything else so it cannot stop an analyzer that is
        // being resumed.
        if (interval.isActiveInterval() ||
            interval.isPositioningInterval()
        ) {
            // Make sure the analyzer is running
            interval.exerciseDefinition?.id?.let { resumeExerciseAnalysis(it) }

            // Positioning intervals get no resumeRepetitions call.
            if (interval.isActiveInterval()) {
                vayRepository.resumeRepetitions()
            }
        }
    }

    private fun resumeExerciseAnalysis(weightsExercise: WeightsExercise){
        vayRepository.resumeExerciseAnalysis(weightsExercise)
    }

    fun pauseAnalyzer() {
        // Also run from the timer task; Timer allows cancelling itself from inside its own task.
        stopPauseAnalyzerTimer()
        stopAnalyzer()
        vayRepository.removeMetadataForCurrentInterval()
    }

    private fun stopPauseAnalyzerTimer() {
        pauseAnalyzerTimer.cancel()
        pauseAnalyzerTimer = Timer()
    }

    /**
     * Null when the repository holds no session id.
     */
    fun getVaySessionId(): String? = vayRepository.sessionId
    fun getSummary(): List<AnalyzerExerciseSummaryItem> = vayRepository.summary
}
