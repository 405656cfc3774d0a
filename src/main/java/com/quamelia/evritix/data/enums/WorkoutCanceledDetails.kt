/*
 * Reasons a workout was canceled: too short, no activity, or None for neither.
 */
package com.quamelia.evritix.data.enums

enum class WorkoutCanceledDetails {
    WorkoutTooShort,
    WorkoutNoActivity,
    None
}
