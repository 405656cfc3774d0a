/*
 * Start and end times in nanoseconds, compared and hashed by value; toString shows only the end in
 * milliseconds, e.g. 2_500_000 prints 2.5ms.
 */
package app.metrics

class TimeInterval {
  var startNanos: Long = 0L
    private set
  var endNanos: Long = 0L
    private set

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TimeInterval) return false
    if (startNanos != other.startNanos) return false
    return endNanos == other.endNanos
  }

  override fun hashCode(): Int = startNanos.hashCode() * 31 + endNanos.hashCode()

  override fun toString(): String = "${endNanos / 1_000_000.0}ms"

  companion object
}
