/*
 * Function object that ends the workout on the given fragment when invoked.
 */
package com.quamelia.evritix.ui.activeworkout.cbikeworkout

class EndWorkoutAction(private val receiver: CBikeWorkoutFragment) : Function0<Unit> {
    override fun invoke() {
        receiver.endWorkout()
    }
}
