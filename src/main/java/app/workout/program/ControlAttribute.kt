/*
 * Sealed root of interval machine settings, each converted to a ControlProperty.
 */
package app.workout.program

import app.workout.interval.ControlProperty

sealed class ControlAttribute {
    abstract fun toProto(): ControlProperty
}
