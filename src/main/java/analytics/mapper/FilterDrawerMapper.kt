/*
 * Builds filter-drawer see-button properties by merging the device context from
 * DeviceContextEventMapper with the button name and the lowercased selected category.
 */
package analytics.mapper

import analytics5.FilterEvent
import analytics5.SeeEvent

class FilterDrawerMapper(private val defaultFilterDrawerMapper: DeviceContextEventMapper) {
    fun map(event: FilterEvent.FilterSeeButtonTappedEvent): Map<String, String> {
        val button = event.button
        val filterEventMap = mutableMapOf(
            "button_name" to button.eventName,
            "workout_filter_selected" to (event.itemCategory?.categoryName?.lowercase() ?: ""),
        )

        if (button is SeeEvent.SeeResultsEvent) {
            // The count is added only when positive: 12 results sends "12", while 0 omits
            // number_of_results.
            if (button.numberOfResults > 0) {
                filterEventMap["number_of_results"] = button.numberOfResults.toString()
            }
        }
        // The filter entries sit on the right of plus, so they win any key clash with the context
        // map.
        return defaultFilterDrawerMapper.map(event) + filterEventMap
    }

}
