/*
 * Holds a nullable integer value beside a nullable unit label.
 */
package com.quamelia.evritix.data

data class ValueWithUnit(
        var value: Int? = null,
        var unit: String? = null
)
