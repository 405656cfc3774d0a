/*
 * Wraps an HTTP connector so that each send is logged before and after. The request is logged
 * first, then the response with its wall-clock duration, and both logs share one lazily built
 * request summary. An exception thrown while logging is logged and swallowed, but one from the
 * wrapped send reaches the caller.
 */
package app.core

import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import json.JsonObject2

internal class LoggingHttpConnector(httpConnector: BasicHttpConnector) : HttpConnector {
    private val connector: HttpConnector = httpConnector

    override fun send(
        requestTarget: HttpRequestTarget,
        requestHeaders: HashMap<String, String>,
        payload: JsonObject2
    ): HttpResponse {
        // Built at most once, on first access, and reused by the response log, so the summary is
        // only computed if a log message reads it.
        val loggablePayload = lazy(RequestSummary(requestTarget, requestHeaders, payload))

        try {
            brazelog(
                BrazeLogger.Priority.D,
                null,
                requestTarget.debugEnabled,
                RequestLog(loggablePayload, requestTarget, this, requestHeaders, payload)
            )
        } catch (e: Exception) {
            brazelog(BrazeLogger.Priority.E, e, message = RequestFailureLog)
        }

        // Measured with the system clock, so a start of 1000 and an end of 1250 give 250 ms.
        val sendStart = System.currentTimeMillis()
        val output = connector.send(requestTarget, requestHeaders, payload)
        val responseDurationMs = System.currentTimeMillis() - sendStart
        val responseHeaders = output.headers
        val responseBody = output.body
        try {
            brazelog(
                message = ResponseLog(
                    loggablePayload,
                    requestTarget,
                    responseDurationMs,
                    this,
                    responseHeaders,
                    responseBody
                )
            )
        } catch (e: Exception) {
            brazelog(BrazeLogger.Priority.E, e, message = ResponseFailureLog)
        }
        return output
    }

    /**
     * Renders each entry as |"key" => "value" with one entry per line, so {a=1, b=2} gives two
     * lines and an empty map gives an empty string.
     */
    fun formatHeaders(headers: Map<String, String>): String {
        return headers.map { (key, value) -> "|\"$key\" => \"$value\"" }.joinToString("\n")
    }
}
