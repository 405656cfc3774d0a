package com.quamelia.evritix.simulators

import com.quamelia.einstein.Console.VeloCore.CBikes.DataTypes.C9C10WorkoutData

/*
Workout summary that the simulator reports when a workout is stopped.
*/

class MiniC7WorkoutData : C9C10WorkoutData( ) {

}
