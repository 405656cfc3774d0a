package com.quamelia.evritix.managers

import android.media.MediaPlayer
import android.os.Looper
import backend.Backend
import com.google.gson.Gson
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.audio.AudioSource
import com.quamelia.evritix.data.AppConfig
import com.quamelia.evritix.data.CoachingScriptDownloadState
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.RegistrationUser
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.enums.AppWorkoutState
import com.quamelia.evritix.data.enums.AudioChannel
import com.quamelia.evritix.data.enums.TtsState
import com.quamelia.evritix.host.DefaultNetworkConnectivity
import com.quamelia.evritix.managers.coachingengine.CoachingEngine
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.provided
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.service.workoutData.IWorkoutDataService
import com.quamelia.evritix.viewModel
import com.quamelia.evritix.viewmodel.CompletedWorkout
import com.quamelia.evritix.viewmodel.WorkoutCompleteViewModel
import com.quamelia.evritix.viewmodel.WorkoutDetailViewModel
import com.quamelia.evritix.voicesupport.VoiceSupportManager
import io.reactivex.Completable
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.io.PrintStream
import java.net.URL
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import signin.SignInServer
import timber.log.Timber

/**
 * Coaching audio for a signed-in person, from the backend replacement: HAL's clip at the workout
 * complete trigger (ExoPlayer), a spoken prompt (TTS through MediaPlayer) and a coaching script's
 * prompts during a workout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DefaultNetworkConnectivity::class])
class HalCoachingAudioTest {
    companion object {
        private lateinit var backend: Backend

        /** As the start command does, before the app is created: online, on the backend replacement. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = Backend(File("stubs/backend")).start()
            System.setProperty("evritix.probe.host", "127.0.0.1")
            System.setProperty("evritix.probe.port", backend.port.toString())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            System.clearProperty("evritix.probe.host")
            System.clearProperty("evritix.probe.port")
            backend.close()
        }
    }

    private val app = RuntimeEnvironment.getApplication() as AppApplication
    private val pool = SignInServer()
    private val console = ByteArrayOutputStream()
    private val stdout = System.out
    private val settings = mapOf(
        "evritix.cognito.endpoint" to pool.endpoint, "evritix.cognito.poolId" to pool.poolId,
        "evritix.cognito.clientId" to pool.clientId, "evritix.cognito.clientSecret" to pool.clientSecret, "evritix.cognito.region" to pool.region,
    )

    /** As the splash and sign-up do: the served config, then an account confirmed with the mailed code. */
    @Before
    fun signUp() {
        System.setOut(PrintStream(object : OutputStream() { override fun write(b: Int) { stdout.write(b); console.write(b) } }, true))
        settings.forEach { (key, value) -> System.setProperty(key, value) }
        val config = app.provided<Gson>("providesGsonProvider")
            .fromJson(URL(backend.url + "/svc-mobile-config/einstein-android-prod.json").readText(), AppConfig::class.java)
        app.provided<AppConfigStorage>("providesAppConfigStorageProvider").saveAppConfig(config)
        app.provided<ApiWrapper>("providesApiManagerProvider").updateAppConfig(config)
        // As each screen does on resume: the app hears the device's network.
        val network: NetworkStateManager = app.provided("providesNetworkStateManagerProvider")
        network.registerNetworkCallback()
        settle { network.isInternetAvailable() }
        val account: UserSessionService = app.provided("providesUserSessionServiceProvider")
        account.initUserPool(config.cognitoConfig!!)
        account.register(RegistrationUser("Ann", "Lee", "ann@example.com", "false", "Secret-11", "1990-05-17", weight = 150.0)).await()
        val code = Regex("""\[sign-in] code for ann@example.com: (\d{6})""").find(console.toString())!!.groupValues[1]
        account.confirmUserAndLogin(code, "ann@example.com", "Secret-11").await()
    }

    @After
    fun stop() {
        System.setOut(stdout)
        settings.keys.forEach { System.clearProperty(it) }
        pool.close()
    }

    private fun Completable.await() {
        val call = test()
        repeat(3000) { if (!call.awaitTerminalEvent(10, TimeUnit.MILLISECONDS)) shadowOf(Looper.getMainLooper()).idle() }
        call.assertComplete()
    }

    /** Lets the app's clock run in steps of 100 ms until [done]. */
    private fun settle(done: () -> Boolean) {
        repeat(300) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }
        assertTrue(done())
    }

    @Test
    fun theCelebrationClipPlaysWhenTheWorkoutCompleteTitleEnds() {
        val hal: HalManager = app.provided("providesHalManagerProvider")
        val heard = mutableListOf<Any>()
        val end = hal.getEndOfWorkoutHalActions().test()
        settle { end.isTerminated }
        app.provided<IWorkoutDataService>("providesWorkoutDataServiceProvider")
            .supplyWorkoutData(WorkoutDetailViewModel(), CompletedWorkout(end.values().single()), null)
        val complete = app.viewModel<WorkoutCompleteViewModel>()
        val audio: AudioPlaybackManager = app.provided("providesAudioManagerProvider")
        audio.setStreamListener(object : AudioPlaybackManager.AudioListener {
            override fun onAudioStarted() { heard += "started" }
            override fun onAudioComplete(audioSource: AudioSource) { heard += audioSource }
        }, AudioChannel.SOUND_EFFECTS)

        complete.completeTitleAnimation()
        // The one-second clip plays through.
        settle { heard.size == 2 }
        assertEquals("started", heard[0])
        assertEquals(backend.url + "/media/coaching.wav", (heard[1] as AudioSource.Remote).url)
    }

    @Test
    fun aCoachingPromptIsSpoken() {
        val voice: VoiceSupportManager = app.provided("provideVoiceSupportManagerProvider")
        val states = voice.ttsState.test()
        voice.setVolume(1f)
        voice.playTextAsSpeech("Pick up the pace")
        settle { states.values().contains(TtsState.STARTED) }
        settle { states.values().contains(TtsState.STOPPED) }
        assertEquals(listOf(TtsState.STARTED, TtsState.STOPPED), states.values())
        assertFalse(console.toString().contains("/tts -> 403"))
    }

    @Test
    fun theScriptsPromptsAreFetchedBeforeTheWorkoutAndSpokenAtTheirOffsetsUntilPauseOrStop() {
        val engine: CoachingEngine = app.provided("providesCoachingEngineProvider")
        val voice: VoiceSupportManager = app.provided("provideVoiceSupportManagerProvider")
        val player: MediaPlayer = ReflectionHelpers.getField(voice, "player")
        // The app's own record of each prompt it plays (its log).
        val played = mutableListOf<String>()
        val log = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (message.startsWith("Handle prompt")) played += message.substringAfter("display text: ")
            }
        }
        val download = engine.downloadCoachingScript("tread-program-intervals").test()
        settle { CoachingScriptDownloadState.DownloadingComplete in download.values() }
        // The prompts before the required offset (42 s) are synthesized before the workout may begin.
        assertTrue(console.toString().contains("tts \"Welcome to Sixteen Minute Intervals. Let's start with an easy warm up.\""))
        assertTrue(console.toString().contains("tts \"Find a comfortable pace and relax your shoulders.\""))
        assertTrue(engine.isReadyToCoach)

        // As WorkoutManager does for a coached workout: one engine sample a second.
        engine.configureCoachingEngine(MipModality.TREADMILL)
        engine.enableCoaching(true)
        engine.setVolume(1f)
        val states = voice.ttsState.test()
        Timber.plant(log)
        try {
            for (second in 0..20) {
                engine.advanceEngineData(WorkoutEngineData().apply { elapsedWorkoutTime = second })
                if (second == 0) {
                    settle { TtsState.STARTED in states.values() }
                    engine.handleWorkoutStateChange(AppWorkoutState.NLS_WORKOUT_PAUSED)
                    assertFalse(player.isPlaying)
                    // In the prompt's place, the pause cue (a raw resource) plays through.
                    settle { states.values().drop(1).firstOrNull() == TtsState.STARTED && states.values().last() == TtsState.STOPPED }
                }
                if (second == 19) assertEquals(listOf("Welcome to Sixteen Minute Intervals. Let's start with an easy warm up."), played)
            }
            assertEquals("Find a comfortable pace and relax your shoulders.", played.last())
            settle { player.isPlaying }
            // The workout's stop clears the engine.
            engine.clear()
            assertFalse(player.isPlaying)
        } finally {
            Timber.uproot(log)
        }
    }
}
