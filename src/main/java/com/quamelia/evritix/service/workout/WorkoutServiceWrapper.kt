package com.quamelia.evritix.service.workout

import com.quamelia.evritix.data.ConsolidatedWorkoutData
import com.quamelia.evritix.data.CountdownState
import com.quamelia.evritix.data.FirmwareStuckButtonInfo
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.enums.AppWorkoutState
import com.quamelia.evritix.util.StreamDataList

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Contract for workout service operations: workout lifecycle management,
 * program selection, workout state queries and workout data streams.
 */
interface WorkoutServiceWrapper {

    // Workout Lifecycle Management
    fun prepareWorkout()
    /**
     * userDetails defaults to null, so callers may start without user details.
     */
    fun startWorkout(userDetails: UserDetails? = null)
    fun stopWorkout()
    fun pauseWorkout()
    fun resumeWorkout()
    
    // Resume with countdown; does nothing by default, implementations that support a countdown override it
    fun resumeWorkoutWithCountdown() {}

    // Data Access
    fun getConsoleProgramConfigs(): Single<List<WorkoutProgramConfig>>
    fun setSelectedProgram(workout: WorkoutProgramConfig?)
    var selectedProgramConfig: WorkoutProgramConfig?

    fun clearPreparing()
    fun enableStreamData()
    var isStreamingSelected: Boolean?

    val streamData: StreamDataList?

    // State Management
    val workoutStateSubject: Observable<AppWorkoutState>
    

    /**
     * Workout state queries.
     */
    fun isWorkoutRunning(): Boolean
    fun isWorkoutPaused(): Boolean
    fun isWorkoutStopped(): Boolean
    fun isWorkoutPreparing(): Boolean
    fun isWorkoutActive(): Boolean
    val isFitnessAssessmentRunning: Boolean
    val appWorkoutState: AppWorkoutState?
    fun isWorkoutCompleting(): Boolean
    fun setWorkoutCompleting(completing: Boolean)

    // Data Streams
    fun onEngineDataAvailable(): Flowable<WorkoutEngineData>
    fun onWorkoutDataAvailable(): Flowable<WorkoutStreamData>
    fun onCountdownChanged(): Observable<CountdownState>
    fun onWorkoutEnded(): Single<ConsolidatedWorkoutData>
    
    // Machine Control
    fun enableAutoAdjust(enable: Boolean)
    
    // Firmware Button Stuck Detection
    fun isButtonStuck(): FirmwareStuckButtonInfo?
}
