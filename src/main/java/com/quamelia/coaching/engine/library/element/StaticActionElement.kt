/*
 * Base for static elements that delegate to an action. Activation executes the action and
 * deactivation completes it, both with the parent and environment. Priority defaults to
 * non-preemptable.
 */
package com.quamelia.coaching.engine.library.element

import com.quamelia.coaching.engine.library.action.ExecutableAction
import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment

abstract class StaticActionElement(
    offset: String,
    duration: String,
    priority: WorkoutElement.Priority = WorkoutElement.Priority.NON_PREEMPTABLE
) : StaticElement(offset, duration, priority) {

    /**
     * Subclasses may return a new instance on each read.
     */
    abstract val action: ExecutableAction

    override fun activate(parent: CompositeElement?, environment: WorkoutEnvironment) {
        action.execute(parent, environment)
    }

    override fun deactivate(parent: CompositeElement?, environment: WorkoutEnvironment) {
        action.complete(parent, environment)
    }
}
