/*
 * Classifies what a chart's target line measures, judging only from the first effort-zone
 * interval.
 */
package com.quamelia.evritix.viewmodel.brickyardchartviewmodel

import com.quamelia.evritix.data.EffortZoneInterval

enum class Target {
    EFFORT,
    RESISTANCE,
    INCLINE,
    INCLINE_DISTANCE,
    RESISTANCE_DISTANCE;

    companion object {
        /**
         * Checks run in order, so a first interval with distance and incline gives
         * INCLINE_DISTANCE, and one with resistance and incline gives RESISTANCE. An empty list
         * gives EFFORT because every firstOrNull check sees null.
         */
        fun determineTargetUnit(effortZones: List<EffortZoneInterval>): Target {
            return when {
                // Distance Workout
                effortZones.firstOrNull()?.distanceInMiles != null -> {
                    if (effortZones.firstOrNull()?.incline != null) {
                        Target.INCLINE_DISTANCE
                    } else {
                        Target.RESISTANCE_DISTANCE
                    }
                }
                effortZones.firstOrNull()?.resistance != null -> Target.RESISTANCE
                effortZones.firstOrNull()?.incline != null -> Target.INCLINE
                else -> Target.EFFORT
            }
        }
    }
}
