/*
 * Copies two flags from the workout's content item into workout event properties.
 */
package analytics.mapper

import analytics5.AnalyticsEvent2

/**
 * Whether the workout adapts its targets to the user, and its video or coached kind.
 */
class TargetZoneMapper {
    /**
     * With no workoutContent, both values are "" rather than "false", so an empty string means the
     * content was unknown.
     */
    fun buildProperties(event: AnalyticsEvent2.WorkoutEvent2): Map<String, String> = mapOf(
        "workout_is_adaptive" to (event.workoutContent?.isAdaptive?.toString() ?: ""),
        "workout_is_vi_coached" to (event.workoutContent?.isViCoached?.toString() ?: ""),
    )
}
