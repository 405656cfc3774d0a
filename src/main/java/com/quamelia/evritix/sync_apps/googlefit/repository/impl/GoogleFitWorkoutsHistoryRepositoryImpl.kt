package com.quamelia.evritix.sync_apps.googlefit.repository.impl

import com.quamelia.evritix.data.mapper.GoogleFitWorkoutHistorySummaryMapper
import com.quamelia.evritix.sync_apps.WorkoutsRepository
import com.quamelia.evritix.sync_apps.googlefit.model.GoogleFitWorkoutData
import com.quamelia.evritix.sync_apps.googlefit.repository.GoogleFitWorkoutsHistoryRepository

import io.reactivex.Single

import java.util.Date

import javax.inject.Inject

/**
 * GoogleFitWorkoutsHistoryRepositoryImpl loads the workout history and maps it to Google Fit workout data
 */
class GoogleFitWorkoutsHistoryRepositoryImpl @Inject constructor(
    private val mapper: GoogleFitWorkoutHistorySummaryMapper,
    private val workoutsRepository: WorkoutsRepository,
) : GoogleFitWorkoutsHistoryRepository {

    /**
     * Turns the start time into a Date and asks the workouts repository for workouts from that
     * date. It then maps each entry's workoutSummary through the mapper into Google Fit data,
     * keeping the list order. An empty list stays empty, and errors from the source Single pass
     * through unchanged.
     */
    override fun getWorkoutsFromTime(
        fromMillis: Long
    ): Single<List<GoogleFitWorkoutData>> =
        workoutsRepository.getWorkoutsFromDate(Date(fromMillis)).map { list ->
            list.map { mapper.map(it.workoutSummary) }
        }
}
