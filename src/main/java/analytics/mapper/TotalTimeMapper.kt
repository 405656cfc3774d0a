/*
 * Reports elapsed and planned workout seconds for workout events.
 */
package analytics.mapper

import analytics5.AnalyticsEvent2

/**
 * The time the workout has run so far against its planned duration.
 */
class TotalTimeMapper {
    /**
     * Both values are whole seconds written as decimal strings. A WorkoutStarted event always
     * gives workout_total_time "0", because it passes 0 elapsed seconds.
     */
    fun buildProperties(event: AnalyticsEvent2.WorkoutEvent2): Map<String, String> = mapOf(
        "workout_total_time" to event.workoutElapsedSeconds.toString(),
        "workout_duration" to event.durationInSeconds.toString(),
    )
}
