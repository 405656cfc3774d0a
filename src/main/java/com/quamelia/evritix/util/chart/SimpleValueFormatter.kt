/*
 * Wraps a Float-to-String lambda as a chart ValueFormatter; only axis labels are routed through
 * the lambda.
 */
package com.quamelia.evritix.util.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class SimpleValueFormatter(val formatter: (Float) -> String ) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return formatter(value)
    }
}
