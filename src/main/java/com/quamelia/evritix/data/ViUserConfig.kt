package com.quamelia.evritix.data

/**
 * The user's Vi calibration as the profile service returns it (endpoints.viUserCalibration):
 * speed zones and heart-rate zones, each as the ascending zone boundaries. ViManager keeps the
 * last one loaded and uses an empty one until then.
 */
data class ViUserConfig(
    val speedZones: List<Double>? = null,
    val hrZones: List<Int>? = null
)
