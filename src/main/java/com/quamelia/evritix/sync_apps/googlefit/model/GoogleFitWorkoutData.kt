/*
 * Holds one workout to send to Google Fit, with distance defaulting to zero. The end time is
 * derived, so a start of 1,000 ms and 90 s gives 91,000 ms.
 */
package com.quamelia.evritix.sync_apps.googlefit.model

import java.util.concurrent.TimeUnit

data class GoogleFitWorkoutData(
    val workoutId: String,
    val workoutName: String,
    val startMillis: Long,
    val durationSec: Int,
    val kiloCaloriesBurned: Float,
    val type: ActivityType,
    val distance: Float = 0f,
) {
    val endMillis: Long
        get() = startMillis + TimeUnit.SECONDS.toMillis(durationSec.toLong())
}
