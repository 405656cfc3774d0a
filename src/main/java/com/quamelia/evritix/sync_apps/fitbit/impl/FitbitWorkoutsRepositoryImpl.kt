/*
 * Adapts the general workouts repository to Fitbit workouts. Each method fetches workout data and
 * converts every item with FitbitWorkout.from, so a Fitbit workout is only ever built by that
 * conversion.
 */
package com.quamelia.evritix.sync_apps.fitbit.impl

import com.quamelia.evritix.sync_apps.WorkoutsRepository
import com.quamelia.evritix.sync_apps.fitbit.entity.FitbitWorkout
import com.quamelia.evritix.sync_apps.fitbit.repository.FitbitWorkoutsRepository
import io.reactivex.Single
import java.util.Date

class FitbitWorkoutsRepositoryImpl(
    private val workoutsRepository: WorkoutsRepository,
) : FitbitWorkoutsRepository {

    override fun loadWorkout(workoutId: String): Single<FitbitWorkout> {
        return workoutsRepository.getWorkoutById(workoutId)
            .map(FitbitWorkout::from)
    }

    /**
     * The argument is taken as epoch milliseconds and wrapped in a Date for the query. An empty
     * result maps to an empty list.
     */
    override fun loadWorkouts(timeInMills: Long): Single<List<FitbitWorkout>> {
        return workoutsRepository.getWorkoutsFromDate(Date(timeInMills))
            .map { it.map(FitbitWorkout::from) }
    }

}
