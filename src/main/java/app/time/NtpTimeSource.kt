package app.time

import app.net.time.NtpSession
import app.transport.NtpClock
import app.transport.NtpTime
import app.transport.TimeSource

class NtpTimeSource(
    private val ntpService: NtpSession,
    private val fallbackClock: TimeSource
) :
    NtpClock {

    override fun sync() = ntpService.start()

    override val elapsedTicks: Long
        get() = super.elapsedTicks

    override val uptime: Long
        get() = fallbackClock.uptime

    /**
     * If the NTP session has no result yet, the local wall clock is used instead, with
     * elapsedTicks left null.
     */
    override fun getCurrentTime(): NtpTime = ntpService.getChannel()
        ?: NtpTime(
            posixTimeMs = fallbackClock.elapsedTicks,
            elapsedTicks = null
        )

    override fun shutdown() = ntpService.shutdown()
}
