/*
 * Tests SortType's choice of sort options and the order that JrnyContentSorterFactoryImpl's
 * filtered sorters give. The first test feeds a tab and a filter list to sortingOptionsForFilter
 * and resolves sort keys against the result. The second wires the factory from ComparatorsModule's
 * real comparators, with doubles only for access and one other dependency, and sorts three items.
 */
package com.quamelia.evritix.ui.sort

import com.quamelia.evritix.data.enums.VideoCategoryType
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu
import com.quamelia.evritix.data.sort.JrnyContentSorterFactoryImpl
import com.quamelia.evritix.double
import com.quamelia.evritix.injection.module.ComparatorsModule
import com.quamelia.evritix.item
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.ui.filter.jrny.filters.IntensityFilter
import com.quamelia.evritix.ui.filter.model.ChipFilterItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The sort offered in the library's filter dialog and the order it gives. */
class SortTypeTest {

    @Test
    fun sortOptionsFollowTheTabAndTheIntensityFilter() {
        val easy = ChipFilterItem("EASY", "easy")
        val intensity = IntensityFilter(listOf(easy, ChipFilterItem("HARD", "hard")))
        // With the intensity filter present but nothing selected, the videos tab offers difficulty
        // as a fourth option.
        assertEquals(listOf(SortType.Newest(SortType.SecondarySortType.Alphabetical), SortType.Longest,
            SortType.Shortest, SortType.DifficultyLevel),
            SortType.sortingOptionsForFilter(WorkoutSubnavigationMenu.VIDEOS, listOf(intensity)))
        intensity.select(easy)
        val withIntensity = SortType.sortingOptionsForFilter(VideoCategoryType.VIDEOS, listOf(intensity))
        // Once an intensity is selected, the difficulty option drops out, so its key resolves to
        // null while Longest still resolves.
        assertNull(SortKey.safeValueOf("difficulty")!!.getSortType(withIntensity))
        assertEquals(SortType.Longest, SortKey.safeValueOf("Longest")!!.getSortType(withIntensity))
        assertEquals(listOf(SortType.Newest(SortType.SecondarySortType.DisplayOrder), SortType.Default),
            SortType.sortingOptionsForFilter(WorkoutSubnavigationMenu.ETW, emptyList()))
        // Favorites gets no sort options at all.
        assertEquals(emptyList<SortType>(), SortType.sortingOptionsForFilter(WorkoutSubnavigationMenu.FAVORITES, emptyList()))
    }

    @Test
    fun filteredSortBreaksTiesBySecondaryKey() {
        val access = double<AccessManager>()
        val sorters = ComparatorsModule().run {
            JrnyContentSorterFactoryImpl(access, double(),
                provideModalityPriorityComparatorFactory(provideLeanBikesProgramsContentPriorityComparator()),
                provideAlphanumericComparator(), provideContentPriorityComparator(access), provideCreatedTimeComparator(),
                provideDifficultyComparator(), provideDisplayOrderComparator(), provideDurationComparator(),
                provideLeanBikesVideoContentPriorityComparator(), provideUpdatedTimeComparator())
        }
        // B and A share a duration of 1200 and differ in difficulty, so they show how ties and
        // difficulty are ordered; C is shorter.
        val b = item("B", "VIDEO", 1200).apply { content.difficulty = "HARD" }
        val a = item("A", "VIDEO", 1200).apply { content.difficulty = "EASY" }
        val c = item("C", "VIDEO", 600).apply { content.difficulty = "RECOMMENDED" }
        val list = listOf(b, c, a)
        // A comes before B under both Longest and Shortest, so the tie at 1200 is broken the same
        // way whichever direction the duration runs.
        assertEquals(listOf(a, b, c), sorters.createFilteredContentSorter(SortType.Longest).sort(list))
        assertEquals(listOf(c, a, b), sorters.createFilteredContentSorter(SortType.Shortest).sort(list))
        // Difficulty orders EASY first, then RECOMMENDED, then HARD.
        assertEquals(listOf(a, c, b), sorters.createFilteredContentSorter(SortType.DifficultyLevel).sort(list))
        // With no sort type, the list comes back in its given order: b, c, a.
        assertEquals(list, sorters.createFilteredContentSorter(null).sort(list))
    }
}
