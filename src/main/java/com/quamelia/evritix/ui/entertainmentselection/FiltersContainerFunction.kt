/*
 * Adapts a filters-container callback into a call on the filter view model.
 */
package com.quamelia.evritix.ui.entertainmentselection

import com.quamelia.evritix.ui.filter.jrny.JrnyFiltersContainer
import com.quamelia.evritix.viewmodel.FilterEtwViewModel

// applies the chosen filters to the view model
private class FiltersContainerFunction(private val viewModel: FilterEtwViewModel) : Function1<JrnyFiltersContainer, Unit> {
    /**
     * Each chosen container switches the view model into filtered mode with that container.
     */
    override fun invoke(filtersContainer: JrnyFiltersContainer) = viewModel.setFilteredMode(filtersContainer)
}
