/*
 * Datadog event mapper specialized to span events, with map returning a SpanEvent.
 */
package app.tracing

import com.datadog.android.trace.model.SpanEvent
import com.datadog.android.event.EventMapper

interface SpanEventMapper: EventMapper<SpanEvent> {
    override fun map(event: SpanEvent): SpanEvent
}
