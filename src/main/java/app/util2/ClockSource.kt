/*
 * Forwards time and time zone offset queries to the current global timeSource.
 */
package app.util2

object ClockSource {
    fun getCurrentTime() = timeSource.currentTime

    fun getOffsetAt(time: Double) = timeSource.getOffsetAt(time)
}
