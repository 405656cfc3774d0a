/*
 * Builds AccountLandingViewModel through the app's factory in a standalone ViewModelStore and
 * records each landingScreenState. It then clears the store and changes the session's id token, to
 * check that the cleared model posts nothing more.
 */
package com.quamelia.evritix.viewmodel

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.provided
import com.quamelia.evritix.service.user.SessionStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountLandingViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as AppApplication

    /** Once its screen is gone and it is cleared, a sign-in no longer reaches the landing view model. */
    @Test
    fun clearedLandingNoLongerFollowsTheSession() {
        // A bare store stands in for the screen; clear() calls onCleared on the view models it
        // holds.
        val screen = ViewModelStore()
        val landing = ViewModelProvider(screen, app.provided<ViewModelProvider.Factory>("viewModelFactoryProvider"))[AccountLandingViewModel::class.java]
        val states = mutableListOf<LandingScreenState>()
        landing.landingScreenState.observeForever { states += it }
        // Lets the initial state be delivered before clearing, so it is recorded.
        shadowOf(Looper.getMainLooper()).idle()
        screen.clear()
        app.provided<SessionStore>("providesUserSessionManagerProvider").onIdTokenChanged("id-token")
        // Runs anything the token change posted; a model still following the session would add a
        // second state here.
        shadowOf(Looper.getMainLooper()).idle()
        // Only the state recorded before clearing, AUTH, may be present.
        assertEquals(listOf(LandingScreenState.AUTH), states)
    }
}
