package app.workout.interval

import com.evritix.fitnessmachinesdk.domain.workout.interval.ControlPropertyType

/**
 * One target setting for a machine, routed by its type to a ControlProvider setter.
 */
interface ControlProperty {
    val type: ControlPropertyType
    val value: Float               // the target value to write
}
