/*
 * Adapts the presenter's handleOpenMetricsSettingsMenu into an OnSettingsClickedListener, so each
 * settings click opens the metrics settings menu.
 */
package com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout

import com.quamelia.evritix.util.OnSettingsClickedListener
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SbcTreadmillWorkoutFragmentMetricsSettingsListener(private val presenter: SbcTreadmillWorkoutContract.Presenter) : OnSettingsClickedListener, FunctionAdapter {
    /**
     * Two listeners are equal when both adapt a function and wrap an equal function delegate.
     */
    override fun equals(other: Any?): Boolean = other is OnSettingsClickedListener && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    /**
     * A fresh reference is built on each call, so equality rests on the bound presenter and
     * method, not on identity.
     */
    override fun getFunctionDelegate(): Function<*> = FunctionReferenceImpl(0, presenter, SbcTreadmillWorkoutContract.Presenter::class.java, "handleOpenMetricsSettingsMenu", "handleOpenMetricsSettingsMenu()V", 0)
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun onSettingsClicked() = presenter.handleOpenMetricsSettingsMenu()
}
