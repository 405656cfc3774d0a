/*
 * Inflates the bar's view binding into the given group when invoked, attaching it to that parent
 * only when attachToParent is true.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

import android.view.ViewGroup
import com.quamelia.evritix.databinding.ViewFloatingMetricsBarBinding
import com.quamelia.evritix.util.binding.inflater

internal class BindingInflater(
    private val group: ViewGroup,
    private val attachToParent: Boolean
) : () -> ViewFloatingMetricsBarBinding {
    override fun invoke(): ViewFloatingMetricsBarBinding =
        ViewFloatingMetricsBarBinding.inflate(group.inflater, group, attachToParent)
}
