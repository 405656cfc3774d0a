/*
 * Holds a set of filters and applies the visible ones together to a list; reset and both
 * invalidate calls are forwarded to every filter.
 */
package com.quamelia.evritix.ui.filter.arch

interface FiltersContainer<out Key, Value> {

    val filters: List<Filter<Key, Value>>
    val selectedFiltersTitles: List<String>
    /**
     * Hidden filters never count as selected, even when their own isSelected is true.
     */
    val isAnySelected get() = filters.any { it.isSelected && it.isVisible }

    fun copy(): FiltersContainer<Key, Value>

    /**
     * @see filterDataExclude
     */
    fun filterData(list: List<Value>): List<Value> = filterDataExclude(null, list)

    /**
     * @return items of [list] accepted by all visible filters except [filter]
     */
    fun filterDataExclude(
        filter: Filter<*, *>?,
        list: List<Value>
    ): List<Value> {
        // Excluding one filter lets it work out its own options from the items the other filters
        // keep; passing null excludes none.
        val visibleFilters = visibleFilters.filter { it != filter }.map { it.filterValidator }

        return list.filter { item -> visibleFilters.all { it(item) } }
    }

    val visibleFilters get() = filters.filter { it.isVisible }

    fun reset() {
        filters.forEach { it.reset() }
    }

    fun invalidatePossibility(filteredList: List<Value>) {
        filters.forEach { it.invalidatePossibility(filteredList) }
    }

    fun invalidateVisibility(initialList: List<Value>) {
        filters.forEach { it.invalidateVisibility(initialList) }
    }
}
