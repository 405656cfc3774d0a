/*
 * Returns the given view cast to MetricsHolderView, or null when it is any other kind of view.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

import android.view.View

internal object GlobalRectMetricsHolderFilter :
        (@ParameterName("it") View) -> FloatingMetricsBarView.MetricsHolderView? {
    override fun invoke(v: View) = v as? FloatingMetricsBarView.MetricsHolderView
}
