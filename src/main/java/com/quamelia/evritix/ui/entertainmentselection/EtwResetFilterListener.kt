/*
 * Bridges the filterable content view's reset callback to the filter view model.
 */
package com.quamelia.evritix.ui.entertainmentselection

import com.quamelia.evritix.ui.view.components.EntertainmentsFilterableContentView
import com.quamelia.evritix.viewmodel.FilterEtwViewModel

// resets filter
private class EtwResetFilterListener(private val model: FilterEtwViewModel) : EntertainmentsFilterableContentView.ResetFilterListener {
    /**
     * The bound reference is invoked on each reset, so clearFilters runs once per callback.
     */
    override fun onClearFilter() = model::clearFilters.invoke()
}
