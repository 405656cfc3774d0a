/*
 * Builds card-selected properties from the shared WorkoutAnalyticsMapper set, then adds the
 * pressed preview button name in lowercase.
 */
package analytics.mapper

import analytics5.AnalyticsEvent

class ButtonNameMapper(private val preWorkoutProperties: WorkoutAnalyticsMapper) {

    fun map(event: AnalyticsEvent.CardSelectedEvent): Map<String, String> =
        preWorkoutProperties.buildProperties(event) +
                mapOf("button_name" to event.previewPressedButtonName.lowercase())
}
