/*
 * Targets for one difficulty: burn rates and speeds in mph.
 */
package com.quamelia.evritix.managers.effort

import com.quamelia.evritix.managers.content.preview.Difficulty

data class TargetsData(
    val difficulty: Difficulty,
    val burnRateTargets: List<Double>,
    val speedTargetsInMph: List<Double>
)
