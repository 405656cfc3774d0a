package com.quamelia.evritix.ui.entertainmentselection

import com.quamelia.evritix.ui.filter.jrny.JrnyFiltersContainer
import com.quamelia.evritix.viewmodel.FilterEtwViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// applies the chosen filters to the view model
private class FiltersContainerFunction(viewModel: FilterEtwViewModel) :
    Function1<JrnyFiltersContainer, Unit>, FunctionReferenceImpl(1, viewModel, FilterEtwViewModel::class.java, "setFilteredMode", "setFilteredMode(Lcom/quamelia/evritix/ui/filter/jrny/JrnyFiltersContainer;)V", 0) {
    /**
     * Each emitted container switches the bound view model into filtered mode; the cast assumes
     * the receiver is that view model.
     */
    override fun invoke(p1: JrnyFiltersContainer) = (this.receiver as FilterEtwViewModel).setFilteredMode(p1)
}
