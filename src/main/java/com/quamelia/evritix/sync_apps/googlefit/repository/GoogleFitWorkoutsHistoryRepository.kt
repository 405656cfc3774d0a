package com.quamelia.evritix.sync_apps.googlefit.repository

import com.quamelia.evritix.sync_apps.googlefit.model.GoogleFitWorkoutData

import io.reactivex.Single

/**
 * [GoogleFitWorkoutsHistoryRepository] is responsible for providing workout history data
 */
interface GoogleFitWorkoutsHistoryRepository {

    /**
     * Loads the workouts history data from the given time
     *
     * @param fromMillis Date from which data will be loaded
     * @return list of [GoogleFitWorkoutData] with the workout data
     */
    fun getWorkoutsFromTime(
        fromMillis: Long,
    ): Single<List<GoogleFitWorkoutData>>
}
