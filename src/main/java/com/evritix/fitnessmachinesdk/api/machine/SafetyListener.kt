package com.evritix.fitnessmachinesdk.api.machine

import app.workout2.WorkoutSession

/**
 * An interface for missions critical events during a workout for safety reasons.
 */
interface SafetyListener {

    /**
     * Receives the `WorkoutSession` instance that has just been loaded.
     */
    fun onWorkoutLoaded(workout: WorkoutSession)

    /**
     * Signals to a client that a connected dervice is ready for workouts.
     */
    fun onSafetyReady()

    /**
     * Signals to register listeners that the connected device has shut down.
     */
    fun onSafetyStop(message : String)
}
