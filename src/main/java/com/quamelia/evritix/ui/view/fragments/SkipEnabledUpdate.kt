/*
 * Sets whether the radio player's skip control is enabled, and does nothing without a bridge.
 */
package com.quamelia.evritix.ui.view.fragments

class SkipEnabledUpdate(
    private val fragment: ExploreTheWorldVideoFragment,
    private val enabled: Boolean
) : () -> Unit {
    override fun invoke() {
        fragment.mBridge?.setRadioPlayerSkipEnabled(enabled)
    }
}
