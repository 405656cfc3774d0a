/*
 * Plays Spotify in the app against a local PartnersServer, using the player manager and the other
 * Spotify objects from the application's own graph. The server starts once per class and its URL
 * is set as a system property before the application builds the Web API client. Connecting fails
 * until the Spotify app is installed and authorization is finished through the browse helper.
 * After that, a playlist from the account plays, its tracks advance on request and when one ends,
 * and pausing is reported back. settle drives the main looper until a condition holds, and
 * reported reads the player's last state through reflection.
 */
package com.quamelia.evritix.spotify

import android.net.Uri
import android.os.Looper
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.data.AppConfig
import com.quamelia.evritix.data.SpotifyConfig
import com.quamelia.evritix.host.PartnerApps
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.provided
import com.quamelia.evritix.spotify.pagging.SpotifyPlaylistsMapperImpl
import com.spotify.protocol.types.PlayerState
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
import partners.PartnersServer

/** Spotify: once the person has authorized the app, the Spotify app connects and plays a playlist of the account. */
@RunWith(RobolectricTestRunner::class)
class SpotifyPlayerManagerImplTest {
    companion object {
        private lateinit var partners: PartnersServer

        /** Before the application: its graph builds the Web API client on the setting. */
        @JvmStatic
        @BeforeClass
        fun startPartners() {
            partners = PartnersServer()
            System.setProperty("evritix.spotify.url", partners.url())
        }

        @JvmStatic
        @AfterClass
        fun stopPartners() {
            // Cleared after the whole class so the setting does not leak into other test classes.
            System.clearProperty("evritix.spotify.url")
            partners.close()
        }
    }

    private val app = RuntimeEnvironment.getApplication() as AppApplication
    private val player: SpotifyPlayerManager = app.provided("provideSpotifyPlayerManagerProvider")

    private fun settle(done: () -> Boolean) {
        // Up to 500 rounds, each idling the main looper and then sleeping 10 ms, about 5 seconds;
        // the final assert fails the test if the condition never held.
        repeat(500) { if (!done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertTrue(done())
    }

    /** The state the Spotify app last reported to the player manager. */
    private val reported: PlayerState?
        get() = player.javaClass.getDeclaredField("internalState").apply { isAccessible = true }.get(player) as PlayerState?

    /** The player's playlist list, which the music screen shows, is there from the start. */
    @Test
    fun thePlaylistListReachesThePlayerState() {
        // The playlist list must be filled without any authorization.
        settle { player.playerState.playlists.value != null }
    }

    @Test
    fun theSpotifyAppPlaysAPlaylistOfTheAccount() {
        // The saved Spotify client id must match the one PartnersServer knows.
        app.provided<AppConfigStorage>("providesAppConfigStorageProvider")
            .saveAppConfig(AppConfig().apply { spotify = SpotifyConfig(PartnersServer.SPOTIFY_CLIENT_ID) })
        val auth: SpotifyAuthManager = app.provided("provideSpotifyAuthManagerProvider")
        val connect = player.connectPlayer().test()
        settle { connect.isTerminated }
        // With no Spotify app installed, connecting ends in an error.
        connect.assertError(Throwable::class.java) // no Spotify app yet

        PartnerApps.installSpotify(app)
        // browse follows the authorize link and returns the redirect, whose code query parameter
        // is the one to exchange.
        val redirect = Uri.parse(PartnerApps.browse(auth.generateRequestAuthCodeUri().toString()))
        auth.processAuthResult(auth.exchangeAuthCodeToToken(redirect.getQueryParameter("code")!!).blockingGet())
        // The first page of up to 20 playlists, starting at offset 0.
        val playlists = app.provided<SpotifyPlaylistRepository>("provideSpotifyPlaylistRepositoryProvider").getPlaylists(0, 20).blockingGet()
        assertEquals(listOf("Warm-up Mix", "Steady Tempo"), playlists.map { it.name })

        val connected = player.connectPlayer().test()
        settle { connected.isTerminated }
        connected.assertComplete()
        player.selectPlaylist(SpotifyPlaylistsMapperImpl().map(playlists).first(), true)
        // Playing starts asynchronously, so the first track is awaited through the reported state.
        settle { reported?.track != null }
        assertEquals("Slow Start", reported!!.track!!.name)

        player.nextTrack()
        settle { reported!!.track!!.name == "Loosen Up" }
        // Moving the looper clock on by the current track's duration ends it, and the next track
        // starts: Loosen Up gives way to First Mile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(reported!!.track!!.duration))
        assertEquals("First Mile", reported!!.track!!.name)
        player.pause()
        // The pause shows up only once the Spotify app reports back.
        settle { reported!!.isPaused }
    }
}
