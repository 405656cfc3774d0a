/*
 * Provides a KronosClock whose current time comes from the NTP session's channel when it has a
 * value. Otherwise the time comes from the fallback clock's elapsed ticks, with no last-sync age.
 * sync and shutdown delegate to the session.
 */
package app.time

import app.net.time.NtpSession
import app.transport.KronosClock
import app.transport.KronosTime
import app.transport.TimeSource

class NtpTimeSource(
    private val ntpService: NtpSession,
    private val fallbackClock: TimeSource
) :
    KronosClock {

    override fun sync() = ntpService.start()

    override fun getElapsedTicks(): Long = super.getElapsedTicks()

    override fun getUptime(): Long = fallbackClock.getUptime()

    override fun getCurrentTime(): KronosTime = ntpService.getChannel()
        ?: KronosTime(
            posixTimeMs = fallbackClock.getElapsedTicks(),
            timeSinceLastNtpSyncMs = null
        )

    override fun shutdown() = ntpService.shutdown()
}
