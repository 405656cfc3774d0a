/*
 * Tab configuration with no rows at all: both getters return empty collections and refreshRows has
 * nothing to rebuild.
 */
package com.quamelia.evritix.managers.content.data

import com.quamelia.evritix.data.JrnyContentData

/**
 * An empty content configuration without any rows
 */
object EmptyContent : TabContentConfiguration {
    override val content: List<JrnyContentData>
        get() = emptyList()
    override val contentMap: Map<String, List<JrnyContentData>>
        get() = emptyMap()
    override fun refreshRows() { }
}
