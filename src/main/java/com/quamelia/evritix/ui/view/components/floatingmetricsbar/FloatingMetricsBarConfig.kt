/*
 * Holds the bar's maximum width, its cell limit (eight by default) and the workout name.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

data class FloatingMetricsBarConfig(
    val maxWidth: Int,
    val maxCells: Int = 8,
    val workoutName: String = ""
)
