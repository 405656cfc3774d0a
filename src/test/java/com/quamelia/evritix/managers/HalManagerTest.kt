/*
 * Builds a HalManager by hand from AppParts, a real CacheManager and AudioPlaybackManager, and
 * doubles whose calls the tests inspect. The ApiWrapper double logs each product and trigger pair
 * into asked and answers with whatever actions holds; the content manager double counts refreshes.
 * Tests reassign actions before a call to steer what HAL receives, then check the trigger sent and
 * the result objects. The remaining tests attach HAL to a RelativeLayout and step the main looper
 * with Robolectric's shadow, watching ring views for the pulse animation and the app's Timber log
 * for each clip played across pauses and queue clears.
 */
package com.quamelia.evritix.managers

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.danikula.videocache.HttpProxyCacheServer
import com.quamelia.evritix.R
import com.quamelia.evritix.AppParts
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.audio.AudioSource
import com.quamelia.evritix.data.HalAction
import com.quamelia.evritix.data.HalActionData
import com.quamelia.evritix.data.enums.HalActionId
import com.quamelia.evritix.data.enums.HalActionType
import com.quamelia.evritix.data.enums.HalPostWorkoutScreen
import com.quamelia.evritix.data.enums.HalTriggerType
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.WorkoutProgramId
import com.quamelia.evritix.double
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.coachingengine.CoachingEngine
import com.quamelia.evritix.managers.content.JrnyContentManager
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.ui.view.components.PulseCircle
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class HalManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val parts = AppParts(context)
    /**
     * Each API call appends its first two arguments, the product and the trigger, in call order;
     * tests read either the whole list or its last entry.
     */
    private val asked = mutableListOf<Pair<Any?, Any?>>()
    /**
     * Both lambdas read this variable on every call, so reassigning it changes the answer for all
     * later calls.
     */
    private var actions: Single<List<HalAction>> = Single.just(emptyList())
    private var contentRefreshes = 0
    /**
     * Both HAL endpoints share one answer and one log, so a single variable steers the begin,
     * complete and journal triggers alike.
     */
    private val api = double<ApiWrapper>(
        "getHalActions" to { a -> asked += a[0] to a[1]; actions },
        "getCoachingSnippetsOrActions" to { a -> asked += a[0] to a[1]; actions }
    )
    private val console = double<ConsoleConnectionWrapper>()
    private val hal = HalManager(
        api, parts.machine, CacheManager(api, context, HttpProxyCacheServer.Builder(context).build(), parts.settingsManager),
        AudioPlaybackManager(context, parts.settingsManager, LauncherBroadcastManager(context, console, parts.settingsManager), double<CoachingEngine>(), parts.buildUtils),
        context, console, parts.sessionStore,
        double<JrnyContentManager>("workoutUploadedRefresh" to { contentRefreshes++; null }),
        double<PickerBarDataStore>("getActiveProductId" to { ProductId.NLS_C9_CONSOLE }),
        double<FirebaseConfigRepository>("getShowStrengthMotionTracking" to { true })
    )

    /**
     * Only the id and type vary. The other fields are fixed, and the data is null throughout apart
     * from one zero, so the manager's choices can depend only on id and type.
     */
    private fun action(id: String, type: HalActionType) = HalAction(
        id, type.toString(), 1, null,
        HalActionData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null)
    )

    /** The end of a workout asks HAL with the active product for its complete trigger, and the actions pick the next screen. */
    @Test
    fun theWorkoutCompleteActionsPickTheNextScreen() {
        val nps = action(HalActionId.ACTION_FEEDBACK_NPS.toString(), HalActionType.ACTION_TYPE_FEEDBACK)
        val rating = action("ACTION_RATE", HalActionType.ACTION_TYPE_WORKOUT_RATING)
        actions = Single.just(listOf(nps, rating, action("ACTION_REVIEW", HalActionType.ACTION_TYPE_APP_REVIEW)))

        val end = hal.getEndOfWorkoutHalActions().blockingGet()

        assertEquals(listOf<Pair<Any?, Any?>>(ProductId.NLS_C9_CONSOLE.toString() to HalTriggerType.TRIGGER_WORKOUT_COMPLETE), asked)
        // NPS feedback selects the FEEDBACK_NPS screen and the APP_REVIEW action turns on the
        // review prompt. The rating and feedback actions come back as the very instances supplied.
        assertEquals(HalPostWorkoutScreen.FEEDBACK_NPS, end.postWorkoutScreen)
        assertTrue(end.showAppReviewPrompt)
        assertSame(rating, end.workoutContentRatingAction)
        assertSame(nps, end.workoutContentFeedbackAction)
        assertEquals(1, contentRefreshes)
    }

    /** Other feedback leads to the summary; the journal asks for biometric consent only on its action; a failed begin fetch is no actions. */
    @Test
    fun summaryJournalAndBeginTriggers() {
        // Feedback with any other id leads to WORKOUT_SUMMARY, and with no APP_REVIEW action the
        // review prompt stays off.
        actions = Single.just(listOf(action("ACTION_FEEDBACK_OTHER", HalActionType.ACTION_TYPE_FEEDBACK)))
        val end = hal.getEndOfWorkoutHalActions().blockingGet()
        assertEquals(HalPostWorkoutScreen.WORKOUT_SUMMARY, end.postWorkoutScreen)
        assertFalse(end.showAppReviewPrompt)

        // actions still holds the other-feedback list here, so the journal result must not ask for
        // consent; only the consent request action below turns it on.
        assertFalse(hal.getJournalHalActions().blockingGet().showBiometricConsent)
        // Borrows a helper action's data so this action differs only in id and type.
        actions = Single.just(listOf(HalAction("ACTION_BIOMETRIC_CONSENT_REQUEST", "ACTION_TYPE_BIOMETRIC_CONSENT", 1, null, action("", HalActionType.ACTION_TYPE_FEEDBACK).data)))
        assertTrue(hal.getJournalHalActions().blockingGet().showBiometricConsent)
        assertEquals(HalTriggerType.TRIGGER_JOURNAL, asked.last().second)

        actions = Single.just(listOf(action(HalActionId.ACTION_PROMPT_ENTERTAINMENT_OPTIONS.toString(), HalActionType.ACTION_TYPE_AUDIO_FILE)))
        hal.getHalCoachingSnippetsOrActions(WorkoutProgramId.values().first(), ProductId.NLS_C9_CONSOLE).blockingGet()
        // The begin fetch must record the product by name with TRIGGER_WORKOUT_BEGIN, and keep the
        // entertainment prompt action as halEntertainmentSnippet.
        assertEquals(ProductId.NLS_C9_CONSOLE.name to HalTriggerType.TRIGGER_WORKOUT_BEGIN, asked.last())
        assertEquals(HalActionId.ACTION_PROMPT_ENTERTAINMENT_OPTIONS.toString(), hal.halEntertainmentSnippet?.id)
        // A network error must come back as an empty list rather than an error, leaving no BYOD
        // treadmill instructions stored.
        actions = Single.error(IOException("offline"))
        assertEquals(emptyList<HalAction>(), hal.getHalCoachingSnippetsOrActions(WorkoutProgramId.values().first(), ProductId.NLS_C9_CONSOLE).blockingGet())
        assertNull(hal.halStartingInstructionsByodTreadmill)
    }

    /** While coaching audio plays, HAL's rings pulse, each centred on one of its static circles (the workout screen's HAL in the app bar). */
    @Test
    fun coachingAudioPulsesRingsOverTheStaticCircles() {
        val container = RelativeLayout(context)
        // The waiting animation is turned off, so the only animation started is the coaching
        // pulse.
        hal.attachContainer(container, HalPosition.APPBAR, playInitialWaitingAnimation = false)
        val circles = container.findViewById<ConstraintLayout>(R.id.static_circles)
        val staticCircleIds = listOf(R.id.circle_1, R.id.circle_2, R.id.circle_3, R.id.circle_4, R.id.circle_5)
        val rings = mutableListOf<View>()
        // The hierarchy listener captures every PulseCircle as it is added, so rings removed again
        // before the end are still counted.
        circles.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) { if (child is PulseCircle) rings += child }
            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
        val errors = mutableListOf<Throwable>()
        val appHandler = RxJavaPlugins.getErrorHandler()
        // Rx errors that reach the plugin handler would not fail the test on their own. They are
        // collected instead, the app's handler is restored in finally, and the list must be empty.
        RxJavaPlugins.setErrorHandler { errors += it }
        try {
            hal.animateCoachingAudio()
            // Fifty 100 ms steps give the pulse about five seconds of main-looper time, with a 20
            // ms real sleep between steps.
            repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
            hal.stopAnimatingCoachingAudio()
        } finally {
            RxJavaPlugins.setErrorHandler(appHandler)
        }
        assertEquals(emptyList<Throwable>(), errors)
        assertTrue(rings.isNotEmpty())
        // A ring's startToStart must name one of the five static circles, which anchors it to that
        // circle.
        assertTrue(rings.all { (it.layoutParams as ConstraintLayout.LayoutParams).startToStart in staticCircleIds })
    }

    /** Lets the app's clock run, its animations and HAL's delays included. */
    private fun runFor(seconds: Int) = repeat(seconds * 10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

    /** The clips HAL plays, from the app's own log. */
    private val played = mutableListOf<String>()
    private val log = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Play audio list messages are skipped so only single clip starts are recorded. The
            // prefix is removed to leave the URL.
            if (message.startsWith("Play audio ") && !message.startsWith("Play audio list")) played += message.removePrefix("Play audio ")
        }
    }

    /** HAL (in the workout screen's app bar) speaks a list of two clips: the first plays once the intro animation ends, and it ends. */
    private fun firstOfTwoClipsEnds() {
        hal.attachContainer(RelativeLayout(context), HalPosition.APPBAR, playInitialWaitingAnimation = false)
        hal.permissionsHandler = double<PermissionsHandlerMixin>()
        hal.playAudioList(listOf("http://127.0.0.1/first.wav", "http://127.0.0.1/second.wav"))
        // As the intro animation's end reports to HAL's listener.
        hal.onAnimationComplete()
        runFor(3)
        assertEquals(listOf("http://127.0.0.1/first.wav"), played)
        // As the audio stream reports the clip's end.
        hal.onAudioComplete(AudioSource.Remote("http://127.0.0.1/first.wav"))
    }

    /** Audio paused (as a paused workout does) while the next clip is due: HAL stays silent until audio is allowed again. */
    @Test
    fun theNextClipWaitsWhileAudioIsPaused() {
        Timber.plant(log)
        try {
            firstOfTwoClipsEnds()
            // Pausing right after the first clip ends holds the second clip back. allowResumeAudio
            // alone must then release it, with no new playAudioList.
            hal.pauseAudio(true)
            runFor(3)
            assertEquals(listOf("http://127.0.0.1/first.wav"), played)
            hal.allowResumeAudio(true)
            runFor(3)
            assertEquals(listOf("http://127.0.0.1/first.wav", "http://127.0.0.1/second.wav"), played)
        } finally {
            Timber.uproot(log)
        }
    }

    /** The queue cleared between two chained clips (as a workout's start does): the list queued next still plays. */
    @Test
    fun aListQueuedAfterTheQueueWasClearedMidChainPlays() {
        Timber.plant(log)
        try {
            firstOfTwoClipsEnds()
            // Speech is stopped and the queue emptied while the second clip is due. The second
            // clip must never play, and the chain it belonged to must not block the list queued
            // next.
            hal.stopHalSpeaking()
            hal.clearAudioQueue()
            runFor(3)
            hal.playAudioList(listOf("http://127.0.0.1/third.wav"))
            // As with the first list, the new clip waits for the intro animation's end.
            hal.onAnimationComplete()
            runFor(3)
            assertEquals(listOf("http://127.0.0.1/first.wav", "http://127.0.0.1/third.wav"), played)
        } finally {
            Timber.uproot(log)
        }
    }
}
