package com.quamelia.coaching.engine.library.element

import com.quamelia.coaching.engine.library.engine.ClockComponents
import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment

/**
 * A workout element. A workout element represents an abstract unit of execution, which may or may
 * not trigger an action in the environment. This class is used to build the overall structure of
 * a workout.
 *
 * @param duration the duration of the element (e.g. when using warm up marker, the length of
 *                 the warm up interval)
 * @param priority the priority of the workout element (default is NON_PREEMPTABLE).
 *                 Determines whether the element can be preempted (i.e. overridden by a
 *                 higher priority element) during execution.
 */
abstract class WorkoutElement(val duration: String, val priority: Priority = Priority.NON_PREEMPTABLE) {

    /**
     * The number of seconds the workout clock has advanced within this element.
     */
    var secondsElapsed = 0
        private set

    /**
     * The duration string is parsed again on every read. Callers in a loop should cache the
     * result.
     */
    val durationSeconds
        get() = ClockComponents(duration).seconds

    /**
     * The status is read before the counter moves. The value returned therefore reflects the state
     * at the start of this second.
     */
    open fun advanceWorkoutClock(parent: CompositeElement?, environment: WorkoutEnvironment): ExecutionStatus {
        val status = executionStatus
        ++secondsElapsed
        return status
    }

    /**
     * Get the execution status during this workout element.
     */
    open val executionStatus: ExecutionStatus = ExecutionStatus.NONE

    /**
     * Get the "sibling" element that preceded this one in its collection of elements.
     * This should not include "non-sibling" elements (e.g. elements in the segment element below).
     */
    open fun getPreviousElement(element: WorkoutElement): WorkoutElement? {
        // By default an element has no siblings. Only containers would return something here.
        return null
    }

    /**
     * Activate the managed element.
     *
     * @param parent the parent, in case the activated element wants to query its parent.
     * @param environment the workout environment
     */
    open fun activate(parent: CompositeElement?, environment: WorkoutEnvironment) {}

    /**
     * Deactivate the managed element
     *
     * @param parent the parent, in case the deactivated element wants to query its parent.
     * @param environment the workout environment
     */
    open fun deactivate(parent: CompositeElement?, environment: WorkoutEnvironment) {}

    enum class ExecutionStatus {
        /** not running, not waiting to run  */
        NONE,
        /** waiting to run  */
        WAITING,
        /** start of running  */
        START,
        /** between start and end marker  */
        RUNNING,
        /** end marker reached  */
        COMPLETE
    }

    /**
     * Execution priority, expressed in terms of how the scheduler reacts to an element needing
     * to start/stop execution
     */
    enum class Priority {
        /** element can be preempted (i.e. overridden) by a higher-priority element */
        PREEMPTABLE,
        /** element can be delayed before being preempted */
        DELAYABLE,
        /** element cannot be preempted until it ends */
        NON_PREEMPTABLE
    }
}
