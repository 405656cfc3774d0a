/*
 * Value for one plan row, compared field by field as a data class.
 */
package com.quamelia.evritix.ui.model.preview

data class PlanItem(
    val duration: Int,
    val title: String,
    val rounds: Int?,
    val elements: List<String>,
)
