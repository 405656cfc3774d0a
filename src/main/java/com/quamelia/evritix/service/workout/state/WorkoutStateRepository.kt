/*
 * Declares workout state flags, the selected program and a stream of app workout states, plus two
 * groups of mutators: action methods named for what the app is doing and handlers named for SDK
 * callbacks. Most flags are read-only here, while isWorkoutCompleting, selectedProgramConfig and
 * isStreamingSelected can be written by callers.
 */
package com.quamelia.evritix.service.workout.state

import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.AppWorkoutState

import io.reactivex.Observable

interface WorkoutStateRepository {

    // State queries
    val isWorkoutRunning: Boolean
    val isWorkoutPaused: Boolean
    val isWorkoutStopped: Boolean
    val isWorkoutPreparing: Boolean
    val isWorkoutActive: Boolean
    val isFitnessAssessmentRunning: Boolean
    var isWorkoutCompleting: Boolean

    val appWorkoutState: AppWorkoutState?
    var selectedProgramConfig: WorkoutProgramConfig?
    val workoutStateSubject: Observable<AppWorkoutState>

    /**
     * Nullable, so callers must handle null as well as true and false.
     */
    var isStreamingSelected: Boolean?

    // State mutations
    fun preparingWorkout()
    fun resumingWorkout()
    fun pausingWorkout()
    fun startingWorkout()
    fun stoppingWorkout()
    fun clearPreparing()

    // SDK callback handlers
    fun onWorkoutStarted()
    fun onWorkoutResumed()
    fun onWorkoutPaused()
    fun onWorkoutStopped()
    fun onWorkoutCompleted()
    fun resetWorkoutState()
}
