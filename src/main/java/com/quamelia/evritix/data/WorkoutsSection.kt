/*
 * Groups workout cards under a label, which also serves as the Diffable id.
 */
package com.quamelia.evritix.data

import com.quamelia.evritix.adapter.workouts.UiWorkoutCard
import com.quamelia.evritix.util.diff.Diffable

data class WorkoutsSection (
    val sectionLabel: String,
    override val content: List<UiWorkoutCard>
) : Diffable {
    /**
     * Two sections with equal labels share one id.
     */
    override val id: String
        get() = sectionLabel
}
