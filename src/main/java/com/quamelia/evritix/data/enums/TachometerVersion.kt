/*
 * Defines tachometer scales as lists of value ranges, each with a weight for its share of the
 * display.
 */
package com.quamelia.evritix.data.enums

enum class TachometerVersion(var weightedRanges: List<WeightedDisplayRange>) {
    /**
     * The three weights sum to one: 2/3 + 1/6 + 1/6; INTERMEDIATE gives 8/12 + 2/12 + 1/12 + 1/12,
     * also one.
     */
    EXPERT(
        listOf(
            WeightedDisplayRange(0, 40, 2.0f / 3.0f),
            WeightedDisplayRange(40, 60, 1.0f / 6.0f),
            WeightedDisplayRange(60, 100, 1.0f / 6.0f),
        )
    ),
    INTERMEDIATE(
        listOf(
            WeightedDisplayRange(0, 20, 2.0f / 3.0f),
            WeightedDisplayRange(20, 30, 1.0f / 6.0f),
            WeightedDisplayRange(30, 40, 1.0f / 12.0f),
            WeightedDisplayRange(40, 60, 1.0f / 12.0f),
        )
    ),
    BEGINNER(
        listOf(
            WeightedDisplayRange(0, 30, 3.0f / 3.0f)
        )
    );

    companion object {
        /**
         * BIKE_TACH and MAX_TRAINER_TACH both resolve to INTERMEDIATE; TREADMILL_TACH resolves to
         * BEGINNER.
         */
        val BIKE_TACH = INTERMEDIATE
        val TREADMILL_TACH = BEGINNER
        val MAX_TRAINER_TACH = BIKE_TACH
    }
}
