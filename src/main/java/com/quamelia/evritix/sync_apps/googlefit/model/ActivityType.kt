/*
 * Classifies a workout's activity: walking and running report both distance and steps, cycling
 * reports only distance, and elliptical and other report neither.
 */
package com.quamelia.evritix.sync_apps.googlefit.model

enum class ActivityType {
    WALKING,
    RUNNING,
    CYCLING,
    ELLIPTICAL,
    OTHER,
    ;

    fun hasDistance(): Boolean {
        return when (this) {
            WALKING,
            RUNNING,
            CYCLING,
            -> true
            else -> false
        }
    }

    fun hasSteps(): Boolean {
        return when (this) {
            WALKING,
            RUNNING,
            -> true
            else -> false
        }
    }
}
