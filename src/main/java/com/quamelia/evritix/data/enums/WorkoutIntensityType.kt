/*
 * Three intensity levels, with a lookup from a nullable string.
 */
package com.quamelia.evritix.data.enums

enum class WorkoutIntensityType {
    RECOMMENDED,
    EASY,
    HARD;

    companion object {
        /**
         * Uses toString, which equals the name here, and the match is case-sensitive. So null and
         * "easy" return null, while "EASY" returns EASY.
         */
        fun safeValueOf(workoutIntensityStr: String?): WorkoutIntensityType? =
            values().firstOrNull { it.toString() == workoutIntensityStr }
    }
}
