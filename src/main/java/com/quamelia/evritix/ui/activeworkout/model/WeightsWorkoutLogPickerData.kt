/*
 * Holds picker value and display-value string lists, an optional placeholder and the selected
 * value.
 */
package com.quamelia.evritix.ui.activeworkout.model

data class WeightsWorkoutLogPickerData(
    val values: List<String>,
    val displayValues: List<String>,
    val placeholder: String? = null,
    val selectedValue: String?
)
