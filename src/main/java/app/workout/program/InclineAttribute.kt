package app.workout.program

import app.workout.interval.ControlProperty
import app.workout.interval.InclineControlProperty

/**
 * When creating a program and specifically an interval with this attribute, it will specify the
 * machine incline degree setting for the duration of that interval.
 */
class InclineAttribute(private val inclineDegrees: Float): ControlAttribute() {
    /**
     * The degree value is passed on unchanged, with no range check.
     */
    override fun toProto(): ControlProperty {
        return InclineControlProperty(inclineDegrees)
    }
}
