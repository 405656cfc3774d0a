/*
 * Empty fade-out callback, usable wherever a () -> Unit is required but nothing should happen.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

internal object FadeOutNoOp : () -> Unit {
    override fun invoke() {}
}
