package com.quamelia.coaching.engine.library.element.challenge

import com.quamelia.coaching.engine.library.element.SegmentElement
import com.quamelia.coaching.engine.library.element.WorkoutElement
import com.quamelia.coaching.engine.library.element.challenge.ChallengeIntervalOutcome.*
import com.quamelia.coaching.engine.library.metrics.MetricDescriptor

/**
 * A segment element representing a challenge, composed of intervals whose values are compared
 * against the current challenge value.
 *
 * @param offset the time from the lowest level segment containing this element when the offset of this
 * marker occurs
 * @param duration the duration of this element or, if repeating, how long the repeats last
 * @param name the segment name
 * @param promptSetId the prompt set identifier, if any, associated with the segment
 * @param elements list of elements within the segment element
 * @param metric the metric being used for this challenge
 */
class ChallengeElement internal constructor(
    offset: String = "",
    duration: String = "",
    name: String = "",
    promptSetId: String = "",
    elements: List<WorkoutElement> = listOf(),
    private val metric: String = ""
    ) : SegmentElement(offset = offset, duration = duration, name = name, promptSetId = promptSetId, goalMetrics = null, elements = elements) {

    /**
     * The current challenge value that the challenger (user) is trying to match or beat.
     */
    var challengeValue: Double? = null
        private set

    private val intervalOutcomes = mutableListOf<ChallengeIntervalOutcome>()

    /**
     * If no interval has completed, 0 == 0 makes this SUCCEEDED_ALL.
     */
    val finalOutcome: ChallengeOutcome
        get() = when {
            successfulIntervalCount == totalIntervalCount -> ChallengeOutcome.SUCCEEDED_ALL
            successfulIntervalCount >= 1 -> ChallengeOutcome.SUCCEEDED_SOME
            else -> ChallengeOutcome.SUCCEEDED_NONE
        }

    /**
     * This throws NoSuchElementException until at least one outcome has been recorded.
     */
    val intervalOutcome: ChallengeIntervalOutcome
        get() = intervalOutcomes.last()

    val metricName: MetricDescriptor.Name?
        get() = MetricDescriptor.Name.parseName(metric)

    val successfulIntervalCount: Int
        get() = intervalOutcomes.count { outcome -> outcome == SUCCEEDED_MEET || outcome == SUCCEEDED_BEAT }

    val totalIntervalCount: Int
        get() = intervalOutcomes.size

    /**
     * The first call only sets the baseline. The outcome is null then, so nothing is recorded and
     * that interval is not counted. Example: values 10, 10, 12, 9 give a baseline of 10, then
     * MEET, BEAT (the baseline becomes 12), then 9/12 = 0.75, which is FAILED.
     */
    fun onIntervalComplete(intervalValue: Double?) {
        val outcome = getIntervalOutcome(intervalValue)
        // The first interval sets the challenge value; an interval that beats it replaces it.
        if (challengeValue == null || outcome == SUCCEEDED_BEAT) {
            challengeValue = intervalValue
        }
        // If the first interval's value is null, the baseline stays null, and the next interval is
        // treated as the first again.
        if (outcome != null) intervalOutcomes.add(outcome)
    }

    /**
     * Returns null only when there is no challenge value yet. A null interval value against an
     * existing baseline gives INVALID.
     */
    private fun getIntervalOutcome(intervalValue: Double?): ChallengeIntervalOutcome? {
        return challengeValue?.let {
            challengeValue!!.toDouble().let { thisChallengeValue ->
                when {
                    intervalValue == null -> INVALID
                    intervalValue.toDouble() > thisChallengeValue -> SUCCEEDED_BEAT
                    intervalValue == thisChallengeValue -> SUCCEEDED_MEET
                    // within the close percentage of the challenge value
                    ((intervalValue.toDouble() / thisChallengeValue) >= FAILED_BUT_CLOSE_PERCENTAGE) -> FAILED_BUT_CLOSE
                    else -> FAILED
                }
            }
        }
    }

    companion object {
        /**
         * This is a ratio, not a percentage. 0.9 means within 90% of the challenge value. Example:
         * 9/10 = 0.9 is FAILED_BUT_CLOSE.
         */
        private const val FAILED_BUT_CLOSE_PERCENTAGE = 0.9
    }
}
