/*
 * Fans user identity out to every registered tracker, and sends each event only to the trackers
 * for the providers that event lists, with properties from a mapper made for each provider.
 */
package analytics4

import analytics5.AnalyticsEvent2
import jrny.analytics.tracker.AnalyticsProvider

class CompositeTracker(
    private val trackers: Map<AnalyticsProvider, EventTracker>,
    private val propsFactoryProvider: TrackerPropsFactory,
) : UserTracker {
    override fun identify(
        userId: String,
        isGuest: Boolean,
    ) {
        trackers.values.forEach { it.identify(userId, isGuest) }
    }

    override fun reset() = trackers.values.forEach { it.reset() }

    /**
     * A provider with no registered tracker is skipped, though a mapper is still built for it.
     */
    fun trackEvent(event: AnalyticsEvent2) {
        event.providers.forEach { provider ->
            val mapper = propsFactoryProvider.createMapper(provider)
            trackers[provider]?.track(event, mapper.mapProperties(event))
        }
    }
}
