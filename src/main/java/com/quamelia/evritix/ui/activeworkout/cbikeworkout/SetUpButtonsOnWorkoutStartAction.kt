/*
 * Runs when the workout starts. It sets up the entertainment button and, only when the presenter
 * reports auto-resistance support, makes taps on the metric bar's resistance metric toggle
 * auto-resistance.
 */
package com.quamelia.evritix.ui.activeworkout.cbikeworkout

import com.quamelia.evritix.util.OnResistanceClickedListener

class SetUpButtonsOnWorkoutStartAction(private val fragment: CBikeWorkoutFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.setupEntertainmentButton()
        if (fragment.presenter.autoResistanceSupport()) {
            fragment.binding.modularTachMetricBar.onResistanceClickedListener = object : OnResistanceClickedListener {
                override fun onResistanceClicked() = fragment.presenter.onToggleAutoResistance()
            }
        }
    }
}
