/*
 * Contract that takes a FitbitWorkout and reports completion or error as a Completable.
 */
package com.quamelia.evritix.sync_apps.fitbit

import com.quamelia.evritix.sync_apps.fitbit.entity.FitbitWorkout
import io.reactivex.Completable

interface FitbitInteractor {

    fun loadWorkoutToFitbit(workout: FitbitWorkout): Completable
}
