/*
 * Sends workout ratings to the backend through ApiWrapper, running each request on the RxJava io
 * scheduler. Each method returns without waiting for the request. A failed request is logged with
 * Timber and then completed, so callers never receive an error. A rating with no workout ID is
 * dropped without any log.
 */
package com.quamelia.evritix.repository

import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.RateIntensityContext
import com.quamelia.evritix.data.RateWorkoutContext
import com.quamelia.evritix.data.WorkoutContentRating

import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class RatingsRepositoryImpl(
    private val apiWrapper: ApiWrapper
) : RatingsRepository {

    override fun saveIntensityRating(rating: RateIntensityContext) {

        val workoutId = rating.workoutId ?: return

        // Only a present intensity is sent, as its code; a null intensity falls through to the
        // warning log.
        rating.rating?.let { intensity ->
            apiWrapper.patchWorkoutRating(
                workoutId,
                intensity.code
            )
                .subscribeOn(Schedulers.io())
                .doOnError { Timber.e(it, "saveIntensityRatings") }
                .ignoreElement()
                .onErrorComplete()
                .subscribe()
        } ?: Timber.w("Save intensity rating error, workoutId: $workoutId")
    }

    override fun saveWorkoutRating(rating: RateWorkoutContext) {
        val workoutId = rating.workoutId
        val contentType = rating.content?.contentType
        val ratingValue = rating.rating

        if (workoutId == null) return

        // Both the rating value and the content type are needed. With a rating but no content
        // type, nothing is sent and nothing is logged, because the else branch only checks for a
        // missing rating.
        if (ratingValue != null && contentType != null) {
            val workoutContentRating = WorkoutContentRating(
                workoutId = workoutId,
                ratingType = contentType,
                rating = ratingValue.code
            )

            // The content cannot be null here, because contentType was read from it and is
            // non-null.
            apiWrapper.putWorkoutContentRating(rating.content!!.jrnyId, workoutContentRating)
                .subscribeOn(Schedulers.io())
                .doOnError { Timber.e(it, "saveRatings") }
                .onErrorComplete()
                .subscribe()
        } else if (ratingValue == null) {
            Timber.w("Save rating error, contentType: $contentType; workoutId: $workoutId")
        }
    }
}
