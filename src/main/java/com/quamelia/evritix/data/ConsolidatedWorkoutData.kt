/*
 * Pairs required workout data with adaptive data, which may be null.
 */
package com.quamelia.evritix.data

class ConsolidatedWorkoutData(
    val adaptiveData: AdaptiveData?,
    val workoutData: AppWorkoutData
)
