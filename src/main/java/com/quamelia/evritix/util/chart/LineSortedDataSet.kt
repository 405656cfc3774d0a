/*
 * Line chart data set kept sorted by x; the caller's list is sorted in place first.
 */
package com.quamelia.evritix.util.chart

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.utils.EntryXComparator

class LineSortedDataSet(values: MutableList<Entry>, label: String?) : LineDataSet(values.apply { this.sortWith(EntryXComparator()) }, label) {

    override fun addEntry(e: Entry?): Boolean {
        // Null is refused; others go through addEntryOrdered.
        return if (e == null) false
        else {
            addEntryOrdered(e)
            true
        }
    }
}
