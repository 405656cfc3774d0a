/*
 * Error callback for a failed workout progress save: it reads the active user id and, for an HTTP
 * failure, the response, then writes the error message to Timber at debug level.
 */
package com.quamelia.evritix.managers.workouts

import java.util.Objects
import retrofit2.HttpException
import timber.log.Timber

internal class PostWorkoutProgressErrorHandler(
    private val contentId: String,
    private val workoutManager: WorkoutManager
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val activeUserId = workoutManager.sessionStore.activeUserId
        // built but never logged
        StringBuilder().append("contentId: ").append(contentId).append(", userId: ").append(activeUserId)
        if (error is HttpException) {
            Objects.toString(error.response())
        }
        Timber.d("workout progress save error: " + error.message)
    }
}
