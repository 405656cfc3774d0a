package app.transport

/**
 * Source of two readings, both as Long: elapsed ticks and uptime.
 */
interface TimeSource {

    /**
     * Returns the clock's elapsed ticks.
     */
    public fun getElapsedTicks(): Long

    /**
     * Returns the clock's uptime.
     */
    public fun getUptime(): Long
}
