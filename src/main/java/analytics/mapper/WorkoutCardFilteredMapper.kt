/*
 * Adds a card's grid row and column to the shared WorkoutAnalyticsMapper properties when a card is
 * opened.
 */
package analytics.mapper

import analytics5.AnalyticsEvent
import app.workout.analytics.ContentItem
import app.workout.analytics.ItemCategory

class WorkoutCardFilteredMapper(private val preWorkoutProperties: WorkoutAnalyticsMapper) {

    /**
     * Returns null when there is no content item; otherwise the category locates the item through
     * positionOf.
     */
    private fun resolvePosition(itemCategory: ItemCategory, workoutContent: ContentItem?) =
        workoutContent?.let { itemCategory.positionOf(it) }

    fun map(event: AnalyticsEvent.CardOpenedEvent): Map<String, String> {
        // The position is only reported when the event asks for it
        val position = resolvePosition(event.itemCategory, event.workoutContent)
            .takeIf { event.shouldTrackItemPosition }
        // Both keys are always sent. A missing position, row or column becomes an empty string,
        // and these entries override any clashing shared key.
        return preWorkoutProperties.buildProperties(event) +
                mapOf(
                    "workout_card_row_number" to (position?.row?.toString() ?: ""),
                    "workout_card_column_number" to (position?.column?.toString() ?: "")
                )
    }
}
