/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each value, including null, to that
 * function.
 */
package com.quamelia.evritix.ui.view.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HomeActivitySamObserver<ArgumentType>(private val function: (ArgumentType?) -> Unit) :
    Observer<ArgumentType?>, FunctionAdapter {
    override fun onChanged(value: ArgumentType?): Unit = this.function.invoke(value)

    override fun equals(other: Any?): Boolean {
        // Two wrappers are equal when both wrap the same function, so observer lookups treat them
        // as one.
        return other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = this.function

    /**
     * Hashes the wrapped function so the hash stays consistent with equals.
     */
    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
