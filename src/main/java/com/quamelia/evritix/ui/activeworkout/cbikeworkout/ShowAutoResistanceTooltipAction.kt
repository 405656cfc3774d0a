/*
 * Shows the auto-resistance tooltip using the presenter's current enabled state, the instruction
 * flag fixed at construction and the resistance metric's rectangle on the metric bar.
 */
package com.quamelia.evritix.ui.activeworkout.cbikeworkout

import com.quamelia.evritix.metrics.model.AutoResistanceTooltipData

class ShowAutoResistanceTooltipAction(
    private val fragment: CBikeWorkoutFragment,
    private val needToShowInstruction: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        val tooltipData = AutoResistanceTooltipData(
            enable = fragment.presenter.autoResistanceEnabled,
            needToShowInstruction = needToShowInstruction,
            rect = fragment.binding.modularTachMetricBar.resistanceMetricRect,
        )
        // When the fragment has no tooltip, nothing is shown.
        fragment.autoResistanceTooltip?.show(
            tooltipData = tooltipData,
        )
    }
}
