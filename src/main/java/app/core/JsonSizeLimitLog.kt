/*
 * Builds a log line reporting a JSON value's string length against a fixed limit.
 */
package app.core

internal class JsonSizeLimitLog(private val json: Any) : Function0<String> {
    override fun invoke() = "JSON Object size (${json.toString().length} bytes) exceeds 76800"
}
