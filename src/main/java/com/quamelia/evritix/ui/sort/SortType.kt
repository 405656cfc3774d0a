/*
 * Defines the sort options offered for content lists, each with a string resource for its title
 * and a secondary sort type. The companion picks the option list from a video category or a
 * workout tab. ETW gets Newest (display order) and Default, and programs get Newest, Longest and
 * Shortest. Videos get those three plus Difficulty Level unless an intensity filter is selected.
 * Any other value gets an empty list.
 */
package com.quamelia.evritix.ui.sort

import androidx.annotation.StringRes
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.VideoCategoryType
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu
import com.quamelia.evritix.ui.filter.arch.Filter
import com.quamelia.evritix.ui.filter.jrny.filters.IntensityFilter

sealed class SortType(@StringRes val title: Int,
                      val secondarySortType: SecondarySortType) {

    enum class SecondarySortType {
        DisplayOrder,
        Alphabetical,
        Ignore
    }

    object Shortest: SortType(R.string.ui_sorting_shortest, SecondarySortType.Alphabetical)
    object Longest: SortType(R.string.ui_sorting_longest, SecondarySortType.Alphabetical)
    /**
     * Only Newest is a class, so it can carry a different secondary sort per list: DisplayOrder
     * for ETW and Alphabetical elsewhere.
     */
    class Newest(secondarySortType: SecondarySortType) : SortType(R.string.ui_sorting_newest, secondarySortType) {
        // all Newest instances are equal, whatever their secondary sort
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Any other type, including null, is unequal. hashCode uses the class hash so that
            // equal instances hash alike.
            if (Newest::class.java != other?.javaClass) return false
            return true
        }

        override fun hashCode(): Int = Newest::class.java.hashCode()
    }
    object Default: SortType(R.string.ui_sorting_default, SecondarySortType.Ignore)
    object DifficultyLevel: SortType(R.string.ui_sorting_difficulty_level, SecondarySortType.Alphabetical)

    companion object {
        fun sortingOptionsForFilter(category: VideoCategoryType,
                                    filters: List<Filter<*, *>>): List<SortType> {
            return when (category) {
                VideoCategoryType.ETW -> {
                    getEtwSortsForFilters()
                }
                VideoCategoryType.VIDEOS -> {
                    getVideoSortsForFilters(filters)
                }
                else -> listOf()
            }
        }

        fun sortingOptionsForProgramsFilter() = listOf(Newest(SecondarySortType.Alphabetical), Longest, Shortest)

        fun sortingOptionsForFilter(contentTab: WorkoutSubnavigationMenu,
                                    filters: List<Filter<*, *>>): List<SortType> {
            return when (contentTab) {
                WorkoutSubnavigationMenu.PROGRAMS -> {
                    sortingOptionsForProgramsFilter()
                }
                WorkoutSubnavigationMenu.ETW -> {
                    getEtwSortsForFilters()
                }
                WorkoutSubnavigationMenu.VIDEOS -> {
                    getVideoSortsForFilters(filters)
                }
                else -> listOf()
            }
        }

        private fun getEtwSortsForFilters() = listOf(Newest(SecondarySortType.DisplayOrder), Default)

        private fun getVideoSortsForFilters(filter: List<Filter<*, *>>) : List<SortType> {
            val list = mutableListOf<SortType>(Newest(SecondarySortType.Alphabetical), Longest, Shortest)
            // Only the first IntensityFilter is checked. A missing filter and an unselected one
            // both add DifficultyLevel, so filters with no IntensityFilter give four options:
            // Newest, Longest, Shortest and DifficultyLevel.
            val intensityFilter: IntensityFilter? = filter
                .filterIsInstance<IntensityFilter>()
                .firstOrNull()
            // offer Difficulty Level unless an intensity filter is selected
            if (intensityFilter?.isSelected != true) {
                list.add(DifficultyLevel)
            }
            return list
        }
    }
}
