/*
 * Supplies the pages of a right drawer pager: a volume page and, unless volumeOnly is set, a
 * connect page built from RightDrawerMachineFragment. TabType ties each page to its index, and
 * both getItem and getPageTitle switch on those indexes.
 */
package com.quamelia.evritix.ui.view.fragments

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.quamelia.evritix.ResourceIds

class RightDrawerPageAdapter(
    fm: FragmentManager,
    context: Context,
    val volumeOnly: Boolean,
    val hideMachinesSection: Boolean,
    val inWorkout: Boolean,
) : FragmentPagerAdapter(fm) {
    private var adapterContext: Context = context

    /**
     * With volumeOnly set, only index 0, the volume page, can be reached; otherwise the pager
     * shows indexes 0 and 1.
     */
    override fun getCount() = if (volumeOnly) 1 else 2

    override fun getItem(position: Int): Fragment = when (position) {
        TabType.VOLUME.tabIndex -> RightDrawerVolumeFragment.newInstance()

        TabType.CONNECT.tabIndex -> RightDrawerMachineFragment.newInstance(hideMachinesSection, inWorkout)

        else -> RightDrawerMachineFragment.newInstance(inWorkout = inWorkout)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            TabType.VOLUME.tabIndex -> adapterContext.getString(ResourceIds.string.drawer_volume)
            TabType.CONNECT.tabIndex -> adapterContext.getString(ResourceIds.string.drawer_connect)
            else -> ""
        }
    }

    enum class TabType(val tabIndex: Int) {
        VOLUME(0),
        CONNECT(1);

        companion object {
            /**
             * Returns null for an index that no tab owns, such as 2 or -1.
             */
            fun from(index: Int) = entries.firstOrNull { it.tabIndex == index }
        }
    }
}
