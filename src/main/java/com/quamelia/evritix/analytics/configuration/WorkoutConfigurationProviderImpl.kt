package com.quamelia.evritix.analytics.configuration

import com.quamelia.evritix.analytics.util.storage.LastSummaryIdStorage
import com.quamelia.evritix.service.workout.WorkoutServiceWrapper
import javax.inject.Provider
import analytics.config.WorkoutState

/**
 * The wrapper comes through a Provider and is resolved on every call, not held.
 */
class WorkoutConfigurationProviderImpl(
    private val workoutServiceWrapper: Provider<WorkoutServiceWrapper>,
    private val lastSummaryIdStorage: LastSummaryIdStorage
) : WorkoutState {

    /**
     * Returns whether the workout is in an active state or not.
     */
    override val isWorkoutActive: Boolean
        get() = workoutServiceWrapper.get().isWorkoutActive()

    /**
     * This returns the active workout's summary ID if available.
     */
    override val summaryId: String? get() {
        // A stored summary ID is reported only while a workout is active, so a leftover ID from an
        // ended workout is never returned.
        return if (isWorkoutActive) {
            lastSummaryIdStorage.getSummaryId()
        } else {
            null
        }
    }
}
