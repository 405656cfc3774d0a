package app.time

import android.os.SystemClock
import app.transport.TimeSource

class SystemTimeClock : TimeSource {
    /**
     * elapsedTicks reports wall-clock milliseconds; uptime reports elapsed realtime, which keeps
     * counting through deep sleep.
     */
    override val elapsedTicks: Long
        get() = System.currentTimeMillis()
    override val uptime: Long
        get() = SystemClock.elapsedRealtime()
}
