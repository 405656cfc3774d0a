/*
 * Shows ChannelFragment for VIDEOS in HomeActivity, recreates the activity and checks that the
 * rebuilt screen observes the channel view model's spinnerVisibility. settle waits for a fragment
 * with a view both before and after the recreation.
 */
package com.quamelia.evritix.ui.view.fragments

import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.SignedInOnBackend
import com.quamelia.evritix.all
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu
import com.quamelia.evritix.settle
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.viewmodel.channel.ChannelViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChannelFragmentTest : SignedInOnBackend() {

    /** The library's loading spinner follows the channel's loading state again once the screen is rebuilt (rotated). */
    @Test
    fun theSpinnerFollowsTheLoadingStateAfterTheScreenIsRebuilt() {
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Takes only a ChannelFragment whose view has been created, so the lookup returns null
        // until the rebuilt fragment has its view.
        fun channel() = screen.get().supportFragmentManager.all().filterIsInstance<ChannelFragment>().firstOrNull { it.view != null }
        screen.get().displayFragment(ChannelFragment.newInstance(WorkoutSubnavigationMenu.VIDEOS))
        settle { channel() != null }
        screen.recreate()
        settle { channel() != null }
        // The view model is scoped to the rebuilt activity and uses the fragment's modelFactory.
        // hasObservers is true only if something on the new screen registered on
        // spinnerVisibility.
        val viewModel = ViewModelProvider(screen.get(), channel()!!.modelFactory)[ChannelViewModel::class.java]
        assertTrue(viewModel.spinnerVisibility.hasObservers())
    }
}
