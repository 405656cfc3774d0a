package com.quamelia.evritix.data

import com.quamelia.evritix.data.enums.VideoRatingType

/**
 * Video rating value
 */

data class VideoRating(
        val workoutId: String,
        val ratingType: VideoRatingType,
        val rating: Int
)
