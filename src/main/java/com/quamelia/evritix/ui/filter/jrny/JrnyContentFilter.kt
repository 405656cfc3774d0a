/*
 * Sealed base for journey filters that ties each to a FilterKey; subclasses supply the item list
 * and the per-item content match, and every filter starts visible.
 */
package com.quamelia.evritix.ui.filter.jrny

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.ui.filter.arch.Filter
import com.quamelia.evritix.ui.filter.model.BaseFilterItem

sealed class JrnyContentFilter<T : BaseFilterItem>(val key: FilterKey) : Filter<String, JrnyContentData> {

    abstract fun isValidContent(contentData: JrnyContentData, cell: BaseFilterItem): Boolean

    abstract var values: List<T>

    override var isVisible: Boolean = true
}
