/*
 * Declares loading Fitbit workouts, either those after a given time or one by its id, each as a
 * Single.
 */
package com.quamelia.evritix.sync_apps.fitbit.repository

import com.quamelia.evritix.sync_apps.fitbit.entity.FitbitWorkout
import io.reactivex.Single

interface FitbitWorkoutsRepository
{
    fun loadWorkouts(timeInMills: Long): Single<List<FitbitWorkout>>

    fun loadWorkout(workoutId: String): Single<FitbitWorkout>
}
