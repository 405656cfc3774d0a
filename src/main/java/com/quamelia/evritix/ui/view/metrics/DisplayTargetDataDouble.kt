/*
 * Pairs a value to display with a flag that marks it as a target, and uses both fields for
 * equality and hashing.
 */
package com.quamelia.evritix.ui.view.metrics

class DisplayTargetDataDouble(val displayDouble: Double, val isTargetValue : Boolean){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DisplayTargetDataDouble

        // Compared by IEEE rules, so two instances that both hold NaN are unequal unless they are
        // the same object.
        if (displayDouble != other.displayDouble) return false
        if (isTargetValue != other.isTargetValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = displayDouble.hashCode()
        result = 31 * result + isTargetValue.hashCode()
        return result
    }
}
