/*
 * Holds one workout's burn rate, elapsed time and optional distance in miles.
 */
package com.quamelia.evritix.ui.view.metrics

data class WorkoutData(
    val burnRate: Double,
    val elapsedTime: Double,
    val distanceInMiles: Double?
)
