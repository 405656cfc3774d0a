/*
 * Casts both items to ConsoleData and orders them by productName with compareValues, so null names
 * sort first.
 */
package com.quamelia.evritix.viewmodel.rightdrawer

import com.quamelia.evritix.data.ConsoleData

private class ProductNameComparator<T> : Comparator<T> {
    override fun compare(first: T?, second: T?): Int {
        return compareValues((first as ConsoleData).productName, (second as ConsoleData).productName)
    }
}
