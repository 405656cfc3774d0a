/*
 * A control property fixed to type SPEED, returning the speed given at construction as its value.
 */
package app.workout.interval

import com.evritix.fitnessmachinesdk.domain.workout.interval.ControlPropertyType

class SpeedControlProperty(private val speed: Float) : ControlProperty {
    override val type: ControlPropertyType
        get() = ControlPropertyType.SPEED
    override val value: Float
        get() = speed
}
