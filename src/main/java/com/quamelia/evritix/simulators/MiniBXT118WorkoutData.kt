/*
 * Empty workout record that the simulator sends when a workout stops.
 */
package com.quamelia.evritix.simulators

import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadWorkoutData

class MiniBXT118WorkoutData : BXTreadWorkoutData()
