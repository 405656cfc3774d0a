/*
 * Builds a log line showing the API key held by the given config.
 */
package app.core

internal class ApiKeyLog(private val config: SdkConfig) : Function0<String> {
    override fun invoke() = ">> API key    : ${config.apiKey}"
}
