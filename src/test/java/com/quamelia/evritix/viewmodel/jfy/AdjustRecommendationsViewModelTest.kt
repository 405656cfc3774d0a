/*
 * Checks that selectTime does not post an index that is already selected. The observer feeds every
 * shown index back into selectTime, as the picker reports its own selection, and only the single
 * emission 1 may appear. The cap of 20 stops a feedback loop if the view model did re-post. A
 * failure then shows up as a long list instead of a hang.
 */
package com.quamelia.evritix.viewmodel.jfy

import android.os.Looper
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.viewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The time dialog's view model (AdjustRecommendationsDialogFragment) as the app's ViewModelFactory builds it. */
@RunWith(RobolectricTestRunner::class)
class AdjustRecommendationsViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as AppApplication

    @Test
    fun theIndexThePickerReportsBackIsNotPostedAgain() {
        val dialog = app.viewModel<AdjustRecommendationsViewModel>()
        val shown = mutableListOf<Int>()
        // As the dialog does: each index shown is set on the picker, which reports it as chosen.
        dialog.selectedTimeIndex.observeForever { shown += it; if (shown.size < 20) dialog.selectTime(it) }
        dialog.selectTime(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1), shown)
    }
}
