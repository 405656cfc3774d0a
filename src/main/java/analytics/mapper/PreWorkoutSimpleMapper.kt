/*
 * Returns the shared WorkoutAnalyticsMapper properties for a preview-video-started event and adds
 * no keys of its own.
 */
package analytics.mapper

import analytics5.AnalyticsEvent

class PreWorkoutSimpleMapper(private val preWorkoutProperties: WorkoutAnalyticsMapper) {
    fun map(event: AnalyticsEvent.WorkoutPreviewVideoStartedEvent) = preWorkoutProperties.buildProperties(event)
}
