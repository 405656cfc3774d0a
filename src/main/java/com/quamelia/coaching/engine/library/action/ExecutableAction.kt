/*
 * Contract for workout actions: execute runs the action against an optional parent element and the
 * environment, and complete finishes it.
 */
package com.quamelia.coaching.engine.library.action

import com.quamelia.coaching.engine.library.element.CompositeElement
import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment

abstract interface ExecutableAction {
    fun execute(parent: CompositeElement?, environment: WorkoutEnvironment)
    fun complete(parent: CompositeElement?, environment: WorkoutEnvironment)
}
