/*
 * Maps each WeightsExercise to an Int; exercises missing from the map read as null.
 */
package com.quamelia.evritix.data

import com.quamelia.evritix.data.enums.WeightsExercise

data class StartingExerciseLevels(
    val levels: Map<WeightsExercise, Int>
)
