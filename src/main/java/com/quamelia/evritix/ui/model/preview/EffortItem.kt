package com.quamelia.evritix.ui.model.preview

/**
 * Represents a single effort item in the workout preview UI.
 *
 * @property speed null if no speed data
 */
class EffortItem(
    val label: Int,
    val duration: Int,
    val speed: Double?,
    val speedLabel: Int,
    val isLoading: Boolean
)
