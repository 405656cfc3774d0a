/*
 * Drives one FilterSelectionHolder, built from AppParts and a real PickerBarDataStoreImpl, through
 * a single scenario: per-tab sort defaults, a saved sort that survives only while the saved
 * filters still offer it, and a reset of filters and sort when the picker bar's modality changes.
 * The io scheduler is replaced with trampoline so the holder's reactive work finishes on the
 * calling thread before each assertion. The After hook restores RxJava's default plugins so that
 * swap cannot reach other tests.
 */
package com.quamelia.evritix.managers

import android.app.Application
import com.quamelia.evritix.AppParts
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStoreImpl
import com.quamelia.evritix.ui.filter.jrny.filters.IntensityFilter
import com.quamelia.evritix.ui.sort.SortType
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The library filter dialog's saved filters and sort, per tab (AppModule.provideFiltersSelectionHolder). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterSelectionHolderTest {

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun savedSortMustStillBeOfferedAndModalitySwitchResets() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val context = RuntimeEnvironment.getApplication()
        val parts = AppParts(context)
        val pickerBar = PickerBarDataStoreImpl(parts.buildUtils)
        val holder = FilterSelectionHolder(context, pickerBar, parts.sessionStore, parts.appConfigStorage)
        val videos = WorkoutSubnavigationMenu.VIDEOS
        assertEquals(SortType.Shortest, holder.getSortingForTab(videos))
        assertEquals(SortType.Default, holder.getSortingForTab(WorkoutSubnavigationMenu.ETW))

        holder.saveSorting(videos, SortType.DifficultyLevel)
        val filters = holder.getFiltersForTab(videos)
        // Selects the first value of the intensity filter on the object the holder returned, then
        // saves that same object back, so isAnySelected stays true from here on.
        filters.filters.filterIsInstance<IntensityFilter>().first().let { it.select(it.values.first()) }
        holder.saveFilter(videos, filters)
        // an intensity filter takes difficulty off the sort list, so the default comes back
        assertEquals(SortType.Shortest, holder.getSortingForTab(videos))
        holder.saveSorting(videos, SortType.Longest)
        holder.saveFilter(videos, filters)
        assertEquals(SortType.Longest, holder.getSortingForTab(videos))
        assertTrue(holder.getFiltersForTab(videos).isAnySelected)

        // Only the picker bar is touched here, never the holder. The holder must still clear the
        // selection and fall back to the VIDEOS default sort, so it reacts to the picker bar it
        // was built with.
        pickerBar.setModality(MipModality.TREADMILL)
        assertFalse(holder.getFiltersForTab(videos).isAnySelected)
        assertEquals(SortType.Shortest, holder.getSortingForTab(videos))
    }
}
