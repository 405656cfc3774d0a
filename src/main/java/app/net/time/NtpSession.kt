package app.net.time

import app.transport.SyncedTime

/**
 * A time synchronization session that can be started, queried and shut down.
 */
interface NtpSession {
    /**
     * Starts the session.
     */
    fun start()

    /**
     * Gets the session's current time value.
     */
    fun getChannel(): SyncedTime?

    /**
     * Shuts down the session.
     */
    fun shutdown()
}
