/*
 * Checks the Spotify authorization manager built by SpotifyModule, with a local token server and
 * Firebase and app-config doubles. The manager creates a PKCE verifier and state for each
 * authorize link, sends that verifier when it exchanges a code, and stores the returned tokens in
 * the secure preferences tied to the session store. A refresh token then gets a new access token.
 * Refused or out-of-order exchanges must leave no stored data, and checkSpotifyState combines the
 * remote flag with whether the Spotify app is installed.
 */
package com.quamelia.evritix.spotify

import android.net.Uri
import android.util.Base64
import com.google.gson.Gson
import com.quamelia.evritix.AppParts
import com.quamelia.evritix.LocalServer
import com.quamelia.evritix.data.SpotifyConfig
import com.quamelia.evritix.double
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.injection.module.ApiModule
import com.quamelia.evritix.injection.module.SpotifyModule
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.spotify.model.SpotifyState
import java.security.MessageDigest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class SpotifyAuthTest {
    private val context = RuntimeEnvironment.getApplication()
    private val parts = AppParts(context)
    /**
     * Worked pairs: code-1 is exchanged for at-1, and the refresh token rt-1 gets at-2; anything
     * else gets a 400.
     */
    private val issued = mutableMapOf("code-1" to "at-1", "rt-1" to "at-2")
    /** Spotify's token endpoint for a public PKCE client: a known code or refresh token gets a token set. */
    private val server = LocalServer { r ->
        val grant = if (r.form["grant_type"] == "authorization_code") r.form["code"] else r.form["refresh_token"]
        // Every success returns refresh token rt-1, so a refresh after the first exchange leads to
        // at-2.
        issued[grant]?.let { 200 to """{"access_token":"$it","token_type":"Bearer","scope":"","expires_in":3600,"refresh_token":"rt-1"}""" }
            ?: (400 to """{"error":"invalid_grant"}""")
    }
    /**
     * Read by the double on each call, so changing it later changes the remote flag without
     * rebuilding anything.
     */
    private var spotifyEnabled = true
    private val module = SpotifyModule()
    private val preferences = module.provideSpotifyPreferencesRepository(module.provideSecurePreferencesRepository(context), parts.sessionStore)
    /**
     * App config points the token endpoint at the local server under client id client-1.
     */
    private val config = module.provideSpotifyConfigRepository(
        context, preferences, double<FirebaseConfigRepository>("isSpotifyEnabled" to { spotifyEnabled }),
        double<AppConfigStorage>("getSpotifyConfig" to { SpotifyConfig("client-1", server.url("/api/token")) }), parts.buildUtils
    )
    private val manager = module.provideSpotifyAuthManager(
        context, config, preferences, module.provideSpotifyAuthRepository(ApiModule().providerSpotifyAuthApi(Gson()), config)
    )

    @After
    fun stop() = server.close()

    /** The authorize link carries the S256 challenge of the verifier that the code exchange then sends; the tokens are kept. */
    @Test
    fun theCodeIsExchangedWithTheVerifierOfTheChallengeAndTheTokensKept() {
        // Must come first: this call creates the verifier that the exchange below sends.
        val authorize = manager.generateRequestAuthCodeUri()
        manager.processAuthResult(manager.exchangeAuthCodeToToken("code-1").blockingGet())

        // single() also proves the exchange made exactly one request.
        val exchange = server.requests.single().form
        assertEquals("authorization_code", exchange["grant_type"])
        assertEquals("client-1", exchange["client_id"])
        assertEquals(authorize.getQueryParameter("redirect_uri"), exchange["redirect_uri"])
        assertEquals("S256", authorize.getQueryParameter("code_challenge_method"))
        // The S256 rule: the challenge is the unpadded URL-safe Base64 of SHA-256 over the
        // verifier's bytes.
        val digest = MessageDigest.getInstance("SHA-256").digest(exchange.getValue("code_verifier").toByteArray())
        assertEquals(Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING), authorize.getQueryParameter("code_challenge"))
        assertEquals("at-1", manager.loadAuthData().token)
        assertTrue(manager.loadAuthData().isValid)

        // The refresh uses the stored refresh token rt-1, which the server answers with at-2.
        manager.refreshTokens().blockingGet()
        assertEquals("rt-1", server.requests.last().form["refresh_token"])
        assertEquals("at-2", manager.loadAuthData().token)
    }

    /** No exchange before a flow starts, each flow has its own challenge, a refused code keeps nothing; then the state checks in order. */
    @Test
    fun refusedAndOutOfOrderExchangesKeepNothing() {
        // Before any authorize link exists, there is no verifier, so the call throws at once
        // rather than through the Single.
        assertThrows(IllegalStateException::class.java) { manager.exchangeAuthCodeToToken("code-1") }
        val first = manager.generateRequestAuthCodeUri()
        val second = manager.generateRequestAuthCodeUri()
        // Each link gets a new challenge and state, so a later link's values replace those of an
        // earlier one.
        assertTrue(first.getQueryParameter("code_challenge") != second.getQueryParameter("code_challenge"))
        assertTrue(first.getQueryParameter("state") != second.getQueryParameter("state"))
        // The 400 for an unknown code surfaces as Retrofit's HttpException, and nothing is stored.
        assertThrows(HttpException::class.java) { manager.exchangeAuthCodeToToken("stolen").blockingGet() }
        assertTrue(manager.loadAuthData().isExpired)

        // Integration on (remote flag and this build), but the Spotify app is not installed here.
        assertEquals(SpotifyState.SPOTIFY_APP_NOT_INSTALLED, manager.checkSpotifyState())
        spotifyEnabled = false
        // With the remote flag off, the result is disabled, whatever else holds.
        assertEquals(SpotifyState.INTEGRATION_DISABLED, manager.checkSpotifyState())
    }
}
