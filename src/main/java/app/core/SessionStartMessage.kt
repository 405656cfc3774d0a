/*
 * Supplies a fixed log message for a received new-session start event.
 */
package app.core

internal object SessionStartMessage : () -> String {
    override fun invoke(): String {
        return "Session start event for new session received."
    }
}
