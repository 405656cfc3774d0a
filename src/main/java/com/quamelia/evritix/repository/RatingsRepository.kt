package com.quamelia.evritix.repository

import com.quamelia.evritix.data.RateIntensityContext
import com.quamelia.evritix.data.RateWorkoutContext

/**
 * Contract for sending workout ratings to the backend; both methods return nothing, so callers get
 * no result or error back.
 */
interface RatingsRepository {
    /**
     * Saves intensity rating in backend
     * @param rating Grade for workout intensity
     */
    fun saveIntensityRating(rating: RateIntensityContext)

    /**
     * Save workout rating in backend
     * @param rating Workout rating
     */
    fun saveWorkoutRating(rating: RateWorkoutContext)
}
