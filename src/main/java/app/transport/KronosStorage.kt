/*
 * Declares storage for clock synchronisation data, with setters and getters for the offset and the
 * last sync time and a clear operation.
 */
package app.transport

interface KronosStorage {

    public fun setOffset(offset: Long)

    /**
     * @param rawOffset The precise offset.
     */
    public fun setRawOffset(rawOffset: Long)

    public fun setLastSyncTime(lastSyncTime: Long)

    public fun getOffset(): Long

    public fun getCurrentTime(): Long

    public fun clear()

    public fun getLastSyncTime(): Long
}
