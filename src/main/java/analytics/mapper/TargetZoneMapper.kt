package analytics.mapper

import analytics5.AnalyticsEvent2

/**
 * The workout's modality, the zone the workout targets.
 */
class TargetZoneMapper {
    fun buildProperties(event: AnalyticsEvent2.WorkoutEvent): Map<String, String> = mapOf(
        "selected_modality" to event.selectedModality.lowercase()
    )
}
