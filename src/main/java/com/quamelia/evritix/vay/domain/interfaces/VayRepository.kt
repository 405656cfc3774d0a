package com.quamelia.evritix.vay.domain.interfaces

import ai.vay.client.api.events.ErrorEvent

import androidx.camera.core.ImageProxy

import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.data.enums.WeightsExercise
import com.quamelia.evritix.vay.data.repositories.VayMetadataRepository
import com.quamelia.evritix.vay.domain.entities.AnalyzerExerciseSummaryItem
import com.quamelia.evritix.vay.domain.entities.PositioningFeedbackEvent
import com.quamelia.library.vay.data.network.VayAnalyzer

import session.SessionQualityChangedEvent
import session.SessionStateChangedEvent

import io.reactivex.Observable

import pose.PoseData

import repfeedback.RepFeedback

/**
 * Exposes the analyzer's state, results and event streams, and controls analysis, repetition
 * counting and per-interval metadata.
 */
interface VayRepository {
    val analyzerStateChangeSubject: Observable<VayAnalyzer.AnalyzerState>
    val analyzerSafeToStart: Boolean
    val currentExercise: WeightsExercise
    val currentExerciseKey: Int?
    val analyzerState: VayAnalyzer.AnalyzerState
    val errorSubject: Observable<ErrorEvent>
    val exceptionSubject: Observable<Exception>
    val feedbackSubject: Observable<PositioningFeedbackEvent.Feedback>
    val poseSubject: Observable<PoseData>
    val repetitionCount: Int
    val repetitionSubject: Observable<Int>
    val sessionId: String?
    val sessionStateChangeSubject: Observable<SessionStateChangedEvent>
    val sessionQualityChangeSubject: Observable<SessionQualityChangedEvent>
    val summary: List<AnalyzerExerciseSummaryItem>
    val repFeedbackSubject: Observable<List<RepFeedback>>

    fun startMetadataBatch(dataProvider: VayMetadataRepository.MetadataWorkoutDataProvider)
    fun updateMetadataWithFinalValuesAndSave(intervals: List<WorkoutInterval>)
    fun resetMetadataForInterval(interval: WorkoutInterval)
    fun removeMetadataForCurrentInterval()

    fun setPendingImage(imageProxy: ImageProxy?)
    /**
     * When forceStart is true, analysis starts even if the analyzer would otherwise decline.
     */
    fun startExerciseAnalysis(weightsExercise: WeightsExercise, exerciseName: String, id: Int, forceStart: Boolean = false)
    fun resumeExerciseAnalysis(weightsExercise: WeightsExercise)
    fun stopExerciseAnalysis()
    fun resumeRepetitions()
    fun pauseRepetitions()
    fun resetRepetitions()
    fun startPositioningAnalysis(weightsExercise: WeightsExercise)
    fun stopVayAnalyzer()
    /**
     * Unlike stopVayAnalyzer, this stops regardless of the current analyzer state.
     */
    fun forceStopVayAnalyzer()
    fun clearVayAnalyzer()
    fun resetSummary()
    fun resetVayExercise()
}
