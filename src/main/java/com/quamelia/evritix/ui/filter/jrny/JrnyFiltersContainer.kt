/*
 * Holds journey content filters, finds one by concrete type, and narrows the set by product or
 * modality. A product id is reduced to its modality, whose hook does nothing unless overridden.
 */
package com.quamelia.evritix.ui.filter.jrny

import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.ui.filter.arch.Filter
import com.quamelia.evritix.ui.filter.arch.FiltersContainer

abstract class JrnyFiltersContainer : FiltersContainer<String, JrnyContentData> {

    protected inline fun <reified T : JrnyContentFilter<*>> find(): T? {
        // Returns the first filter of type T, or null; reified T makes the runtime type check
        // possible.
        return filters.firstOrNull { it is T } as? T
    }

    protected inline fun <reified T : JrnyContentFilter<*>> findAndDo(action: (T) -> Unit): T? {
        // Runs action only when a match exists.
        return (filters.firstOrNull { it is T } as? T)?.also(action)
    }

    open fun invalidateFiltersByProductId(productId: ProductId) {
        invalidateFiltersByModality(productId.modality)
    }

    open fun invalidateFiltersByModality(modality: MipModality) {
        // to override
    }

    fun getSelectedFilters(): List<Filter<String, JrnyContentData>> =
        filters.filter { it.isSelected }

    abstract override fun copy(): JrnyFiltersContainer
}
