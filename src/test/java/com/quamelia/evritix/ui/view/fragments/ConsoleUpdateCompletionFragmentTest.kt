/*
 * Drives ConsoleUpdateActivity to its completion screen with a bike console set as the connected
 * machine. It fires the view model's reconnect event directly and checks that Finish is enabled
 * both before and after the activity is recreated. The view model comes from the activity's
 * ViewModelProvider, so it is kept across recreation while the fragment and its views are rebuilt.
 * The second check therefore needs the new fragment to pick up the reconnect from that view model.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.quamelia.evritix.R
import com.quamelia.evritix.SignedInOnBackend
import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.provided
import com.quamelia.evritix.ui.view.activity.ConsoleUpdateActivity
import com.quamelia.evritix.viewmodel.ConsoleUpdateViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ConsoleUpdateCompletionFragmentTest : SignedInOnBackend() {

    /** A bike console that reconnected after its update keeps Finish enabled when the screen is rotated. */
    @Test
    fun finishStaysEnabledAfterRotationOnceTheConsoleReconnected() {
        // Set before the activity starts, so the screens read a bike console from the start.
        app.provided<MachineConnectionWrapper>("providesMachineConnectionWrapperProvider").connectedMachine =
            ConsoleData(MipModality.BIKE, ProductId.NLS_C6_CONSOLE)
        val screen = Robolectric.buildActivity(ConsoleUpdateActivity::class.java).setup()
        // Looked up again on each call, because recreate replaces the activity, its fragment
        // manager and the NavHostFragment.
        fun host() = screen.get().supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        // single throws if there is no completion fragment or more than one.
        fun finish() = host().childFragmentManager.fragments.filterIsInstance<ConsoleUpdateCompletionFragment>()
            .single().requireView().findViewById<View>(R.id.finish_button)
        host().navController.navigate(R.id.consoleUpdateCompletionFragment)
        // Lets the navigation commit and the fragment create its view before the button is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        // As scanForConsole signals it: the console connected again while the update completes.
        val viewModel = ViewModelProvider(screen.get())[ConsoleUpdateViewModel::class.java]
        // Sets the view model's private backing field by reflection; the name must match the
        // property exactly, or getField throws.
        ReflectionHelpers.getField<MutableLiveData<Unit>>(viewModel, "_deviceReconnect").value = Unit
        assertTrue(finish().isEnabled)

        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // The new fragment has to get the reconnect again from the kept view model; state held
        // only in the old view would leave Finish disabled here.
        assertTrue(finish().isEnabled)
    }
}
