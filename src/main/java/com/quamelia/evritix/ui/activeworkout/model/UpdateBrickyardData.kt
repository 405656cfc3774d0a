/*
 * Bundles MPAndroidChart entries for an expected series, an optional actual series and current
 * point, plus the x-axis maximum.
 */
package com.quamelia.evritix.ui.activeworkout.model

import com.github.mikephil.charting.data.Entry

data class UpdateBrickyardData(
    val expectedEntries: List<Entry>,
    val actualEntries: List<Entry>?,
    val currentPoint: Entry?,
    val xAxisMaximum: Float,
    val forceExpectedUpdate: Boolean = false
)
