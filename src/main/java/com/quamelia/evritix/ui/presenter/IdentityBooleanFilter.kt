/*
 * Predicate that returns its Boolean input unchanged, so used as a filter it keeps only true
 * values.
 */
package com.quamelia.evritix.ui.presenter

internal object IdentityBooleanFilter: (Boolean) -> Boolean {
    override fun invoke(value: Boolean) = value
}
