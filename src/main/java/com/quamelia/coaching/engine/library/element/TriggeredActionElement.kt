package com.quamelia.coaching.engine.library.element

import com.quamelia.coaching.engine.library.action.ExecutableAction
import com.quamelia.coaching.engine.library.condition.ConditionConstraint
import com.quamelia.coaching.engine.library.condition.WorkoutCondition
import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment

/**
 * An element that triggers an action based on a workout condition. The action is executed
 * whenever the given condition evaluates to true. Optional constraints are passed to the
 * condition and are notified each time the action is executed.
 */
class TriggeredActionElement constructor(
    duration: String,
    private val condition: WorkoutCondition,
    private val constraints: List<ConditionConstraint>? = null,
    private val action: ExecutableAction,
    priority: Priority = Priority.NON_PREEMPTABLE
) : DynamicElement(duration, priority) {

    /**
     * Whether the element has been activated during this workout
     */
    var activated: Boolean = false
        private set

    /**
     * Perform the action
     *
     * @param environment the environment that triggered the action
     */
    private fun execute(environment: WorkoutEnvironment) {
        // The action gets no parent here. The constraints are marked only after it runs, so they
        // count occurrences that have already happened.
        this.action.execute(null, environment)

        // Notify the constraints that an occurrence has happened.
        constraints?.forEach { constraint -> constraint.markOccurrence(environment) }
    }

    override fun activate(parent: CompositeElement?, environment: WorkoutEnvironment) {
        // Activation is one-way. Nothing shown ever resets the flag, so it stays true after
        // deactivate.
        if (!activated) this.activated = true
        constraints?.forEach { constraint -> constraint.activate(environment) }
    }

    override fun deactivate(parent: CompositeElement?, environment: WorkoutEnvironment) {
        // Only the condition is reset on deactivation. The constraints keep their recorded
        // occurrences.
        condition.deactivate()
    }

    override fun evaluate(environment: WorkoutEnvironment) {
        // The action runs on every evaluation where the condition holds, not just once per
        // activation.
        if (condition.evaluate(environment, constraints)) {
            execute(environment)
        }
    }
}
