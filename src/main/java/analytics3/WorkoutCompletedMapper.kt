/*
 * Flattens a workout event into workout-prefixed analytics properties, turning the numeric fields
 * into strings with toString.
 */
package analytics3

import analytics5.AnalyticsEvent2

class WorkoutCompletedMapper {

    /**
     * When workoutContent is null, the safe call yields null and toString turns it into the text
     * "null", so workout_distance_in_miles is always present. The workout_avg_distance key takes
     * its value from event.distance.
     */
    fun toAnalyticsProperties(event: AnalyticsEvent2.WorkoutEvent2): Map<String, String> = mapOf(
        "workout_summary_id" to event.workoutId,
        "workout_name" to event.contentName,
        "workout_product_category" to event.contentCategory,
        "workout_duration" to event.durationInSeconds.toString(),
        "workout_content_type" to event.contentType,
        "workout_total_time" to event.workoutElapsedSeconds.toString(),

        // Dig in to properties from ContentItem:
        "workout_distance_in_miles" to event.workoutContent?.distanceInMiles.toString(),

        // Averages and calories:
        "workout_avg_heart_rate" to event.avgHeartRate.toString(),
        "workout_avg_speed" to event.avgSpeed.toString(),
        "workout_avg_distance" to event.distance.toString(),
        "workout_avg_incline" to event.avgIncline.toString(),
        "workout_calories" to event.calories.toString()
    )
}
