/*
 * Defines the analyzer repository: it keeps workout metadata per interval, accepts camera frames,
 * and starts, pauses and stops exercise, positioning and repetition analysis. Its observable state
 * comes from VayRepositoryState.
 */
package com.quamelia.evritix.vay.domain.interfaces

import androidx.camera.core.ImageProxy

import com.quamelia.evritix.data.WorkoutInterval
import com.quamelia.evritix.data.enums.WeightsExercise
import com.quamelia.evritix.vay.data.repositories.VayMetadataRepository

interface VayRepository : VayRepositoryState {
    fun startMetadataBatch(dataProvider: VayMetadataRepository.MetadataWorkoutDataProvider)
    fun updateMetadataWithFinalValuesAndSave(intervals: List<WorkoutInterval>)
    fun resetMetadataForInterval(interval: WorkoutInterval)
    fun removeMetadataForCurrentInterval()

    fun setPendingImage(imageProxy: ImageProxy)
    /**
     * forceStart defaults to false; AnalyzerUseCases passes true when an interval changes.
     */
    fun startExerciseAnalysis(weightsExercise: WeightsExercise, exerciseName: String, id: Int, forceStart: Boolean = false)
    fun resumeExerciseAnalysis(weightsExercise: WeightsExercise)
    fun stopExerciseAnalysis()
    fun resumeRepetitions()
    fun pauseRepetitions()
    fun resetRepetitions()
    fun startPositioningAnalysis(weightsExercise: WeightsExercise)
    fun stopVayAnalyzer()
    fun forceStopVayAnalyzer()
    fun clearVayAnalyzer()
    fun resetSummary()
    fun resetVayExercise()
}
