/*
 * Fade-in callback that does nothing, for places that need a () -> Unit but no action.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

internal object FadeInNoOp : () -> Unit {
    override fun invoke() {}
}
