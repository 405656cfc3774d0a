/*
 * Declares Rx lookups of workout history items, either by id or from a start date, each offered in
 * a plain and a V2 form.
 */
package com.quamelia.evritix.sync_apps

import com.quamelia.evritix.ui.paging.workout.history.WorkoutHistoryUiItem
import io.reactivex.Single
import java.util.Date

interface WorkoutsRepository {

    fun getWorkoutById(workoutId: String): Single<WorkoutHistoryUiItem>

    fun getWorkoutByIdV2(workoutId: String): Single<WorkoutHistoryUiItem>

    fun getWorkoutsFromDate(fromDate: Date): Single<List<WorkoutHistoryUiItem>>

    fun getWorkoutsFromDateV2(fromDate: Date): Single<List<WorkoutHistoryUiItem>>
}
