package request.tracing

import tracing.config.TraceConfig
import tracing.id.TraceIdValue

/**
 * Formats the trace ID as a zero-padded hex string if possible, else returns an empty string.
 */
internal fun TraceConfig.toPaddedHex(): String {
    return if (this is TraceIdValue) {
        // Thirty-two hex digits holds a 128-bit id; an id of 255 gives thirty zeros followed by
        // ff.
        this.toBigInteger()?.toString(radix = 16)?.padStart(32, '0') ?: ""
    } else {
        ""
    }
}
