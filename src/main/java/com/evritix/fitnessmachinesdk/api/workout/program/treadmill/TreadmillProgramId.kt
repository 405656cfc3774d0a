/*
 * Lists the program choices a treadmill workout can be set to.
 */
package com.evritix.fitnessmachinesdk.api.workout.program.treadmill

enum class TreadmillProgramId {
    MANUAL,
    ADAPTIVE,
}
