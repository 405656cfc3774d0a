package app.net.time

import app.transport.KronosTime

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
    fun getChannel(): KronosTime?

    /**
     * Shuts down the session.
     */
    fun shutdown()
}
