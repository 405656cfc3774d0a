/*
 * Returns the shared WorkoutAnalyticsMapper properties for a card-closed event and adds nothing of
 * its own.
 */
package analytics.mapper

import analytics5.AnalyticsEvent

class PreWorkoutEventMapper(private val preWorkoutPropertiesMapper: WorkoutAnalyticsMapper) {
    fun map(event: AnalyticsEvent.CardClosedEvent) = preWorkoutPropertiesMapper.buildProperties(event)
}
