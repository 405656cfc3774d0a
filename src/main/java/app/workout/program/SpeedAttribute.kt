package app.workout.program

import app.workout.interval.ControlProperty
import app.workout.interval.SpeedControlProperty

/**
 * When creating a program and specifically an interval with this attribute, it will specify the
 * machine speed setting for the duration of that interval.
 */
class SpeedAttribute(private val speedKph: Float): ControlAttribute() {
    /**
     * The value is in km/h, passed on without unit conversion.
     */
    override fun toProto(): ControlProperty {
        return SpeedControlProperty(speedKph)
    }
}
