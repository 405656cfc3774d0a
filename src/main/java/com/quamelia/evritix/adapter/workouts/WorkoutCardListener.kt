/*
 * Callback for when the user selects a workout card of type T.
 */
package com.quamelia.evritix.adapter.workouts

interface WorkoutCardListener<T : UiWorkoutCard> {
    fun selectCard(item: T)
}
