package app.transport

/**
 * A synchronized clock.
 */
interface KronosClock : TimeSource {

    /** Synchronize the clock. */
    override fun getElapsedTicks(): Long = getCurrentTime().posixTimeMs

    public fun sync()

    /** Get the current [KronosTime]. */
    public fun getCurrentTime(): KronosTime

    /** Shuts the clock down. */
    public fun shutdown()

    /**
     * Holds an extension so callers can read POSIX milliseconds straight off any KronosClock.
     */
    public object ClockHelper {
        // Calls getCurrentTime on each use, so every read takes a fresh KronosTime and keeps only
        // posixTimeMs.
        fun KronosClock.getPosixTimeMs(): Long {
            return getCurrentTime().posixTimeMs
        }
    }
}
