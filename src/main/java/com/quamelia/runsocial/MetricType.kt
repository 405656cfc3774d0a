/*
 * Lists the metric kinds. fromOrdinal returns the constant at a declaration index from 0 to 17 and
 * throws for any index beyond that.
 */
package com.quamelia.runsocial

enum class MetricType {
    TimeRemaining,
    TimeTotal,
    ZoneTimer,
    Distance,
    Calories,
    BurnRateValue,
    BurnRateTach,
    WorkoutProfile,
    HeartRate,
    CadenceRPM,
    RPM,
    Resistance,
    Leaning,
    Incline,
    Speed,
    Pace,
    LargeBurnRateTach,
    Watts;

    companion object {
        private val allTypes = values()
        fun fromOrdinal(ordinal: Int): MetricType = allTypes[ordinal]
    }
}
