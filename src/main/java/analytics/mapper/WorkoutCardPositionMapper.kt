/*
 * Adds a card's grid row and column to the shared WorkoutAnalyticsMapper properties when a content
 * card is displayed. Unlike the card-opened mapper, no tracking flag gates the position.
 */
package analytics.mapper

import analytics5.AnalyticsEvent
import app.workout.analytics.ContentItem
import app.workout.analytics.ItemCategory

class WorkoutCardPositionMapper(private val preWorkoutPropertiesMapper: WorkoutAnalyticsMapper) {

    private fun resolvePosition(itemCategory: ItemCategory, workoutContent: ContentItem?) =
        workoutContent?.let { itemCategory.positionOf(it) }

    fun map(event: AnalyticsEvent.ContentCardDisplayedEvent): Map<String, String> {
        // The position is null when the event carries no content item.
        val position = resolvePosition(event.itemCategory, event.workoutContent)
        // The row and column keys are always present. They hold empty strings when the position or
        // either part is null, and they override clashing shared keys.
        return preWorkoutPropertiesMapper.buildProperties(event) +
                mapOf(
                    "workout_card_row_number" to (position?.row?.toString() ?: ""),
                    "workout_card_column_number" to (position?.column?.toString() ?: "")
                )
    }
}
