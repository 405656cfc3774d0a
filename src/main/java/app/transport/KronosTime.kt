package app.transport

/**
 * Kronos time for a certain moment.
 *
 * @property posixTimeMs Device POSIX time, i.e., milliseconds since Jan. 1, 1970 UTC.
 * @property timeSinceLastNtpSyncMs Milliseconds since the last NTP sync, or null.
 */
data class KronosTime(
    val posixTimeMs: Long,
    val timeSinceLastNtpSyncMs: Long?
)
