package com.evritix.fitnessmachinesdk.domain.machine.control

// Converts an incline angle in degrees to a slope percentage rounded to the nearest half
private val DefaultInclineAngleToSlopePercentMap: (Float) -> Float = { inclineAngleDegrees ->
    when {
        // Non-positive angles clamp to 0, and 45 degrees or more clamps to 100, which is tan 45°
        // as a percent.
        inclineAngleDegrees <= 0f -> 0f
        inclineAngleDegrees >= 45f -> 100f
        else -> slopePercentFromAngle(inclineAngleDegrees).roundToHalf()
    }
}

internal object CrossTrainerMapProvider {
    fun getCrossTrainerMap(): (Float) -> Float = DefaultInclineAngleToSlopePercentMap
}
