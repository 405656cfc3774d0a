/*
 * Builds a log message that embeds the failed request's string form when invoked.
 */
package app.core

internal class FailedRequestLogMessage(private val request: ApiRequest) : Function0<String> {

    override fun invoke(): String = "Failed request to [$request]"
}
