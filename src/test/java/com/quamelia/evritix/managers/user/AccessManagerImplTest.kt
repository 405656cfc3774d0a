/*
 * Builds access managers from AppParts over a plain Application. Each one is backed by a
 * subscription API that answers with a chosen SubscriptionAction, and the tests check the access
 * state that results. The parts share one session store, so a user switch there changes what every
 * manager built from them reports. Scheduler handlers a test sets in RxJavaPlugins are reset after
 * each test.
 */
package com.quamelia.evritix.managers.user

import android.app.Application
import com.quamelia.evritix.AppParts
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.managers.SubscriptionAction
import com.quamelia.evritix.managers.SubscriptionStatus
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The membership the backend reports becomes the access the app's gates read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccessManagerImplTest {
    private val parts = AppParts(RuntimeEnvironment.getApplication())

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun subscriptionActionGivesAccess() {
        // Each entry maps an action to its expected state; the action's name is the assertion
        // message, so a failure names its case.
        mapOf(
            SubscriptionAction.NONE to AccessState.FULL_ACCESS,
            SubscriptionAction.DOWNGRADE to AccessState.FULL_ACCESS,
            SubscriptionAction.UPGRADE to AccessState.UPGRADE,
            SubscriptionAction.SIGNUP to AccessState.NONE
        ).forEach { (action, state) -> assertEquals(action.name, state, parts.accessManager(action).accessState) }
        // before any answer the user has no access
        val fresh = parts.accessManager()
        assertEquals(AccessState.NONE, fresh.accessState)
        assertFalse(fresh.accessState.hasFullAccess || fresh.hasMembership || fresh.hasMusicAccess)
    }

    @Test
    fun accessIsCachedPerUserAndLateAnswersAreDropped() {
        // Access is kept per user id: u2 has no answer yet and reads NONE, while switching back to
        // u1 gives the UPGRADE answered for u1.
        val access = parts.accessManager(SubscriptionAction.UPGRADE)
        parts.sessionStore.onUserDetailsChanged(UserDetails(id = "u2"))
        assertEquals(AccessState.NONE, access.accessState)
        parts.sessionStore.onUserDetailsChanged(UserDetails(id = "u1"))
        assertEquals(AccessState.UPGRADE, access.accessState)

        // an answer for u1 arriving after the switch to u2 must not open u2's access
        val late = parts.accessManager(parts.subscriptionApi(SubscriptionAction.NONE) { "u1" })
        parts.sessionStore.onUserDetailsChanged(UserDetails(id = "u2"))
        late.refreshMembership(false).blockingGet()
        assertEquals(AccessState.NONE, late.accessState)
    }

    @Test
    fun tokenIsRefreshedWhileCognitoStatusIsNotActive() {
        // Delays on the computation scheduler move only with advanceTimeBy, and io work runs at
        // once on the calling thread.
        val timer = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { timer }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        parts.sessionStore.onSubscriptionStatusChanged(SubscriptionStatus.PENDING)
        parts.accessManager(parts.subscriptionApi(SubscriptionAction.NONE)).refreshMembership(false).blockingGet()
        // No refresh after 2 s, one after 3 s: the first refresh falls due at 3 s after the
        // pending status was seen.
        timer.advanceTimeBy(2, TimeUnit.SECONDS)
        assertEquals(0, parts.tokenRefreshes)
        timer.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals(1, parts.tokenRefreshes)
    }
}
