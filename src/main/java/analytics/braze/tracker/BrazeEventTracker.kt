/*
 * Implements EventTracker for Braze, where only track does any work, turning an event's name and
 * its already-mapped string properties into one custom event.
 */
package analytics.braze.tracker

import analytics4.EventTracker
import analytics5.AnalyticsEvent2
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties

/**
 * Sends events to Braze as custom events with their mapped properties. Braze is looked up on each
 * event; the Braze user is set at sign-in by BrazeManager, so identify and reset leave it alone.
 */
class BrazeEventTracker(private val brazeProvider: () -> Braze) : EventTracker {
    override fun track(event: AnalyticsEvent2, properties: Map<String, String>) {
        // The provider is called on every event, and the property map is wrapped as given, so
        // every value reaches Braze as a string.
        brazeProvider().logCustomEvent(event.eventName, BrazeProperties(properties))
    }

    override fun identify(userId: String, isGuest: Boolean) = Unit

    override fun reset() = Unit
}
