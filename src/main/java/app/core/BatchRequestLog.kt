/*
 * Builds a log line that embeds the batch request's string form.
 */
package app.core

internal class BatchRequestLog(private val request: BatchRequest) : Function0<String> {
    override fun invoke() = "About to batch request $request"
}
