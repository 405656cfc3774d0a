/*
 * Counts an interaction as matching when the current view was created less than a threshold after
 * the event (3000 ms by default). The threshold is converted to nanoseconds once, at construction,
 * and both matches and equality use that value.
 */
package rum.interaction

import java.util.concurrent.TimeUnit

class TimeBasedInteractionIdentifier @JvmOverloads constructor(
    val timeThresholdInMilliseconds: Long = DEFAULT_TIME_THRESHOLD_IN_MS
) : InteractionPredicate {

    private val timeThresholdInNanos: Long = TimeUnit.MILLISECONDS.toNanos(timeThresholdInMilliseconds)

    override fun matches(context: PreviousViewLastInteractionContext): Boolean {
        val currentViewCreationTimestamp = context.currentViewCreationTimestamp
        if (currentViewCreationTimestamp != null) {
            // For example, an event at 1,000,000,000 ns and a view at 3,500,000,000 ns give a
            // 2.5e9 gap, below 3e9, so it matches. A view created before the event gives a
            // negative gap, which also matches.
            val timeGap = currentViewCreationTimestamp - context.eventCreatedAtNanos
            return timeGap < timeThresholdInNanos
        }

        // Without a view timestamp there is no gap to measure, so nothing matches.
        return false
    }

    /**
     * Compares the millisecond value given at construction, not the nanosecond field.
     */
    internal fun isDefaultThreshold(): Boolean = DEFAULT_TIME_THRESHOLD_IN_MS == timeThresholdInMilliseconds

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TimeBasedInteractionIdentifier

        // Comparing nanoseconds keeps equality consistent with hashCode, which uses the same
        // field.
        if (timeThresholdInNanos != other.timeThresholdInNanos) return false

        return true
    }

    override fun hashCode(): Int = timeThresholdInNanos.hashCode()

    companion object {
        const val DEFAULT_TIME_THRESHOLD_IN_MS: Long = 3000L
    }
}
