/*
 * No-argument callback that simply forwards to the stored next action.
 */
package com.quamelia.evritix.ui.presenter

internal class RefreshThenAction(private val nextAction: () -> Unit) : () -> Unit {
    override fun invoke() { nextAction() }
}
