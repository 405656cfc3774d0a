package com.quamelia.coaching.engine.library.element

import com.quamelia.coaching.engine.library.action.PrioritizedMetricsRule
import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment
import com.quamelia.coaching.engine.library.metrics.MetricDescriptorManager
import com.quamelia.coaching.engine.library.metrics.SegmentMetrics

open class SegmentElement(
    offset: String = "",
    duration: String = "",
    name: String = "",
    promptSetId: String = "",
    val goalMetrics: List<String>? = null,
    elements: List<WorkoutElement> = emptyList()
) : CompositeElement(offset, duration, name, promptSetId, elements) {

    /**
     * Each segment tracks its own metrics, which are updated only while it is START or RUNNING.
     */
    val metrics = SegmentMetrics(MetricDescriptorManager.cardioMetrics)

    /**
     * The [SegmentElement] objects that belong to this object.
     */
    private val childSegments: List<SegmentElement>
        get() = elements.mapNotNull { it as? SegmentElement }

    /**
     * Unused in the shown code.
     */
    private var prioritizedMetricsRule: PrioritizedMetricsRule? = null

    /**
     * All [SegmentElement] objects that belong to this object as well as any [SegmentElement] objects
     * that belong to a descendant of this object.
     *
     * For a [SegmentElement] that has the following structure...
     *
     * ```
     * - Segment(A)
     *   - Segment(AA)
     *     - EventA
     *     - EventB
     *   - Segment(AB)
     *     - EventC
     *     - EventD
     * - Segment(B)
     *   - Segment(BA)
     *     - EventE
     *     - EventF
     * - Segment(C)
     *   - Segment(CA)
     *     - Segment(CAA)
     *       - EventG
     *       - EventH
     *     - EventI
     *   - EventJ
     * ```
     *
     * ...this function would return an array that contains the following elements:
     *
     * - [Segment(A)]
     * - [Segment(AA)]
     * - [Segment(AB)]
     * - [Segment(B)]
     * - [Segment(BA)]
     * - [Segment(C)]
     * - [Segment(CA)]
     * - [Segment(CAA)]
     */
    val allSegments: List<SegmentElement>
        get() = listOf(this) + childSegments.map { it.allSegments }.flatten()

    override fun advanceWorkoutClock(
        parent: CompositeElement?,
        environment: WorkoutEnvironment
    ): WorkoutElement.ExecutionStatus {
        // Update the metrics object.
        if (
            executionStatus == WorkoutElement.ExecutionStatus.START ||
            executionStatus == WorkoutElement.ExecutionStatus.RUNNING
        ) {
            // Metrics are updated before children advance, so actions run on this tick see this
            // tick's values.
            metrics.update(environment.metricState)
        }

        return super.advanceWorkoutClock(parent, environment)
    }

    override fun equals(other: Any?): Boolean {
        val otherObject = other as? SegmentElement

        return otherObject != null &&
               offset == otherObject.offset &&
               duration == otherObject.duration &&
               name == otherObject.name &&
               promptSetId == otherObject.promptSetId &&
               goalMetrics == otherObject.goalMetrics &&
               elements == otherObject.elements
    }

    /**
     * Equal segments share a name, so hashing the name alone stays consistent with equals.
     */
    override fun hashCode(): Int {
        return name.hashCode()
    }
}
