/*
 * Immutable value holding a trace ID, span ID and sampling priority, with data-class equality and
 * copy.
 */
package com.datadog.android.okhttp

data class TraceContext(val traceId: String, val spanId: String, val samplingPriority: Int)
