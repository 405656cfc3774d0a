/*
 * Decides whether to show the Play in-app review flow. It requires a minimum count of completed
 * workouts and a throttle interval, read from app config, since the last recorded review. Once
 * both checks pass it requests and launches the flow, then records the current time in device
 * settings when the flow finishes or the request is canceled, which restarts the throttle.
 */
package com.quamelia.evritix.managers

import android.app.Activity
import android.content.Context

import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory
import com.quamelia.evritix.managers.storage.AppConfigStorage

import timber.log.Timber

import java.util.concurrent.TimeUnit

class GooglePlayReviewManager(
        val context: Context,
        private val settingsManager: SettingsManager,
        private val appConfigStorage: AppConfigStorage
) {

    companion object {
        const val MINIMUM_WORKOUTS_COUNT_TO_SHOW = 3
    }

    /**
     * The interval is in seconds and is converted to milliseconds for the comparison.
     */
    private val googlePlayReviewDelay: Long get() = appConfigStorage.rateAppThrottleInterval

    /**
     * True only when a stored occurrence exists and no more than the interval has elapsed; with no
     * stored time it is false, so the first eligible call proceeds.
     */
    private fun isTimeQuotaNotPassed(): Boolean {
        val currentTime = System.currentTimeMillis()
        return (settingsManager.deviceSettings.getLastGooglePlayReviewOccurrence()?.let { lastGooglePlayReviewOccurrence ->
            (currentTime - lastGooglePlayReviewOccurrence <= TimeUnit.SECONDS.toMillis(googlePlayReviewDelay))
        } ?: false)
    }

    private fun saveOccurrenceTime() = settingsManager.deviceSettings.setGooglePlayReviewOccurrenceTime(System.currentTimeMillis())

    fun proceedToReview(activity: Activity, completedWorkoutsCount: Int) {
        Timber.d("GooglePlayReview Attempt to Proceed ")
        if (completedWorkoutsCount < MINIMUM_WORKOUTS_COUNT_TO_SHOW) {
            Timber.d("GooglePlayReview Not enough workouts. Completed workouts: $completedWorkoutsCount")
            return
        }

        if (isTimeQuotaNotPassed()) {
            // toDays truncates, so an interval of 129600 seconds logs 1 day.
            Timber.d("GooglePlayReview Less than ${TimeUnit.SECONDS.toDays(googlePlayReviewDelay)} days have passed")
            return
        }

        Timber.d("GooglePlayReview Proceed to showing Google rating modal screen.")

        val manager = ReviewManagerFactory.create(context)
        val reviewRequest = manager.requestReviewFlow()
        Timber.i("Review Request Flow Created")
        reviewRequest.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val flow = manager.launchReviewFlow(activity, request.result)
                // This listener runs whether or not the launch succeeded, so the time is saved
                // either way.
                flow.addOnCompleteListener {
                    Timber.i("Review Manager finished Successful")
                    saveOccurrenceTime()
                }
            } else if (request.isCanceled) {
                Timber.i("Review Manager was canceled")
                saveOccurrenceTime()
            } else {
                (request.exception as? ReviewException)?.let { exception ->
                    Timber.d("ReviewException: ${exception.errorCode}")
                } ?: Timber.d("there was an exception: ${request.exception}")
            }
        }
    }

}
