/*
 * Weight validation outcomes. A zero value is also reported as Blank.
 */
package com.quamelia.evritix.util.validator

sealed class WeightError {
    data object Blank : WeightError()
    data object Format : WeightError()
    data object NoError : WeightError()
}
