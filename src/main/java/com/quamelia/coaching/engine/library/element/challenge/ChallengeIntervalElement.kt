package com.quamelia.coaching.engine.library.element.challenge

import com.quamelia.coaching.engine.library.element.CompositeElement
import com.quamelia.coaching.engine.library.element.SegmentElement
import com.quamelia.coaching.engine.library.element.WorkoutElement
import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment
import com.quamelia.coaching.engine.library.identifier.Identifier
import com.quamelia.coaching.engine.library.metrics.MetricDescriptor

/**
 * A workout element which represents a sub-interval of a [ChallengeElement]. When an interval completes,
 * it notifies its parent [ChallengeElement] that the interval ended, providing its final measured value
 * to the parent.
 *
 * @param offset the time from the lowest level segment containing this element when the offset of this
 * marker occurs
 * @param duration the duration of this element or, if repeating, how long the repeats last
 * @param name the segment name
 * @param promptSetId the prompt set identifier, if any, associated with the segment
 * @param elements list of elements within the segment element
 */
internal class ChallengeIntervalElement(
    offset: String = "",
    duration: String = "",
    name: String = "",
    promptSetId: String = "",
    elements: List<WorkoutElement> = listOf()
    ) : SegmentElement(offset = offset, duration = duration, name = name, promptSetId = promptSetId, goalMetrics = null, elements = elements) {

    /**
     * Only BURN_RATE (its max) and DISTANCE (its current value) are mapped. Any other metric gives
     * an empty identifier, so what gets reported depends on how Identifier.parse handles it.
     */
    private fun getIdentifier(metric: MetricDescriptor.Name?): String {
        return when (metric) {
            MetricDescriptor.Name.BURN_RATE -> "${name}.${metric.stringName}.max"
            MetricDescriptor.Name.DISTANCE -> "${name}.${metric.stringName}.current"
            else -> ""
        }
    }

    private fun updateChallengeOutcome(parent: CompositeElement?, environment: WorkoutEnvironment) {
        (parent as? ChallengeElement)?.let {
            // A parent that is not a ChallengeElement is skipped silently, so the interval's value
            // is never reported.
            it.onIntervalComplete(Identifier.parse(getIdentifier(it.metricName), environment)?.resolveAsNumeric(environment = environment))
        }
    }

    override fun advanceWorkoutClock(parent: CompositeElement?, environment: WorkoutEnvironment): WorkoutElement.ExecutionStatus {
        // Report the interval's value to the parent challenge once the interval completes.
        if (executionStatus == WorkoutElement.ExecutionStatus.COMPLETE && !isCompleted) {
            updateChallengeOutcome(parent, environment)
        }
        // The super call comes after the report, so the report is based on the status before this
        // second is counted.
        return super.advanceWorkoutClock(parent, environment)

    }
}
