package app.analytics

import analytics5.AnalyticsEvent2
import app.analytics3.BrazeDevicePropertiesProvider

class WorkoutAnalyticsMapper(
    private val deviceDataProvider: BrazeDevicePropertiesProvider
) {
    /**
     * The two device entries come last, so if they return one of the first three keys, their
     * values replace the earlier ones.
     */
    fun toAttributes(event: AnalyticsEvent2.WorkoutEvent): Map<String, String> = mapOf(
        "start_type" to event.startType.value,
        "workout_tab_navigation_name" to event.workoutTabNavigationName.value,
        "selected_modality" to event.selectedModality.lowercase(),
        deviceDataProvider.getKeyValuePair("jrny_context"),
        deviceDataProvider.getKeyValuePair("product_connected_name")
    )
}
