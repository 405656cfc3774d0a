/*
 * A control property that always reports type RESISTANCE and returns the resistance given at
 * construction, unchanged.
 */
package app.workout.interval

import com.evritix.fitnessmachinesdk.domain.workout.interval.ControlPropertyType

class ResistanceControlProperty(private val resistance: Float) : ControlProperty {
    override val type: ControlPropertyType
        get() = ControlPropertyType.RESISTANCE
    override val value: Float
        get() = resistance
}
