/*
 * A control property that always reports type INCLINE and returns the incline given at
 * construction.
 */
package app.workout.interval

import com.evritix.fitnessmachinesdk.domain.workout.interval.ControlPropertyType

class InclineControlProperty(private val incline: Float) : ControlProperty {
    override val type: ControlPropertyType
        get() = ControlPropertyType.INCLINE
    override val value: Float
        get() = incline
}
