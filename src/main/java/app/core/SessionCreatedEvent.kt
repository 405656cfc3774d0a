/*
 * Wraps a newly created session; construction throws IllegalArgumentException if the session is
 * already sealed.
 */
package app.core

internal data class SessionCreatedEvent(
    val session: Session
) {
    init {
        require(!session.isSealed) { "Session created events cannot be created with already sealed sessions." }
    }
}
