/*
 * Describes a program step with no distance or time goal, fixed to the NONE interval state, and
 * turns it into a ManualSubInterval.
 */
package app.workout.program

import app.workout.interval.ManualSubInterval
import app.workout.interval.SubInterval
import com.evritix.fitnessmachinesdk.api.workout.program.interval.IntervalState
import com.evritix.fitnessmachinesdk.api.workout.program.interval.IntervalType

/**
 * A [ProgramInterval] of type [IntervalType.NLS_INTERVAL_MANUAL] with the interval state
 * [IntervalState.NLS_INTERVAL_STATE_NONE]. This is tied to [ManualSubInterval].
 *
 * See more details at [ManualSubInterval]
 */
class ManualInterval(
    programInterval: Int, controlAttributes: List<ControlAttribute> = listOf()
): ProgramInterval(
    programInterval = programInterval,
    intervalType = IntervalType.NLS_INTERVAL_MANUAL,
    intervalState = IntervalState.NLS_INTERVAL_STATE_NONE,
    controlAttributes = controlAttributes
) {
    override fun toSubInterval(subIntervalNumber: Int): SubInterval {
        // The state is not passed on. Only the number and the mapped ControlProperty list reach
        // the sub-interval.
        return ManualSubInterval(
            subIntervalNumber, controlAttributes.map { it.toProto() }
        )
    }

    override fun copy(): ManualInterval {
        // Equality comes from the base class, and the copied list holds the same attribute
        // objects, so a copy equals its source.
        return ManualInterval(
            programInterval, controlAttributes.toList()
        )
    }
}
