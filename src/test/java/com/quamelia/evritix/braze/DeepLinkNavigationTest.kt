/*
 * Drives deep links through the app's own dependency graph on Robolectric. A push goes through
 * JrnyBrazeFirebaseMessagingService into the notification manager, and its content intent goes
 * through Braze's trampoline to a VIEW intent. InterceptDeepLinkActivity checks the workout state
 * held by its push scheduler before it forwards a link. The navigation manager turns a link's
 * host, path and query into DeepLinkNavigationEvent values on a LiveData. The first two tests
 * share the application's singletons and its notification shade.
 */
package com.quamelia.evritix.braze

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.os.bundleOf
import backend.Backend
import com.braze.push.NotificationTrampolineActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.R
import com.quamelia.evritix.data.AppConfig
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu
import com.quamelia.evritix.host.PackageManagerFlags
import com.quamelia.evritix.injection.module.BrazeModule
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.provided
import com.quamelia.evritix.ui.filter.jrny.FilterKey
import com.quamelia.evritix.ui.sort.SortKey
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.waitFor
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeepLinkNavigationTest {

    /**
     * A push with a link, as the messaging service sends it: once the sign-in has configured Braze from
     * the served config, Braze posts the notification, and its tap opens the link over the back-stack
     * activity, InterceptDeepLinkActivity, which the link's VIEW intent reaches too.
     */
    @Test
    @Config(shadows = [PackageManagerFlags::class])
    fun aPushedLinkIsPostedAndItsTapOpensItOverInterceptDeepLinkActivity() {
        // No @Config replaces the application here, so the cast holds and app.provided reaches the
        // app's real providers.
        val app = RuntimeEnvironment.getApplication() as AppApplication
        val link = "jrny://workouts/tread-video-harbor"
        // The config is read and stored while the stub backend is still open, because `use` closes
        // it at the end of the block.
        Backend(File("stubs/backend")).start().use { backend ->
            System.setProperty("evritix.cognito.poolId", "pool")
            val served = URL(backend.url + "/svc-mobile-config/einstein-android-prod.json").readText()
            // The property is set only around the read and cleared at once, so later code in the
            // same JVM never sees it.
            System.clearProperty("evritix.cognito.poolId")
            // The config must be stored before userLogin, since the login is what configures Braze
            // from the stored config.
            app.provided<AppConfigStorage>("providesAppConfigStorageProvider")
                .saveAppConfig(app.provided<Gson>("providesGsonProvider").fromJson(served, AppConfig::class.java))
        }
        app.provided<BrazeManager>("provideBrazeManagerProvider").userLogin("u1")

        // The "t" value becomes the notification title, as the title assertion below shows; "uri"
        // carries the link that the tap later opens.
        Robolectric.buildService(JrnyBrazeFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(bundleOf("_ab" to "true", "t" to "Tempo", "a" to "Harbor Loop Tempo", "uri" to link)))
        val shade = app.getSystemService(NotificationManager::class.java)
        // Posting is not immediate, so the test polls the shade until the notification appears.
        waitFor(10) { shade.activeNotifications.isNotEmpty() }
        // single() fails if any other notification is active, so the shade must hold only this
        // push.
        val posted = shade.activeNotifications.single().notification
        assertEquals("Tempo", posted.extras.getCharSequence(Notification.EXTRA_TITLE))

        // The tap goes to an activity that the manifest declares, which hands it to Braze.
        posted.contentIntent.send()
        val tapped = shadowOf(app).nextStartedActivity
        // A null result would mean that the manifest does not declare the activity the tap
        // targets.
        assertNotNull(app.packageManager.resolveActivity(tapped, 0))
        // setup() runs the trampoline through create, start and resume; Braze then starts the
        // link's activity.
        Robolectric.buildActivity(NotificationTrampolineActivity::class.java, tapped).setup()
        // peek leaves the start in the queue, so the next line reads that same intent.
        waitFor(10) { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse(link), opened.data)
        // The link's VIEW intent reaches InterceptDeepLinkActivity through its manifest filter.
        assertEquals(InterceptDeepLinkActivity::class.java.name, app.packageManager.resolveActivity(opened, 0)?.activityInfo?.name)
        // The start that follows the VIEW intent names InterceptDeepLinkActivity explicitly.
        assertEquals(InterceptDeepLinkActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /**
     * A tapped push link is held back with a toast while a workout runs, its notification posted again
     * to open it later, and opens HomeActivity with the link after the workout.
     */
    @Test
    fun aPushLinkIsBlockedDuringAWorkoutAndForwardedToHomeAfterIt() {
        val app = RuntimeEnvironment.getApplication() as AppApplication
        // The scheduler is reached through a fresh, injected InterceptDeepLinkActivity. The
        // asserts below hold only if the activities that tap() creates see the same workout state.
        val scheduler = InterceptDeepLinkActivity().also { app.appComponent.inject(it) }.brazeNotificationsPushScheduler
        val link = Uri.parse("jrny://workouts/w-42")
        // Each tap creates a new activity from the link intent; only create() runs, and that is
        // where the blocking or forwarding decision shows.
        fun tap() = Robolectric.buildActivity(
            InterceptDeepLinkActivity::class.java, InterceptDeepLinkActivity.createIntent(app, link)
        ).create().get()
        // Braze posts the pushed link's notification, and the app records it a moment later.
        Robolectric.buildService(JrnyBrazeFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(bundleOf("_ab" to "true", "t" to "Tempo", "a" to "Later", "uri" to link.toString())))
        val shade = app.getSystemService(NotificationManager::class.java)
        waitFor(10) { shade.activeNotifications.isNotEmpty() }
        Thread.sleep(1000)

        // While in the workout flow, a tap shows the toast, starts nothing and finishes the
        // activity.
        scheduler.onEnterInWorkoutFlow()
        val blocked = tap()
        assertEquals(app.getString(R.string.complete_workout_first), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(blocked).nextStartedActivity)
        assertTrue(blocked.isFinishing)
        // Each active notification is mapped to the intent its PendingIntent saved. Exactly one
        // must target InterceptDeepLinkActivity, and it must carry the held link.
        val reposted = shade.activeNotifications.map { shadowOf(it.notification.contentIntent).savedIntent }
            .single { it.component?.className == InterceptDeepLinkActivity::class.java.name }
        assertEquals(link, reposted.data)

        // After the workout ends, the same tap forwards to HomeActivity with the link as its data.
        scheduler.onExitWorkoutFlow()
        val home = shadowOf(tap()).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals(link, home.data)
    }

    /** The host picks the tab, the path or query the screen; events wait until processing is enabled. */
    @Test
    fun theHostPicksTheTabAndThePathOrQueryTheScreen() {
        // Built straight from the module rather than the app graph, so its pending events and
        // enabled flag start fresh.
        val manager = BrazeModule().provideDeepLinkNavigationManager()
        val seen = mutableListOf<DeepLinkNavigationEvent>()
        // observeForever needs no lifecycle owner; getContentIfNotHandled yields each event once,
        // so a replayed value is not recorded twice.
        manager.navigationEvents.observeForever { it?.getContentIfNotHandled()?.let(seen::add) }
        // Clears the list and processes the link. It then idles the main looper so posted values
        // reach the observer, and returns the single event, or null if there was none or more than
        // one.
        fun open(link: String): DeepLinkNavigationEvent? {
            seen.clear()
            manager.processNavigationPoint(Uri.parse(link))
            shadowOf(Looper.getMainLooper()).idle()
            return seen.singleOrNull()
        }

        // Held until the app enables processing, then delivered once.
        assertNull(open("jrny://journal"))
        // Enabling releases the journal link held earlier; the looper must be idled before it
        // reaches the observer.
        manager.enableDeepLinkProcessing()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(DeepLinkNavigationEvent.JournalTab.JournalEvent, seen.single())

        // One path segment after the workouts host is the workout id.
        assertEquals("w-42", (open("jrny://workouts/w-42") as DeepLinkNavigationEvent.WorkoutTab.SpecificWorkout).workoutID)
        // No segment, or two segments, gives no event at all.
        assertNull(open("jrny://workouts"))
        assertNull(open("jrny://workouts/a/b"))
        // Query keys pick tab, modality, filters and sort. The filter value keeps its "+" as is,
        // as the filters assertion shows.
        val tabs = open("jrny://workouts?tab=programs&modality=treadmill&filter_trainer=Ann+Lee&sort=newest")
            as DeepLinkNavigationEvent.WorkoutTab.TabsNavigation
        assertEquals(WorkoutSubnavigationMenu.PROGRAMS, tabs.contentTabName)
        assertEquals(MipModality.TREADMILL, tabs.modalityName)
        assertEquals(mapOf(FilterKey.FILTER_TRAINER to "Ann+Lee"), tabs.filters)
        assertEquals(SortKey.NEWEST, tabs.sorting)
        // An unknown tab falls back to JUST_FOR_YOU, and a missing modality stays null.
        val fallback = open("jrny://workouts?tab=nope") as DeepLinkNavigationEvent.WorkoutTab.TabsNavigation
        assertEquals(WorkoutSubnavigationMenu.JUST_FOR_YOU, fallback.contentTabName)
        assertNull(fallback.modalityName)

        // past_workouts gives the same journal event under both the journal and the profile host.
        assertSame(DeepLinkNavigationEvent.JournalTab.PastWorkoutsEvent, open("jrny://journal/past_workouts"))
        assertSame(DeepLinkNavigationEvent.JournalTab.PastWorkoutsEvent, open("jrny://profile/past_workouts"))
        assertSame(DeepLinkNavigationEvent.ProfileTab.AppsAndServicesEvent, open("jrny://profile/apps_and_services"))
        assertSame(DeepLinkNavigationEvent.ProfileTab.AppleHealthEvent, open("jrny://profile/apps_and_services/apple_health"))
        assertSame(DeepLinkNavigationEvent.ProfileTab.SubscriptionEvent, open("jrny://profile/subscription"))
        assertSame(DeepLinkNavigationEvent.ProfileTab.FeedbackSupportEvent, open("jrny://profile/feedback_support"))
        // A bare profile host, a deeper path or an unknown host gives nothing.
        assertNull(open("jrny://profile"))
        assertNull(open("jrny://profile/subscription/apple_health"))
        assertNull(open("jrny://settings/subscription"))
    }
}
