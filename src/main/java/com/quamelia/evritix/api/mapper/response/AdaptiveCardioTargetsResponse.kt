/*
 * Holds adaptive cardio targets as received: a difficulty plus burn-rate and speed target lists.
 */
package com.quamelia.evritix.api.mapper.response

import com.quamelia.evritix.managers.content.preview.Difficulty

data class AdaptiveCardioTargetsResponse(
    val difficulty: Difficulty,
    val burnRateTargets: List<Double>,
    val speedTargetsInMph: List<Double>
)
