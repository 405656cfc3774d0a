/*
 * Implements the Vi SDK's UserCalibration over the zone lists, taking a workout's effort zones
 * through setEffortZones.
 */
package com.quamelia.evritix.data

import com.vi.training.sdk.data.calibration.EffortZone
import com.vi.training.sdk.data.calibration.UserCalibration

/**
 * The user's Vi calibration as the profile service returns it (endpoints.viUserCalibration):
 * speed zones and heart-rate zones, each as the ascending zone boundaries. ViManager keeps the
 * last one loaded and uses an empty one until then.
 */
data class ViUserConfig(
    val speedZones: List<Double>? = null,
    val hrZones: List<Int>? = null
) : UserCalibration {
    /** The effort zones of the coming workout, set before it starts. */
    private var workoutEffortZones: List<EffortZone>? = null

    /**
     * Overwrites earlier zones, null included; as it lies outside the constructor, equals,
     * hashCode and copy ignore it.
     */
    override fun setEffortZones(effortZones: List<EffortZone>?) {
        workoutEffortZones = effortZones
    }
}
