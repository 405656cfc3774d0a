/*
 * Element placed at a fixed offset with a duration, whose status is derived from the elapsed
 * seconds. Each clock advance activates it on the start second and deactivates it once after its
 * span ends. It then hands control to the base WorkoutElement advance.
 */
package com.quamelia.coaching.engine.library.element

import com.quamelia.coaching.engine.library.engine.ClockComponents
import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment

/**
 * An object that defines an element that has a specific offset and duration.
 */
abstract class StaticElement(
    var offset: String,
    duration: String,
    priority: WorkoutElement.Priority = WorkoutElement.Priority.NON_PREEMPTABLE
) : WorkoutElement(duration, priority) {

    /**
     * Stores whether this element's `deactivate()` method has been called.
     */
    var isCompleted: Boolean = false
        private set

    /**
     * Example: offset 10 and duration 5 give WAITING below 10, START at 10, RUNNING from 11 to 14,
     * and COMPLETE from 15.
     */
    override val executionStatus: ExecutionStatus
        get() = when {
            secondsElapsed < offsetSeconds -> ExecutionStatus.WAITING
            // START holds only on the exact offset second, so activation depends on the clock
            // taking that value.
            secondsElapsed == offsetSeconds -> ExecutionStatus.START
            secondsElapsed < offsetSeconds + durationSeconds -> ExecutionStatus.RUNNING
            else -> ExecutionStatus.COMPLETE
        }

    override fun advanceWorkoutClock(parent: CompositeElement?, environment: WorkoutEnvironment): ExecutionStatus {
        when {
            executionStatus == ExecutionStatus.START -> {
                activate(parent, environment)
            }
            // The flag makes deactivation run once, even though COMPLETE persists on every later
            // advance.
            executionStatus == ExecutionStatus.COMPLETE && !isCompleted -> {
                isCompleted = true
                deactivate(parent, environment)
            }
        }

        return super.advanceWorkoutClock(parent, environment)
    }

    /**
     * The numeric representation of this element's offset.
     */
    val offsetSeconds: Int
        get() = ClockComponents(time = offset).seconds
}
