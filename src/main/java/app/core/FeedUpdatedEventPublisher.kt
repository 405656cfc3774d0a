/*
 * Turns raw feed JSON and an API key into a FeedUpdatedEvent using the holder's event factory,
 * then publishes it on the holder's event bus.
 */
package app.core

import com.braze.events.FeedUpdatedEvent
import org.json.JSONArray

internal class FeedUpdatedEventPublisher(
    private val feedHolder: FeedHolder,
    private val feedData: JSONArray,
    private val apiKey: String
) : () -> Unit {

    override fun invoke() {
        val createdEvent = feedHolder.eventFactory.createEvent(apiKey, feedData)
        // The factory can return null, and in that case nothing is published.
        if (createdEvent != null) {
            (feedHolder.eventBus as DefaultEventPublisher).publish(FeedUpdatedEvent::class.java, createdEvent)
        }
    }
}
