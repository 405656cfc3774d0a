package app.tracing

import com.datadog.android.trace.model.SpanEvent
import mapping.Mapper

/**
 * Maps a span event to the one that is passed on.
 */
interface SpanEventMapper: Mapper<SpanEvent> {
    fun map(event: SpanEvent): SpanEvent
}
