/*
 * Sets up a signed-in user by pushing an email, details and an ID token into SessionStore and
 * storing the last signed-in email in device settings. It confirms isUserSignedIn, then calls
 * logOut on the factory-built LogOutModalViewModel. Afterwards the session must report signed out,
 * with no details and an empty email, and the device's remembered email must be empty. No
 * scheduler is swapped and no looper is idled, so these assertions hold only if logOut clears the
 * state synchronously.
 */
package com.quamelia.evritix.viewmodel.profile

import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.provided
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.viewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sign out from LogoutModalFragment, through the app's own session service and stores. */
@RunWith(RobolectricTestRunner::class)
class LogOutModalViewModelTest {

    @Test
    fun signOutForgetsTheUserAndTheirAutoSignIn() {
        val app = RuntimeEnvironment.getApplication() as AppApplication
        val session: SessionStore = app.provided("providesUserSessionManagerProvider")
        val settings: SettingsManager = app.provided("providesSettingsManagerProvider")
        session.onUserEmailChanged("ann@example.com")
        session.onUserDetailsChanged(UserDetails(id = "u1", email = "ann@example.com"))
        session.onIdTokenChanged("id-token")
        settings.deviceSettings.setLastSignedInUserEmail("ann@example.com")
        assertTrue(session.isUserSignedIn)

        app.viewModel<LogOutModalViewModel>().logOut()

        assertFalse(session.isUserSignedIn)
        assertNull(session.currentUserDetails)
        assertEquals("", session.loggedInUserEmailOrEmpty)
        assertEquals("", settings.deviceSettings.lastSignedInUserEmail)
    }
}
