/*
 * Defines the filter-drawer analytics events, each sent to Amplitude alone under a fixed event
 * name. The drawer-open and reset events are stateless singletons, while the see-button event
 * carries the tapped button and an optional item category.
 */
package analytics5

import app.workout.analytics.ItemCategory
import jrny.analytics.tracker.AnalyticsProvider

sealed class FilterEvent(
    eventName: String
) : AnalyticsEvent2(eventName, AnalyticsProvider.providersOf(AnalyticsProvider.AMPLITUDE)) {

    object FilterDrawerOpenedEvent : FilterEvent(
        eventName = "filter_drawer_opened"
    )

    object FilterResetButtonTappedEvent : FilterEvent(
        eventName = "filter_reset_button_tapped"
    )

    /**
     * @param button: The filter button tapped
     * @param itemCategory: Product type
     */
    class FilterSeeButtonTappedEvent(
        val button: SeeEvent,
        val itemCategory: ItemCategory?
    ) : FilterEvent(
        eventName = "filter_see_button_tapped"
    )
}
