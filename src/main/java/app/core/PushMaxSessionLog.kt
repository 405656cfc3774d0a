/*
 * Fixed log message for a configured Push Max request on session creation.
 */
package app.core

internal object PushMaxSessionLog : Function0<String> {
    override fun invoke() = "Requesting Push Max request on session created event due to configuration."
}
