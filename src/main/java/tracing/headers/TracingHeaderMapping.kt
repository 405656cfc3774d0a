/*
 * Maps each public tracing header type to the internal telemetry constant of the same name. The
 * when has no else, so a new public constant stops compilation until it is mapped.
 */
package tracing.headers

import com.datadog.android.trace.TracingHeaderType
import com.datadog.android.internal.telemetry.TracingHeaderType as InternalTracingHeaderType

/**
 * Converts a public [TracingHeaderType] to the corresponding internal telemetry type.
 */
internal fun TracingHeaderType.toInternalType(): InternalTracingHeaderType = when (this) {
    TracingHeaderType.DATADOG -> InternalTracingHeaderType.DATADOG
    TracingHeaderType.B3 -> InternalTracingHeaderType.B3
    TracingHeaderType.B3MULTI -> InternalTracingHeaderType.B3MULTI
    TracingHeaderType.TRACECONTEXT -> InternalTracingHeaderType.TRACECONTEXT
}
