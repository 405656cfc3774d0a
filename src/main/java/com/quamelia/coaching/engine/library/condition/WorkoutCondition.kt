/*
 * Contract for conditions with activate and deactivate hooks, evaluated against the environment
 * and an optional constraint list.
 */
package com.quamelia.coaching.engine.library.condition

import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment

interface WorkoutCondition {

    fun activate()
    fun deactivate()
    fun evaluate(environment: WorkoutEnvironment, constraints: List<ConditionConstraint>?): Boolean

}
