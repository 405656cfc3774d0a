/*
 * Holds a nullable total weight that defaults to a fresh ValueWithUnit.
 */
package com.quamelia.evritix.data

data class WeightSettings(
    var totalWeight: ValueWithUnit? = ValueWithUnit(),
)
