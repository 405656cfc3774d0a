package com.quamelia.evritix.braze

import android.net.Uri
import android.os.Looper
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.R
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu
import com.quamelia.evritix.injection.module.BrazeModule
import com.quamelia.evritix.ui.filter.jrny.FilterKey
import com.quamelia.evritix.ui.sort.SortKey
import com.quamelia.evritix.ui.view.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeepLinkNavigationTest {

    /** A tapped push link is held back with a toast while a workout runs, and opens HomeActivity with the link after it. */
    @Test
    fun aPushLinkIsBlockedDuringAWorkoutAndForwardedToHomeAfterIt() {
        val app = RuntimeEnvironment.getApplication() as AppApplication
        val scheduler = InterceptDeepLinkActivity().also { app.appComponent.inject(it) }.brazeNotificationsPushScheduler
        val link = Uri.parse("jrny://workouts/w-42")
        fun tap() = Robolectric.buildActivity(
            InterceptDeepLinkActivity::class.java, InterceptDeepLinkActivity.createIntent(app, link)
        ).create().get()

        scheduler.onEnterInWorkoutFlow()
        val blocked = tap()
        assertEquals(app.getString(R.string.complete_workout_first), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(blocked).nextStartedActivity)
        assertTrue(blocked.isFinishing)

        scheduler.onExitWorkoutFlow()
        val home = shadowOf(tap()).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals(link, home.data)
    }

    /** The host picks the tab, the path or query the screen; events wait until processing is enabled. */
    @Test
    fun theHostPicksTheTabAndThePathOrQueryTheScreen() {
        val manager = BrazeModule().provideDeepLinkNavigationManager()
        val seen = mutableListOf<DeepLinkNavigationEvent>()
        manager.navigationEvents.observeForever { it?.getContentIfNotHandled()?.let(seen::add) }
        fun open(link: String): DeepLinkNavigationEvent? {
            seen.clear()
            manager.processNavigationPoint(Uri.parse(link))
            shadowOf(Looper.getMainLooper()).idle()
            return seen.singleOrNull()
        }

        // Held until the app enables processing, then delivered once.
        assertNull(open("jrny://journal"))
        manager.enableDeepLinkProcessing()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(DeepLinkNavigationEvent.JournalTab.JournalEvent, seen.single())

        assertEquals("w-42", (open("jrny://workouts/w-42") as DeepLinkNavigationEvent.WorkoutTab.SpecificWorkout).workoutID)
        assertNull(open("jrny://workouts"))
        assertNull(open("jrny://workouts/a/b"))
        val tabs = open("jrny://workouts?tab=programs&modality=treadmill&filter_trainer=Ann+Lee&sort=newest")
            as DeepLinkNavigationEvent.WorkoutTab.TabsNavigation
        assertEquals(WorkoutSubnavigationMenu.PROGRAMS, tabs.contentTabName)
        assertEquals(MipModality.TREADMILL, tabs.modalityName)
        assertEquals(mapOf(FilterKey.FILTER_TRAINER to "Ann+Lee"), tabs.filters)
        assertEquals(SortKey.NEWEST, tabs.sorting)
        val fallback = open("jrny://workouts?tab=nope") as DeepLinkNavigationEvent.WorkoutTab.TabsNavigation
        assertEquals(WorkoutSubnavigationMenu.JUST_FOR_YOU, fallback.contentTabName)
        assertNull(fallback.modalityName)

        assertSame(DeepLinkNavigationEvent.JournalTab.PastWorkoutsEvent, open("jrny://journal/past_workouts"))
        assertSame(DeepLinkNavigationEvent.JournalTab.PastWorkoutsEvent, open("jrny://profile/past_workouts"))
        assertSame(DeepLinkNavigationEvent.ProfileTab.AppsAndServicesEvent, open("jrny://profile/apps_and_services"))
        assertSame(DeepLinkNavigationEvent.ProfileTab.AppleHealthEvent, open("jrny://profile/apps_and_services/apple_health"))
        assertSame(DeepLinkNavigationEvent.ProfileTab.SubscriptionEvent, open("jrny://profile/subscription"))
        assertSame(DeepLinkNavigationEvent.ProfileTab.FeedbackSupportEvent, open("jrny://profile/feedback_support"))
        assertNull(open("jrny://profile"))
        assertNull(open("jrny://profile/subscription/apple_health"))
        assertNull(open("jrny://settings/subscription"))
    }
}
