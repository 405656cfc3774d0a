package app.analytics

import analytics.AnalyticsEvent
import device.BrazeDevicePropertiesProvider

class WorkoutAnalyticsMapper(
    private val deviceDataProvider: BrazeDevicePropertiesProvider
) {
    /**
     * The two device entries come last, so if they return one of the first three keys, their
     * values replace the earlier ones.
     */
    fun toAttributes(event: AnalyticsEvent.WorkoutEvent): Map<String, String> = mapOf(
        "start_type" to event.startType.value,
        "workout_tab_navigation_name" to event.workoutTabNavigationName.value,
        "selected_modality" to event.selectedModality.lowercase(),
        deviceDataProvider.propertyEntry("jrny_context"),
        deviceDataProvider.propertyEntry("product_connected_name")
    )
}
