/*
 * Reports wall-clock milliseconds as elapsed ticks and SystemClock.elapsedRealtime as uptime.
 */
package app.time

import android.os.SystemClock
import app.transport.TimeSource

class SystemTimeClock : TimeSource {
    override fun getElapsedTicks(): Long = System.currentTimeMillis()
    override fun getUptime(): Long = SystemClock.elapsedRealtime()
}
