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

import io.reactivex.g_2
import io.reactivex.o_2
import io.reactivex.x_2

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
    fun getConsoleProgramConfigs(): x_2<List<WorkoutProgramConfig>?>?
    fun setSelectedProgram(workout: WorkoutProgramConfig)
    fun getSelectedProgramConfig(): WorkoutProgramConfig?
    fun setSelectedProgramConfig(selectedProgramConfig: WorkoutProgramConfig?)

    fun clearPreparing()
    fun enableStreamData()
    fun isStreamingSelected(): Boolean?
    fun setStreamingSelected(streamSelected: Boolean?)

    fun getStreamData(): StreamDataList?

    // State Management
    fun getWorkoutStateSubject(): o_2<AppWorkoutState>
    

    /**
     * Workout state queries.
     */
    fun isWorkoutRunning(): Boolean
    fun isWorkoutPaused(): Boolean
    fun isWorkoutStopped(): Boolean
    fun isWorkoutPreparing(): Boolean
    fun isWorkoutActive(): Boolean
    fun isFitnessAssessmentRunning(): Boolean
    fun getAppWorkoutState(): AppWorkoutState?
    fun isWorkoutCompleting(): Boolean
    fun setWorkoutCompleting(completing: Boolean)

    // Data Streams
    fun onEngineDataAvailable(): g_2<WorkoutEngineData?>?
    fun onWorkoutDataAvailable(): g_2<WorkoutStreamData?>?
    fun onCountdownChanged(): o_2<CountdownState?>?
    fun onWorkoutEnded(): x_2<ConsolidatedWorkoutData?>?
    
    // Machine Control
    fun enableAutoAdjust(enable: Boolean)
    
    // Firmware Button Stuck Detection
    fun isButtonStuck(): FirmwareStuckButtonInfo?
}
