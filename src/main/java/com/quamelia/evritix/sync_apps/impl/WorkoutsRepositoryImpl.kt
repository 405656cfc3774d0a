/*
 * Loads workout history through ApiWrapper and maps each entry to a WorkoutHistoryUiItem with
 * WorkoutHistoryMapper. Single-workout lookups ask for one item from the start of the history.
 * Date lookups first ask for the workout count between a start date and now, then request a
 * history page of exactly that size from the same start date. The V1 calls page with limit and
 * offset, while the V2 calls use pageSize, and all dates are sent as UTC strings.
 */
package com.quamelia.evritix.sync_apps.impl

import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.mapper.WorkoutHistoryMapper
import com.quamelia.evritix.sync_apps.WorkoutsRepository
import com.quamelia.evritix.ui.paging.workout.history.WorkoutHistoryUiItem
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class WorkoutsRepositoryImpl(
    private val apiWrapper: ApiWrapper,
    private val workoutHistoryMapper: WorkoutHistoryMapper
) : WorkoutsRepository {

    /**
     * Requests one history item at offset 0, and the API call receives no workout id.
     */
    override fun getWorkoutById(workoutId: String): Single<WorkoutHistoryUiItem> {
        //TODO check this endpoint
        return apiWrapper.getWorkoutHistory(
            limit = SINGLE_ELEMENT,
            offset = OFFSET_SIZE
        ).map {
            // first() throws when the list is empty, so an empty response makes the Single fail
            // with NoSuchElementException.
            it.workouts.map(workoutHistoryMapper::map).first()
        }
    }

    override fun getWorkoutByIdV2(workoutId: String): Single<WorkoutHistoryUiItem> {
        //TODO check this endpoint
        return apiWrapper.getWorkoutHistoryV2(
            pageSize = SINGLE_ELEMENT,

        ).map {
            it.workouts.map(workoutHistoryMapper::map).first()
        }
    }

    override fun getWorkoutsFromDate(fromDate: Date): Single<List<WorkoutHistoryUiItem>> {
        return apiWrapper.getTotalWorkouts(
            startDate = getDateFormat(fromDate),
            endDate = getDateFormat(Date())
        ).flatMap {
            // The counted total becomes the page size, so if 12 workouts fall in the range, limit
            // is 12 at offset 0 and one call returns them all. Only the count call is given the
            // end date.
            apiWrapper.getWorkoutHistory(
                limit = it.totalWorkouts,
                offset = OFFSET_SIZE,
                startDate = getDateFormat(fromDate)
            )
        }.map {
            it.workouts.map(workoutHistoryMapper::map)
        }
    }

    override fun getWorkoutsFromDateV2(fromDate: Date): Single<List<WorkoutHistoryUiItem>> {
        return apiWrapper.getTotalWorkouts(
            startDate = getDateFormat(fromDate),
            endDate = getDateFormat(Date())
        ).flatMap {
            apiWrapper.getWorkoutHistoryV2(
                pageSize = it.totalWorkouts,
                startDate = getDateFormat(fromDate)
            )
        }.map {
            it.workouts.map(workoutHistoryMapper::map)
        }
    }

    /**
     * A null date gives an empty string. A Date at epoch 0 formats as 1970-01-01T00:00:00Z, and
     * the literal Z is correct only because the zone is fixed to UTC.
     */
    private fun getDateFormat(fromDate: Date?) = fromDate?.run {
        SimpleDateFormat(DATE_FORMAT, Locale.ROOT).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(time)
    }.orEmpty()

    companion object {
        private const val SINGLE_ELEMENT = 1
        private const val OFFSET_SIZE = 0
        private const val DEFAULT_PAGE_SIZE = 30
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }
}
