/*
 * Two post-workout screen constants with no attached data.
 */
package com.quamelia.evritix.data.enums

enum class HalPostWorkoutScreen {
    FEEDBACK_NPS,
    WORKOUT_SUMMARY
}
