/*
 * Name validation outcomes, where Length holds the characters above the limit.
 */
package com.quamelia.evritix.util.validator

sealed class NameError {
    data object Blank : NameError()
    data object Format : NameError()
    data class Length(val over: Int) : NameError()
    data object NoError : NameError()
}
