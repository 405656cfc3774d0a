/*
 * Signed in through SignedInOnBackend, opens HomeActivity's metrics settings menu on its Bluetooth
 * tab and waits until the device list's first row is the heart-rate monitors header.
 */
package com.quamelia.evritix.ui.view.fragments

import android.widget.TextView
import com.quamelia.evritix.R
import com.quamelia.evritix.SignedInOnBackend
import com.quamelia.evritix.all
import com.quamelia.evritix.settle
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.fragments.MetricsSettingsMenuPageAdapter.TabType
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MetricsSettingsMenuBluetoothFragmentTest : SignedInOnBackend() {

    /** The metrics menu's Bluetooth page shows its list: the heart-rate monitors' section, as the scan starts. */
    @Test
    fun theBluetoothPageShowsTheHeartRateMonitorsSection() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.openMetricBarSettingsMenu(TabType.BLUETOOTH, home.supportFragmentManager)
        // Every step is null-safe, so a fragment, binding, row or header not yet created gives
        // null rather than throwing, and the condition below just reads false.
        fun section() = home.supportFragmentManager.all().filterIsInstance<MetricsSettingsMenuBluetoothFragment>().firstOrNull()
            ?.binding?.bleConnectionsList?.binding?.devicesList?.findViewHolderForAdapterPosition(0)?.itemView
            ?.findViewById<TextView>(R.id.connection_header_name)?.text
        settle { section() == home.getString(R.string.heart_rate_monitors) }
    }
}
