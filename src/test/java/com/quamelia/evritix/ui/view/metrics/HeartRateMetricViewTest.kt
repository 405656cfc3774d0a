/*
 * Renders a HeartRateMetricView in a plain Activity under a plain Application, so the app's own
 * Application never starts. It feeds the view a heart-rate provider and then reads the view's
 * text.
 */
package com.quamelia.evritix.ui.view.metrics

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.quamelia.evritix.R
import com.quamelia.evritix.metrics.HeartRateMetricParamsProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeartRateMetricViewTest {

    /** The metric bar's heart-rate view (metric_heart_rate) shows the heart rate its provider gives. */
    @Test
    fun theMetricBarsHeartRateViewShowsTheHeartRate() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = HeartRateMetricView(activity)
        view.setMetricParametersProvider(object : HeartRateMetricParamsProvider {
            // The MutableLiveData holds 132 from construction, so a value is there as soon as the
            // view observes it.
            override val heartRate = MutableLiveData(132)
        })
        activity.setContentView(view)
        // Idling runs the main-looper work posted by the attach before the text is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("132", view.findViewById<TextView>(R.id.tvHeartRate).text.toString())
    }
}
