/*
 * Gives ViewPager2 the two weights summary tabs and creates a new fragment for each page position.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout.summary

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class WeightsWorkoutSummaryPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Constructs tab fragment
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            TabType.OVERVIEW.tabIndex -> WeightsWorkoutSummaryOverviewFragment()
            TabType.EXERCISES.tabIndex -> WeightsWorkoutSummaryExercisesFragment()
            else -> WeightsWorkoutSummaryOverviewFragment()
        }
    }

    override fun getItemCount(): Int {
        // The page count matches the TabType entries, so there are two pages.
        return TabType.values().size
    }

    /**
     * tabIndex is the pager position of each tab.
     */
    enum class TabType(val tabIndex: Int) {
        OVERVIEW(0),
        EXERCISES(1)
    }

}
