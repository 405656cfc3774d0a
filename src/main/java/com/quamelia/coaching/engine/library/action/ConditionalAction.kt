/*
 * Runs actions guarded by conditions, with optional shared constraints. Each execute activates
 * every constraint once, then checks every case in list order instead of stopping at the first
 * match. Each matching case runs its action and then marks an occurrence on all constraints.
 */
package com.quamelia.coaching.engine.library.action

import com.quamelia.coaching.engine.library.condition.ConditionConstraint
import com.quamelia.coaching.engine.library.condition.WorkoutCondition
import com.quamelia.coaching.engine.library.element.CompositeElement
import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment

class ConditionalAction internal constructor(
    private val cases: List<Case>,
    private val constraints: List<ConditionConstraint>? = null
) : ExecutableAction {
    internal class Case(val condition: WorkoutCondition, val action: ExecutableAction)

    override fun execute(
        parent: CompositeElement?,
        environment: WorkoutEnvironment
    ) {
        constraints?.forEach { constraint -> constraint.activate(environment) }
        cases.forEach { case ->
            if (case.condition.evaluate(environment, constraints)) {
                case.action.execute(parent, environment)
                // Two matching cases in one call therefore mark each constraint twice, and with
                // null constraints no activation or marking happens.
                constraints?.forEach { constraint -> constraint.markOccurrence(environment) }
            }
        }
    }

    override fun complete(parent: CompositeElement?, environment: WorkoutEnvironment) {

    }

}
