/*
 * Names three control properties (incline, resistance and speed) as plain constants with no extra
 * data.
 */
package com.evritix.fitnessmachinesdk.domain.workout.interval

enum class ControlPropertyType {
    INCLINE,
    RESISTANCE,
    SPEED
}
