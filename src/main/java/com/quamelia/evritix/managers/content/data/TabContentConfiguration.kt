/*
 * Contract for tabs exposing labelled rows, their flattened items, and a rebuild method.
 */
package com.quamelia.evritix.managers.content.data

import com.quamelia.evritix.data.JrnyContentData

interface TabContentConfiguration {
    val contentMap: Map<String, List<JrnyContentData>>
    val content: List<JrnyContentData>

    fun refreshRows()
}
