/*
 * Describes a distance-based program step and turns it into a DistanceSubInterval for the machine.
 * toSubInterval passes the stored kilometers, the converted interval state and each control
 * attribute's ControlProperty. equals and copy extend the base class checks with the distance.
 */
package app.workout.program

import app.workout.interval.DistanceSubInterval
import app.workout.interval.SubInterval
import com.evritix.fitnessmachinesdk.api.workout.program.interval.IntervalState
import com.evritix.fitnessmachinesdk.api.workout.program.interval.IntervalType

/**
 * A [ProgramInterval] of type [IntervalType.NLS_INTERVAL_DISTANCE] where a distance in kilometers
 * ([intervalDistanceInKm]) is defined. This is tied to [DistanceSubInterval]
 *
 * See more details at [DistanceSubInterval]
 */
class DistanceInterval(
    programInterval: Int,
    intervalState: IntervalState,
    private val intervalDistanceInKm: Float = 0f,
    controlAttributes: List<ControlAttribute> = listOf()
) : ProgramInterval(
    programInterval = programInterval,
    intervalType = IntervalType.NLS_INTERVAL_DISTANCE,
    intervalState = intervalState,
    controlAttributes = controlAttributes
) {
    override fun toSubInterval(subIntervalNumber: Int): SubInterval {
        // The caller supplies the sub-interval number, and the attributes keep their list order
        // when mapped to properties.
        return DistanceSubInterval(
            subIntervalNumber,
            intervalDistanceInKm,
            intervalState.toSubIntervalState(),
            controlAttributes.map { it.toProto() }
        )
    }

    override fun equals(other: Any?): Boolean {
        // Floats compare by IEEE rules, so 0.0 equals -0.0 and NaN never matches. hashCode stays
        // the base one, which ignores the distance.
        return super.equals(other) && other is DistanceInterval &&
                intervalDistanceInKm == other.intervalDistanceInKm
    }

    override fun copy(): DistanceInterval {
        return DistanceInterval(
            programInterval = programInterval,
            intervalState = intervalState,
            intervalDistanceInKm = intervalDistanceInKm,
            controlAttributes = controlAttributes.toList()
        )
    }
}
