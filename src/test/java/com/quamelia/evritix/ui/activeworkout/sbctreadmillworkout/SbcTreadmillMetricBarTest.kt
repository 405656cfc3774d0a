package com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout

import android.os.Looper
import com.quamelia.evritix.R
import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.metrics.MetricType
import com.quamelia.evritix.ui.metricbar.ui.MetricBarContainer
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.metrics.SpeedMetricView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SbcTreadmillMetricBarTest {

    /** On a treadmill, the workout screen's metric bar holds the workout's metric tiles (speed among them). */
    @Test
    fun theMetricBarShowsTheTreadmillMetrics() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.machineConnectionManager.connectedMachine =
            ConsoleData(MipModality.TREADMILL, ProductId.EVRITIX_GENERIC_FTMS_TREADMILL)
        val screen = SbcTreadmillWorkoutFragment()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val bar = screen.requireView().findViewById<MetricBarContainer>(R.id.modular_tach_metric_bar)
        assertTrue(bar.findViewWithTag<android.view.View>(MetricType.SPEED) is SpeedMetricView)
    }
}
