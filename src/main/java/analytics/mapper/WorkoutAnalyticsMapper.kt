/*
 * Builds the properties shared by content card events from the older AnalyticsEvent type, adding
 * the device context and connected product name.
 */
package analytics.mapper

import analytics.DeviceDataProvider
import analytics5.AnalyticsEvent

/**
 * The properties every content card event shares: the workout, its tab and category.
 */
class WorkoutAnalyticsMapper(private val devicePropertiesProvider: DeviceDataProvider) {
    /**
     * A missing product category, recommendation id or trainer name becomes "", so every key is
     * present on every call. The last two pairs come whole from DeviceDataProvider.
     */
    fun buildProperties(event: AnalyticsEvent): Map<String, String> = mapOf(
        "workout_name" to event.workoutName,
        "workout_product_category" to (event.workoutProductCategoryName ?: ""),
        "workout_content_type" to event.contentTypeName,
        "workout_tab_navigation_name" to event.tab.value,
        "workout_category_name" to event.itemCategory.categoryName,
        "recommendation_category_id" to (event.recommendationCategoryId ?: ""),
        "workout_trainer_name" to (event.workoutContent?.trainerName ?: ""),
        devicePropertiesProvider.getKeyValuePair("jrny_context"),
        devicePropertiesProvider.getKeyValuePair("product_connected_name"),
    )
}
