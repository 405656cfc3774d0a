/*
 * Exposes the chime and app-review flag from an end-of-workout response.
 */
package com.quamelia.evritix.viewmodel

import com.quamelia.evritix.data.HalAction
import com.quamelia.evritix.managers.HalEndWorkoutResponse

class CompletedWorkout(
        val halEndWorkoutResponse: HalEndWorkoutResponse
) {
    val endOfWorkoutChime: HalAction? = halEndWorkoutResponse.endOfWorkoutChime
    /**
     * Mutable, so callers can reset the review flag.
     */
    var showAppReviewPrompt = halEndWorkoutResponse.showAppReviewPrompt
}
