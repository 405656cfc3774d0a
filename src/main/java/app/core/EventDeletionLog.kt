/*
 * Builds a log line naming the uid of the event being deleted from storage.
 */
package app.core

internal class EventDeletionLog(private val uid: String) : Function0<String> {
    override fun invoke() = "Deleting event from storage with uid $uid"
}
