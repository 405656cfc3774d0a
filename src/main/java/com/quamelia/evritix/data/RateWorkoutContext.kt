/*
 * Bundles an optional workout id, content item and rating into one value.
 */
package com.quamelia.evritix.data

data class RateWorkoutContext(
    val workoutId: String?,
    val content: JrnyContentData?,
    val rating: Rating?
)
