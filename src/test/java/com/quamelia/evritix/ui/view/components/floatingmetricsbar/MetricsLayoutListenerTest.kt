/*
 * Lays out a FloatingMetricsBarView inside a real activity, using a factory that returns plain
 * views. It then runs the main looper, so the pending layout pass and the callback finish before
 * the children and the callback calls are counted.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import com.quamelia.evritix.R
import com.quamelia.evritix.metrics.MetricItemInfo
import com.quamelia.evritix.metrics.MetricType
import com.quamelia.evritix.ui.metricbar.entity.MetricViewFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MetricsLayoutListenerTest {

    /** The bar's first layout with three metrics shows three holders and calls onLaidOut once. */
    @Test
    fun theFirstLayoutCallsOnLaidOutOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bar = FloatingMetricsBarView(activity)
        bar.setConfig(FloatingMetricsBarConfig(maxWidth = 1000))
        bar.setMetricViewFactory(object : MetricViewFactory {
            // Each metric gets a bare View, so the count of holders does not depend on the real
            // metric layouts.
            override fun createView(context: Context, metricType: MetricType, maxWidthPixelSize: Int, isFloating: Boolean) = View(context)
        })
        // The bar is attached to the activity's window, since a detached view is never laid out.
        activity.setContentView(bar)
        var laidOut = 0

        bar.setCurrentMetricsList(listOf(MetricType.INCLINE, MetricType.ZONE_TIMER, MetricType.LARGE_BURN_RATE_TACH).map { MetricItemInfo(it) }) { laidOut++ }
        // Runs the queued layout pass and anything it posts; until then onLaidOut may not have
        // been called yet.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, bar.findViewById<LinearLayout>(R.id.metricsContainer).childCount)
        // A count above one would mean the callback fires on every relayout, not only on the
        // first.
        assertEquals(1, laidOut)
    }
}
