/*
 * Saves two time ranges into the app's JustForYouFiltersStorageMutable before JustForYouViewModel
 * exists, then builds the view model from the factory. The first uiState must be null and
 * showTimeFilter must be false. Idling after updateTimeRanges lets any work posted by the storage
 * finish before the view model reads it. observeForever delivers the current value at once, so a
 * single entry in each list means nothing else was emitted before the assertions.
 */
package com.quamelia.evritix.viewmodel.jfy

import android.os.Looper
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.data.RecommendationTimeRange
import com.quamelia.evritix.provided
import com.quamelia.evritix.viewModel
import com.quamelia.evritix.viewmodel.jfy.storage.JustForYouFiltersStorageMutable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Just For You's view model as the app's ViewModelFactory builds it, on the app's own filters storage. */
@RunWith(RobolectricTestRunner::class)
class JustForYouViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as AppApplication

    @Test
    fun aTimeRangeKeptFromAnEarlierScreenShowsNoStateBeforeTheFirstOne() {
        // An earlier Just For You screen (before signing out and in again) left its time ranges.
        app.provided<JustForYouFiltersStorageMutable>("provideJustForYouFiltersStorageProvider")
            .updateTimeRanges(listOf(RecommendationTimeRange(0, 0, 9), RecommendationTimeRange(1, 10, 19)))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = app.viewModel<JustForYouViewModel>()
        val states = mutableListOf<Any?>()
        val filterShown = mutableListOf<Boolean>()
        screen.uiState.observeForever { states += it }
        screen.showTimeFilter.observeForever { filterShown += it }
        assertEquals(listOf(null), states)
        assertEquals(listOf(false), filterShown)
    }
}
