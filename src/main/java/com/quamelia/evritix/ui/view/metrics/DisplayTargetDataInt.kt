package com.quamelia.evritix.ui.view.metrics

/**
 * Pairs an integer to display with a flag that marks it as a target value. Two instances are equal
 * only when class, number and flag all match.
 */
class DisplayTargetDataInt(val displayInt: Int, val isTargetValue : Boolean){


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DisplayTargetDataInt

        if (displayInt != other.displayInt) return false
        if (isTargetValue != other.isTargetValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = displayInt.hashCode()
        // For (5, true) this gives 31 * 5 + 1231 = 1386.
        result = 31 * result + isTargetValue.hashCode()
        return result
    }
}
