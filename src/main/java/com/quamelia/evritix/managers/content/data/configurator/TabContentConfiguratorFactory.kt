/*
 * Declares a single lookup that returns the tab configuration for a given content category.
 */
package com.quamelia.evritix.managers.content.data.configurator

import com.quamelia.evritix.managers.content.common.JrnyContentCategory
import com.quamelia.evritix.managers.content.data.TabContentConfiguration

interface TabContentConfiguratorFactory {
    fun getTabContent(category: JrnyContentCategory): TabContentConfiguration
}
