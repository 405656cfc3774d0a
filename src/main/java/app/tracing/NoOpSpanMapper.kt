/*
 * Returns each span event unchanged, so mapping alters no traced span.
 */
package app.tracing

import com.datadog.android.trace.model.SpanEvent

class NoOpSpanMapper: SpanEventMapper {
    override fun map(event: SpanEvent): SpanEvent {
        return event
    }
}
