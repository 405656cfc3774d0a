/*
 * Maps a view to itself as a MetricsHolderView, yielding null for views of any other type.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

import android.view.View

internal object MetricsHolderFilter : (@ParameterName("it") View) -> FloatingMetricsBarView.MetricsHolderView? {
    override fun invoke(v: View) = v as? FloatingMetricsBarView.MetricsHolderView
}
