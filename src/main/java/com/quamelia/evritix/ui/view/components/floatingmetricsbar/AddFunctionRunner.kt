/*
 * Adapts a Boolean-returning add function to a () -> Unit callback by dropping its result.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

internal class AddFunctionRunner(
    private val addFunction: () -> Boolean
) : () -> Unit {
    override fun invoke() {
        addFunction()
    }
}
