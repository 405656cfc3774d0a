/*
 * Maps a workout summary event to a single workout_summary_id entry, read from the shared workout
 * state rather than from the event.
 */
package analytics3

import analytics.config.WorkoutState
import analytics5.AnalyticsEvent2

class WorkoutSummaryMapper(
    private val workoutConfigurationProvider: WorkoutState
) {

    /**
     * Falls back to an empty string when the workout state has no summary id, so the map value is
     * never null.
     */
    private fun getSummaryIdOrEmpty() = workoutConfigurationProvider.summaryId ?: ""

    fun toAnalyticsProperties(event: AnalyticsEvent2.WorkoutSummaryEvent): Map<String, String> = mapOf(
        "workout_summary_id" to getSummaryIdOrEmpty()
    )
}
