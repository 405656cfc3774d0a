package com.quamelia.coaching.engine.library.element

import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment

/**
 * Superclass for all elements that are not static.
 */
abstract class DynamicElement(
    duration: String,
    priority: WorkoutElement.Priority
) : WorkoutElement(duration, priority) {

    /**
     * No-op by default; subclasses override it.
     */
    open fun evaluate(environment: WorkoutEnvironment) { }
}
