/*
 * Runs the app's own Google Fit auth manager, manager and sync wrapper, taken from the
 * application's providers, through a full round. The round covers a user on the session with the
 * fitness permissions granted, the sign-in activity for the Fit scopes, a synced workout, and
 * reads of session ids from before and after its start. settled drives the main looper between
 * steps, because the Rx results only arrive once Fit's listeners have run there.
 */
package com.quamelia.evritix.sync_apps.googlefit

import android.app.Activity
import android.os.Looper
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.data.AppWorkoutData
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.host.PartnerApps
import com.quamelia.evritix.provided
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.sync_apps.impl.SportAppsSyncServiceWrapper
import io.reactivex.observers.BaseTestConsumer
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Google Fit: a finished workout is written as a session for the Google account signed in with the Fit scopes. */
@RunWith(RobolectricTestRunner::class)
class GoogleFitSyncServiceImplTest {
    private val app = RuntimeEnvironment.getApplication() as AppApplication
    private val authManager: GoogleFitAuthManager = app.provided("provideGoogleFitAuthManagerProvider")
    private val manager: GoogleFitManager = app.provided("provideGoogleFitManagerProvider")

    /** Runs the main looper until [consumer] ends: Fit's task listeners are called on it. */
    private fun <T : BaseTestConsumer<*, *>> T.settled() = apply {
        // This makes up to 500 rounds of idling plus a 10 ms sleep, about 5 s in all. It returns
        // even if the consumer never ends, which leaves the later asserts to fail.
        repeat(500) { if (!isTerminated) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
    }

    @Test
    fun aFinishedWorkoutIsWrittenAsASessionAndReadBack() {
        app.provided<SessionStore>("providesUserSessionManagerProvider").onUserDetailsChanged(UserDetails(id = "u1"))
        shadowOf(app).grantPermissions(*GoogleFitAuthManagerImpl.compatPermissions)
        // The permissions alone are not enough: without a signed-in account, background sending
        // stays off.
        assertFalse(manager.canSendDataInBackground())

        // Connect asks Google sign-in for the Fit scopes; it answers with the device's account.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        authManager.requestAccessGoogleAccount(screen)
        // PartnerApps.open must handle the intent that the sign-in request started; idling the
        // looper afterwards lets its result be processed before the check.
        assertTrue(PartnerApps.open(screen, shadowOf(screen).nextStartedActivity))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(manager.canSendDataInBackground())

        val start = System.currentTimeMillis() - 3_600_000
        val workout = WorkoutSummary(startDateTime = Date(start), workoutData = AppWorkoutData(elapsedTimeInSeconds = 1_800, distance = 2.0))
        app.provided<SportAppsSyncServiceWrapper>("provideSportAppsSyncServiceWrapperProvider").syncOne("w1", workout).test().settled()

        // A window opening a minute before the start must hold exactly one session id, the one
        // just written.
        val read = manager.loadWorkoutsIdsAfter(start - 60_000).test().settled()
        assertEquals(1, read.values().single().size)
        // Worked numbers: the session ends 1_800_000 ms after start, so a window opening at start
        // + 3_000_000 holds no session.
        assertEquals(0, manager.loadWorkoutsIdsAfter(start + 3_000_000).test().settled().values().single().size)
    }
}
