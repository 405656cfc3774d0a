/*
 * On each execute, sets the environment's target zone to the zone fixed at construction.
 * Completing does nothing.
 */
package com.quamelia.coaching.engine.library.action

import com.quamelia.coaching.engine.library.element.CompositeElement
import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment

internal class SetTargetZoneAction(
    val zone: Int
) : ExecutableAction {
    override fun execute(
        parent: CompositeElement?,
        environment: WorkoutEnvironment
    ) {
        environment.setTargetZone(zone)
    }

    override fun complete(parent: CompositeElement?, environment: WorkoutEnvironment) {

    }

}
