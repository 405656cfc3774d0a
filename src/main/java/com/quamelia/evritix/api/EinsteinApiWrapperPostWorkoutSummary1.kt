/*
 * Acts as the error callback for posting one workout summary. On an HTTP 400 it logs the summary
 * id and deletes that summary's stored file for the logged-in user. It ignores every other error.
 */
package com.quamelia.evritix.api

import com.quamelia.evritix.data.WorkoutSummary
import retrofit2.HttpException
import timber.log.Timber

internal class EinsteinApiWrapperPostWorkoutSummary1(private val workoutSummary: WorkoutSummary, private val wrapper: EinsteinApiWrapper) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Only a 400 leads to deletion. Other HTTP codes and non-HTTP failures leave the stored
        // file in place.
        if (e is HttpException && e.code() == 400) {
            Timber.d("400 while posting workout summary, DELETING [%s]", workoutSummary.summaryId)
            wrapper.workoutSummaryRepository.deleteWorkoutSummaryFile(wrapper.sessionStore.loggedInUserEmailOrEmpty, workoutSummary.summaryId)
        }
    }
}
