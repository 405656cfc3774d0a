/*
 * Pairs a workout id with an integer rating for one content type.
 */
package com.quamelia.evritix.data

import com.quamelia.evritix.data.enums.ContentType

data class WorkoutContentRating(val workoutId: String,
                                val ratingType: ContentType,
                                val rating: Int)
