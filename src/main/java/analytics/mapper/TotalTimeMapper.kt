package analytics.mapper

import analytics5.AnalyticsEvent2

/**
 * How the workout was started and from which tab.
 */
class TotalTimeMapper {
    fun buildProperties(event: AnalyticsEvent2.WorkoutEvent): Map<String, String> = mapOf(
        "start_type" to event.startType.value,
        "workout_tab_navigation_name" to event.workoutTabNavigationName.value,
    )
}
