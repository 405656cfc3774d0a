package com.vi.training.sdk.data.calibration

/**
 * One effort zone of the user's calibration, from its lower to its upper bound.
 */
data class EffortZone(
    val minEffortZone: Double,
    val maxEffortZone: Double,
)
