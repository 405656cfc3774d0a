/*
 * Builds a view for a given MetricType; omitting maxWidthPixelSize passes 0 as the width.
 */
package com.quamelia.evritix.ui.metricbar.entity

import android.content.Context
import android.view.View

import com.quamelia.evritix.metrics.MetricType

interface MetricViewFactory {

    fun createView(context: Context, metricType: MetricType, maxWidthPixelSize: Int = 0, isFloating: Boolean): View
}
