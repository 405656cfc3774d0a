package com.vi.training.sdk.stats.effort

/** Floor, middle or ceiling threshold of an effort zone. */
enum class EffortZoneThreshold {
    /**
     * The declared order runs from lowest to highest: FLOOR, then MIDDLE, then CEILING.
     */
    FLOOR,
    MIDDLE,
    CEILING
}
