/*
 * Builds WorkoutPreviewUtilsImpl from the app's parts with an access manager set to one
 * SubscriptionAction. It reads getWorkoutPreviewState for items made by item with a name, a type
 * and a premium flag. In these tests SIGNUP acts as no access and NONE as full access, and the
 * tests map each access level and item type to a button state. A last test binds the preview
 * adapter's blank overview row and checks which of its views show.
 */
package com.quamelia.evritix.ui.activeworkout.preview

import android.app.Application
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quamelia.evritix.AppParts
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.preview.PreviewDetailsAdapter
import com.quamelia.evritix.data.enums.WorkoutPreviewState
import com.quamelia.evritix.item
import com.quamelia.evritix.managers.SubscriptionAction
import com.quamelia.evritix.ui.model.preview.WorkoutPreviewDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The preview's button is gated by membership (AppModule.provideWorkoutPreviewUtils). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkoutPreviewUtilsImplTest {
    private val parts = AppParts(RuntimeEnvironment.getApplication())

    /**
     * Each call builds a new instance, and only the SubscriptionAction given to accessManager
     * differs between them.
     */
    private fun preview(action: SubscriptionAction) = parts.run {
        WorkoutPreviewUtilsImpl(accessManager(action), sessionStore, machine, settingsManager, buildUtils)
    }

    @Test
    fun premiumWorkoutNeedsFullAccess() {
        val premiumVideo = item("video", "VIDEO_TRAINER_TREAD", premium = true)
        // Both SIGNUP and UPGRADE are checked, and each must keep a premium video locked.
        assertEquals(WorkoutPreviewState.SUBSCRIPTION_REQUIRED, preview(SubscriptionAction.SIGNUP).getWorkoutPreviewState(premiumVideo))
        assertEquals(WorkoutPreviewState.SUBSCRIPTION_REQUIRED, preview(SubscriptionAction.UPGRADE).getWorkoutPreviewState(premiumVideo))
        assertEquals(WorkoutPreviewState.GO, preview(SubscriptionAction.NONE).getWorkoutPreviewState(premiumVideo))
    }

    @Test
    fun promotionsAndLessonsTakeTheirOwnStates() {
        val none = preview(SubscriptionAction.SIGNUP)
        val full = preview(SubscriptionAction.NONE)
        val promo = item("promo", "ENTERTAINMENT_PROMO")
        // The same entertainment promo differs by access: SUBSCRIBE without it, LAUNCH with it.
        assertEquals(WorkoutPreviewState.SUBSCRIBE, none.getWorkoutPreviewState(promo))
        assertEquals(WorkoutPreviewState.LAUNCH, full.getWorkoutPreviewState(promo))
        // A free-trial promo stays SUBSCRIBE even with full access, unlike the entertainment
        // promo.
        assertEquals(WorkoutPreviewState.SUBSCRIBE, full.getWorkoutPreviewState(item("trial", "FREE_TRIAL_PROMO_TREAD")))
        // An education video gives START_EDU without access; marked premium, the premium rule on
        // the next assertion takes over.
        assertEquals(WorkoutPreviewState.START_EDU, none.getWorkoutPreviewState(item("edu", "VIDEO_EDU_TREAD")))
        assertEquals(WorkoutPreviewState.SUBSCRIPTION_REQUIRED,
            none.getWorkoutPreviewState(item("edu", "VIDEO_EDU_TREAD", premium = true)))
        // free video with no access: nothing to play along, so START
        assertEquals(WorkoutPreviewState.START, none.getWorkoutPreviewState(item("free", "VIDEO_TRAINER_TREAD")))
    }

    /** While the targets load or failed (a preview after the journal cleared them), the overview row is the blank chart. */
    @Test
    fun thePreviewsBlankOverviewRowShowsItsError() {
        // The row is built with showError = true, so it must show the error text and hide the
        // effort spinner.
        val adapter = PreviewDetailsAdapter(listOf(WorkoutPreviewDetail.OverviewBlank(showError = true)))
        val list = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = LinearLayoutManager(context) }
        // The holder is created and bound directly, against a RecyclerView parent that has a
        // layout manager, so no layout pass is needed.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0))
        adapter.bindViewHolder(row, 0)
        assertTrue(row.itemView.findViewById<View>(R.id.errorText).isVisible)
        assertFalse(row.itemView.findViewById<View>(R.id.effortSpinner).isVisible)
    }
}
