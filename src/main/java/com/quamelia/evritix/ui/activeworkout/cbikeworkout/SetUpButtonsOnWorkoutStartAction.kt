package com.quamelia.evritix.ui.activeworkout.cbikeworkout

class SetUpButtonsOnWorkoutStartAction(private val fragment: CBikeWorkoutFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.setupEntertainmentButton()
        // The resistance click handler is attached only when the presenter reports auto resistance
        // support.
        if (fragment.presenter.autoResistanceSupport()) {
            fragment.binding.modularTachMetricBar.setOnResistanceClickedListener(
                fragment.presenter::onToggleAutoResistance,
            )
        }
    }
}
