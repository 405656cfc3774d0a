/*
 * Forwards settings clicks to the presenter, which opens the metrics settings menu.
 */
package com.quamelia.evritix.ui.activeworkout.cbikeworkout

import com.quamelia.evritix.util.OnSettingsClickedListener
import kotlin.jvm.internal.FunctionAdapter

class SettingsClickListener(private val presenter: CBikeWorkoutContract.Presenter) : OnSettingsClickedListener,
    FunctionAdapter {
    override fun equals(other: Any?): Boolean = other is OnSettingsClickedListener && other is FunctionAdapter &&
        getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * The delegate is a bound method reference, and equals and hashCode use it, so listeners over
     * the same presenter compare equal.
     */
    override fun getFunctionDelegate(): Function<*> = presenter::handleOpenMetricsSettingsMenu

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onSettingsClicked() {
        presenter.handleOpenMetricsSettingsMenu()
    }
}
