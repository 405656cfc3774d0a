package com.evritix.fitnessmachinesdk.domain.machine.control

// Converts an incline angle in degrees to a slope percentage rounded to the nearest half
private val DefaultInclineAngleToSlopePercentMap: (Float) -> Float = { inclineAngleDegrees ->
    when {
        // Same clamps as the cross-trainer map: 0 at or below 0 degrees, 100 from 45 degrees up.
        inclineAngleDegrees <= 0f -> 0f
        inclineAngleDegrees >= 45f -> 100f
        else -> slopePercentFromAngle(inclineAngleDegrees).roundToHalf()
    }
}

internal object TreadmillMapProvider {
    fun getTreadmillMap(): (Float) -> Float = DefaultInclineAngleToSlopePercentMap
}
