/*
 * Supplies the pages and tab titles for the metrics settings pager. Position 0 is the metrics list
 * and position 1 is the Bluetooth screen, which is dropped when hideConnectionTab is true.
 */
package com.quamelia.evritix.ui.view.fragments

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.quamelia.evritix.R

@Suppress("DEPRECATION")
class MetricsSettingsMenuPageAdapter(
    fm: FragmentManager,
    private val context: Context,
    private val hideConnectionTab: Boolean
) : FragmentPagerAdapter(fm, 1) {

    /**
     * Each tabIndex must equal the pager position of its page, because getItem and getPageTitle
     * match positions against it.
     */
    enum class TabType(val tabIndex: Int) {
        METRICS(0),
        BLUETOOTH(1)
    }

    /**
     * With hideConnectionTab true the count is 1; otherwise it is 2, one per TabType entry.
     */
    override fun getCount(): Int = if (hideConnectionTab) 1 else TabType.entries.size

    /**
     * A new fragment is created on each call, and any unknown position falls back to the metrics
     * fragment.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            TabType.METRICS.tabIndex -> MetricsSettingsMenuFragment.newInstance()
            TabType.BLUETOOTH.tabIndex -> MetricsSettingsMenuBluetoothFragment.newInstance()
            else -> MetricsSettingsMenuFragment.newInstance()
        }
    }

    /**
     * Unknown positions get an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence? =
        when (position) {
            TabType.METRICS.tabIndex -> context.getString(R.string.metrics_setting_menu_metric_title)
            TabType.BLUETOOTH.tabIndex -> context.getString(R.string.metrics_setting_menu_bluetooth_title)
            else -> ""
        }
}
