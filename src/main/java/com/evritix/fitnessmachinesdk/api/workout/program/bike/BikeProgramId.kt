/*
 * Lists the program choices a bike workout can be set to.
 */
package com.evritix.fitnessmachinesdk.api.workout.program.bike

enum class BikeProgramId {
    MANUAL,
    ADAPTIVE,
}
