/*
 * Holds workout state as mutable flags, plus an app-level state that is pushed to subscribers. The
 * action methods such as startingWorkout change only the flags. The SDK callback handlers also set
 * appWorkoutState, which emits on workoutStateSubject only when the value changes. Because the
 * subject is a PublishSubject, a late subscriber misses earlier states and must read
 * appWorkoutState to get the current one.
 */
package com.quamelia.evritix.service.workout.state

import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.AppWorkoutState

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class WorkoutStateRepositoryImpl : WorkoutStateRepository {

    override var isWorkoutRunning: Boolean = false

    override var isWorkoutPaused: Boolean = false

    /**
     * Starts true, so a new repository reports stopped before any workout begins.
     */
    override var isWorkoutStopped: Boolean = true

    override var isWorkoutPreparing: Boolean = false

    override var isWorkoutActive: Boolean = false

    override var isFitnessAssessmentRunning: Boolean = false

    override var isWorkoutCompleting: Boolean = false

    override var selectedProgramConfig: WorkoutProgramConfig? = null

    /**
     * Declared nullable but starts as false.
     */
    override var isStreamingSelected: Boolean? = false

    override val workoutStateSubject: Subject<AppWorkoutState> = PublishSubject.create()

    private var currentAppWorkoutState: AppWorkoutState? = null
    override val appWorkoutState: AppWorkoutState?
        get() = currentAppWorkoutState

    /**
     * Duplicates are skipped: two onWorkoutResumed calls in a row emit NLS_WORKOUT_RUNNING once.
     * Null is stored but not emitted, so a reset sends no event. The next non-null state then
     * emits even if it equals the state before the reset.
     */
    private fun setAppWorkoutState(value: AppWorkoutState?) {
        if (value != currentAppWorkoutState) {
            currentAppWorkoutState = value
            currentAppWorkoutState?.let { workoutStateSubject.onNext(it) }
        }
    }

    override fun preparingWorkout() {
        isWorkoutPreparing = true
    }

    override fun resumingWorkout() {
        isWorkoutRunning = true
        isWorkoutPaused = false
    }

    override fun pausingWorkout() {
        isWorkoutRunning = false
        isWorkoutPaused = true
    }

    /**
     * Makes the same flag changes as onWorkoutStarted, but does not set the app state or emit.
     */
    override fun startingWorkout() {
        isWorkoutRunning = true
        isWorkoutActive = true
        isWorkoutPaused = false
        isWorkoutStopped = false
        isWorkoutPreparing = false
        isWorkoutCompleting = false
    }

    override fun stoppingWorkout() {
        isWorkoutActive = false
        isWorkoutRunning = false
        isWorkoutStopped = true
    }

    override fun clearPreparing() {
        isWorkoutPreparing = false
    }

    override fun onWorkoutStarted() {
        isWorkoutRunning = true
        isWorkoutActive = true
        isWorkoutPaused = false
        isWorkoutStopped = false
        isWorkoutPreparing = false
        isWorkoutCompleting = false
        setAppWorkoutState(AppWorkoutState.NLS_WORKOUT_RUNNING)
    }

    override fun onWorkoutResumed() {
        isWorkoutRunning = true
        isWorkoutPaused = false
        setAppWorkoutState(AppWorkoutState.NLS_WORKOUT_RUNNING)
    }

    override fun onWorkoutPaused() {
        // The flags change only if the workout was running, but a pause that arrives while not
        // running still sets the PAUSED app state.
        if (isWorkoutRunning) {
            isWorkoutRunning = false
            isWorkoutPaused = true
        }
        setAppWorkoutState(AppWorkoutState.NLS_WORKOUT_PAUSED)
    }

    override fun onWorkoutStopped() {
        isWorkoutRunning = false
        isWorkoutActive = false
        isWorkoutStopped = true
        setAppWorkoutState(AppWorkoutState.NLS_WORKOUT_STOPPED)
    }

    /**
     * Unlike onWorkoutStopped, this leaves isWorkoutStopped unchanged.
     */
    override fun onWorkoutCompleted() {
        isWorkoutRunning = false
        isWorkoutActive = false
        setAppWorkoutState(AppWorkoutState.NLS_WORKOUT_COMPLETE)
    }

    /**
     * Leaves the paused, stopped and completing flags as they are, and clears the app state
     * without emitting.
     */
    override fun resetWorkoutState() {
        isWorkoutRunning = false
        isWorkoutActive = false
        isWorkoutPreparing = false
        setAppWorkoutState(null)
    }
}
