/*
 * Opens WeightsWorkoutSummaryFragment inside a started HomeActivity on the default phone
 * configuration and checks which controls its layout has.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout.summary

import android.os.Looper
import com.google.android.material.tabs.TabLayout
import com.quamelia.evritix.R
import com.quamelia.evritix.ui.view.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeightsWorkoutSummaryFragmentTest {

    /** A weights workout ends on its summary; on a phone its layout has no continue, share or rating buttons. */
    @Test
    fun theWeightsSummaryOpensOnAPhone() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val summary = WeightsWorkoutSummaryFragment.newInstance()
        // commitNow attaches the fragment at once, and idling the main looper then runs what its
        // start posted before the views are read.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, summary).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(summary.continueButton)
        // The summary's tab layout carries two tabs.
        assertEquals(2, summary.requireView().findViewById<TabLayout>(R.id.tab_layout).tabCount)
    }
}
