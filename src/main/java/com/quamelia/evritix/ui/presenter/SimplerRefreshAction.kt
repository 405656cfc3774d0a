/*
 * Forwards the access-status-changed flag unchanged to the stored next action.
 */
package com.quamelia.evritix.ui.presenter

internal class SimplerRefreshAction(private val nextAction: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(accessStatusChanged: Boolean) { nextAction(accessStatusChanged) }
}
