/*
 * Property delegate that asks the manager for a workout data snapshot each time the value is set;
 * both the old and new values must be non-null Numbers.
 */
package com.quamelia.evritix.managers.workouts

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SnapshotOnChangeProperty(
    initialValue: Any?,
    private val workoutManager: WorkoutManager
) : ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        (newValue as Number).toInt().let { newIntValue ->
            (oldValue as Number).toInt().let {
                // The new value is truncated to Int, e.g. 12.7 becomes 12.
                workoutManager.createWorkoutDataSnapshot(newIntValue, false)
            }
        }
    }
}
