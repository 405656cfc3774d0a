/*
 * Builds the properties identifying the workout behind a workout event. These are its id, name,
 * category and type, whether the session is a guest one, and the device context and console
 * serial.
 */
package analytics.mapper

import analytics.DeviceDataProvider
import analytics.config.ProfileState
import analytics5.AnalyticsEvent2

/**
 * The workout a workout event belongs to, and the user and console it runs for.
 */
class WorkoutSummaryMapper(
    private val sessionConfigurationProvider: ProfileState,
    private val devicePropertiesProvider: DeviceDataProvider
) {
    /**
     * Category and type go through Kotlin's locale-independent lowercase, so "Treadmill" becomes
     * "treadmill". A missing title or recommendation id becomes "". jrny_guest_mode is "true" or
     * "false" from the session at mapping time.
     */
    fun buildProperties(event: AnalyticsEvent2.WorkoutEvent2): Map<String, String> = mapOf(
        "workout_summary_id" to event.workoutId,
        "workout_name" to event.contentName,
        "workout_product_category" to event.contentCategory.lowercase(),
        "workout_content_type" to event.contentType.lowercase(),
        "workout_title" to (event.title?.title ?: ""),
        "recommendation_category_id" to (event.recommendationCategoryId ?: ""),
        "jrny_guest_mode" to sessionConfigurationProvider.isGuestSession.toString(),
        devicePropertiesProvider.getKeyValuePair("jrny_context"),
        devicePropertiesProvider.getKeyValuePair("console_serial_number"),
    )
}
