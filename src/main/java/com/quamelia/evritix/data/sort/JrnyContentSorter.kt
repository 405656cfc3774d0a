/*
 * Contract for reordering a list of content items into a new list.
 */
package com.quamelia.evritix.data.sort

import com.quamelia.evritix.data.JrnyContentData

interface JrnyContentSorter {
    fun sort(content: List<JrnyContentData>): List<JrnyContentData>
}
