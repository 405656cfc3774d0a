/*
 * Converts a Datadog OkHttp TraceContext into a DatadogTraceConfig. It parses the hex trace and
 * span IDs into BigIntegers and passes the sampling priority through, with null and two empty maps
 * for the remaining fields.
 */
package datadog.okhttp.mapping

import com.datadog.android.okhttp.TraceContext
import java.math.BigInteger
import tracer.DatadogTraceConfig
import tracing.TraceConfig

// Invalid hex input falls back to zero.
private fun parseHexBigInteger(hex: String): BigInteger {
    // For example, "1f" gives 31, while "xyz" lands in the NumberFormatException branch.
    return try {
        BigInteger(hex, 16)
    } catch (e: NumberFormatException) {
        BigInteger.ZERO
    } catch (e: ArithmeticException) {
        BigInteger.ZERO
    }
}

fun TraceContext.toTraceConfig(): TraceConfig {
    return DatadogTraceConfig(
        traceId = parseHexBigInteger(traceId),
        spanId = parseHexBigInteger(spanId),
        samplingPriority = samplingPriority,
        null,
        emptyMap(),
        emptyMap(),
    )
}
