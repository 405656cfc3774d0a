/*
 * Runs the app's radio on Robolectric against a local backend stub. It checks that RadioManager,
 * configured from the served app config, lists the stations and then plays, skips, pauses and
 * resumes tracks. The backend and its system properties are set up once for the class and torn
 * down after it. Each step drives the main looper, sometimes for a set duration, and then reads
 * the manager's playerState values.
 */
package com.quamelia.evritix.managers.music.players.radio

import android.os.Looper
import backend.Backend
import com.google.gson.Gson
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.data.AppConfig
import com.quamelia.evritix.managers.music.states.enums.PlaybackState
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.provided
import java.io.File
import java.net.URL
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The radio: with the Feed.fm credentials of the served config, it lists the stations and plays one. */
@RunWith(RobolectricTestRunner::class)
class RadioManagerTest {
    companion object {
        /**
         * One backend serves every test in the class; it starts in startBackend and closes in
         * stopBackend.
         */
        private lateinit var server: Backend
        /**
         * These system properties point the Feed.fm stub at its stations file and give the Cognito
         * settings their values.
         */
        private val settings = mapOf(
            "evritix.feedfm.stations" to File("stubs/fm/feed/android/playersdk/stations.json").absolutePath,
            "evritix.cognito.poolId" to "us-west-2_local", "evritix.cognito.clientId" to "client",
            "evritix.cognito.clientSecret" to "secret", "evritix.cognito.region" to "us-west-2",
        )

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The properties are set before the backend starts.
            settings.forEach { (key, value) -> System.setProperty(key, value) }
            server = Backend(File("stubs/backend")).start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // Clearing the properties keeps them from leaking into later test classes in the same
            // JVM.
            settings.keys.forEach { System.clearProperty(it) }
            server.close()
        }
    }

    /**
     * The app's provided accessor gives the test the dependency graph's singletons by provider
     * name.
     */
    private val app = RuntimeEnvironment.getApplication() as AppApplication

    @Test
    fun theRadioListsItsStationsAndPlaysOne() {
        // The progress is checked against the clock: a frame that another thread asks for (such as
        // the frame sampler of a video player that an earlier test left running) then waits for the
        // clock instead of moving it.
        ShadowChoreographer.setPaused(true)
        // The config is fetched from the local backend and saved into storage before the radio is
        // configured.
        val config = URL(server.url + "/svc-mobile-config/einstein-android-prod.json").readText()
        app.provided<AppConfigStorage>("providesAppConfigStorageProvider")
            .saveAppConfig(app.provided<Gson>("providesGsonProvider").fromJson(config, AppConfig::class.java))
        val radio: RadioManager = app.provided("providesRadioManagerProvider")
        val state = radio.playerState
        radio.configureFeedFM()
        // Idling the main looper runs the work that configureFeedFM posted, so the playlists are
        // filled before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The test expects these three station names, in this order.
        assertEquals(listOf("Tempo Run", "Easy Spin", "Power Hour"), state.playlists.value!!.map { it!!.name })

        // Selecting the second station with true is expected to start playback.
        radio.selectPlaylist(state.playlists.value!![1]!!, true)
        // Advancing the clock by two seconds should leave the first track at 2 s elapsed out of
        // its 5 s duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(PlaybackState.PLAYING, state.musicState.value)
        assertEquals("Lakeside - Low Gear", state.currentTrack.value!!.songName)
        assertEquals(2f, state.playbackProgress.value!!.elapsedTime, 0.01f)
        assertEquals(5f, state.playbackProgress.value!!.duration, 0.01f)

        radio.nextTrack()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Tailwind - Low Gear", state.currentTrack.value!!.songName)
        radio.pause()
        // Ten seconds pass while paused, well past the first track's 5 s, yet the state and track
        // must not change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(PlaybackState.PAUSED, state.musicState.value)
        assertEquals("Tailwind - Low Gear", state.currentTrack.value!!.songName)
        radio.play()
        // The test expects six seconds of play to end Tailwind and start Lakeside again, which has
        // then played under two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals("Lakeside - Low Gear", state.currentTrack.value!!.songName)
        assertTrue(state.playbackProgress.value!!.elapsedTime < 2f)
    }
}
