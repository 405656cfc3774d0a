/*
 * Builds a log line naming the event class and message that were not published.
 */
package app.core

internal class DisabledPublishLog(private val eventClass: Class<*>, private val message: Any?) : Function0<String> {
    override fun invoke() = "SDK is disabled. Not publishing event class: ${eventClass.name} and message: $message"
}
