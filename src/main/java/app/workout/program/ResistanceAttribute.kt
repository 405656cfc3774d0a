package app.workout.program

import app.workout.interval.ControlProperty
import app.workout.interval.ResistanceControlProperty

/**
 * When creating a program and specifically an interval with this attribute, it will specify the
 * machine resistance setting for the duration of that interval.
 */
class ResistanceAttribute(private val resistance: Float): ControlAttribute() {
    /**
     * The resistance is passed on unchanged; its scale depends on the machine.
     */
    override fun toProto(): ControlProperty {
        return ResistanceControlProperty(resistance)
    }
}
