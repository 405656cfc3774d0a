/*
 * Holds a tab's content list together with a map of rows keyed by string, which starts empty and
 * can be replaced only from inside this class.
 */
package com.quamelia.evritix.managers.content.data.configurator

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.managers.content.data.TabContentConfiguration

class JFYTabContentConfiguration(
    override val content: List<JrnyContentData>
) : TabContentConfiguration {
    override var contentMap: Map<String, List<JrnyContentData>> = mapOf<String, List<JrnyContentData>>()
        private set

    init { refreshRows() }

    override fun refreshRows() {

    }
}
