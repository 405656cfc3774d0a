package com.quamelia.evritix.ui.sort

/**
 * Compares with each comparator in turn: a later comparator only breaks the ties that the earlier
 * ones leave.
 */
class CompositeComparator<T>(private val comparators: List<Comparator<in T>>) : Comparator<T> {

    override fun compare(first: T, second: T): Int {
        for (comparator in comparators) {
            val result = comparator.compare(first, second)
            if (result != 0) return result
        }
        return 0
    }
}
