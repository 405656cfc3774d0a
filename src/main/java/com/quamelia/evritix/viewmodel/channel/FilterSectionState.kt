/*
 * Filter area either shows nothing or holds a filters container to display.
 */
package com.quamelia.evritix.viewmodel.channel

import com.quamelia.evritix.ui.filter.jrny.JrnyFiltersContainer

sealed class FilterSectionState {
    object Empty: FilterSectionState()
    class WithFilters(val filters: JrnyFiltersContainer): FilterSectionState()
}
