/*
 * Contract for constraints that are activated, checked against the workout environment, and told
 * when their condition occurs.
 */
package com.quamelia.coaching.engine.library.condition

import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment

interface ConditionConstraint {

    fun activate(environment: WorkoutEnvironment)
    fun evaluate(environment: WorkoutEnvironment): Boolean
    fun markOccurrence(environment: WorkoutEnvironment)

}
