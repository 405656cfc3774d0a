package analytics3

import analytics5.AnalyticsEvent2

class WorkoutCompletedMapper {

    /**
     * Nullable and number fields go in through toString, so a null turns into the text "null" and
     * stays in the map.
     */
    fun toAnalyticsProperties(event: AnalyticsEvent2.WorkoutEvent2): Map<String, String> = mapOf(
        "workout_summary_id" to event.workoutSummaryId,
        "workout_name" to event.workoutName,
        "workout_product_category" to event.workoutProductCategory,
        "workout_duration" to event.workoutDuration.toString(),
        "workout_content_type" to event.workoutContentType,
        "workout_total_time" to event.workoutTotalTime.toString(),

        // Dig in to properties from ContentItem:
        "workout_distance_in_miles" to event.contentItem?.distanceInMiles.toString(),

        // Averages and calories:
        "workout_avg_heart_rate" to event.averageHeartRate.toString(),
        "workout_avg_speed" to event.averageSpeed.toString(),
        "workout_avg_distance" to event.averageDistance.toString(),
        "workout_avg_incline" to event.averageIncline.toString(),
        "workout_calories" to event.calories.toString()
    )
}
