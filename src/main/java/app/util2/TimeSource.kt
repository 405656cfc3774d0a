package app.util2

import java.util.TimeZone
import korlibs.time.DateTime
import korlibs.time.TimeSpan
import korlibs.time.fromMilliseconds
import korlibs.time.milliseconds

interface TimeSource {
    /**
     * Milliseconds since the Unix epoch, as a Double.
     */
    val currentTime: Double
        get() = System.currentTimeMillis().toDouble()

    // Offset of the default time zone at the given time
    fun getOffsetAt(time: Double): Double {
        // The default zone is read on every call, so zone changes apply at once.
        val offset = TimeZone.getDefault().getOffset(DateTime(time).unixMillisLong)
        return TimeSpan.fromMilliseconds(offset).milliseconds
    }
}
