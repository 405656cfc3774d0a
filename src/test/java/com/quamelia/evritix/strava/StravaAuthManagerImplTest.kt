/*
 * Checks the Strava authorization manager built by StravaModule, with a local server that plays
 * the token and deauthorize endpoints, plus doubles for the remote flag and app config. The
 * manager exchanges a code for tokens, stores them in the secure preferences tied to the session
 * store, refreshes with the stored refresh token when checking the connection, and deauthorizes
 * with the access token. The main-thread scheduler is replaced by trampoline for each test, so
 * blockingGet does not wait on the looper. Each request is recorded on the server, so the tests
 * can check which token was sent and whether a call was made at all.
 */
package com.quamelia.evritix.strava

import com.google.gson.Gson
import com.quamelia.evritix.AppParts
import com.quamelia.evritix.LocalServer
import com.quamelia.evritix.data.StravaConfig
import com.quamelia.evritix.data.enums.AppsAndServicesState
import com.quamelia.evritix.double
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.injection.module.ApiModule
import com.quamelia.evritix.injection.module.StravaModule
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.strava.model.StravaAuthData
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StravaAuthManagerImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val parts = AppParts(context)
    /** Strava's token and deauthorize endpoints: the code code-1, the refresh token rt-1 and (to deauthorize) the access token at-1 are good, anything else is refused. */
    private val server = LocalServer { r ->
        val good = when (r.form["grant_type"]) {
            // A request with no grant_type counts only as a deauthorize call to this path with
            // access token at-1.
            null -> r.path == "/api/v3/oauth/deauthorize" && r.form["access_token"] == "at-1"
            "authorization_code" -> r.form["code"] == "code-1" && r.form["client_secret"] == "secret-1"
            else -> r.form["refresh_token"] == "rt-1"
        }
        // Every accepted request gets the same token set, so a refresh keeps at-1 and rt-1.
        if (good) 200 to """{"access_token":"at-1","expires_in":21600,"expires_at":0,"refresh_token":"rt-1","token_type":"Bearer","athlete":{}}"""
        else 400 to """{"message":"Bad Request","errors":[{"resource":"RefreshToken","code":"invalid"}]}"""
    }
    /**
     * Read by the flag double on each call, so the connection check sees changes at once.
     */
    private var enabled = true
    private val module = StravaModule()
    private val preferences = module.provideStravaPreferencesRepository(module.provideSecurePreferencesRepository(context), parts.sessionStore)
    private val config = module.provideStravaConfigRepository(
        double<FirebaseConfigRepository>("isStravaEnabled" to { enabled }),
        double<AppConfigStorage>("getStravaConfig" to { StravaConfig("client-1", "secret-1", server.url("/api/v3/oauth/token")) })
    )
    private val manager = module.provideStravaAuthManager(
        context, config, preferences, module.provideStravaAuthRepository(ApiModule().providerStravaAuthApi(Gson()), config)
    )

    @Before
    fun mainThreadInline() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun stop() {
        // The handler is removed before the next test, and the server's port is released.
        RxAndroidPlugins.reset()
        server.close()
    }

    /** Connect: the code is exchanged, the tokens kept, and the connection check refreshes with the stored refresh token. */
    @Test
    fun aConnectedAccountStaysConnected() {
        // Called first so the exchange below has an authorization flow to match.
        manager.generateRequestAuthCodeUri()
        manager.processAuthResult(manager.exchangeAuthCodeToToken("code-1").blockingGet())
        assertTrue(manager.loadAuthData().isValid())

        // The connection check refreshes with the stored refresh token and keeps the result, which
        // is again at-1.
        assertEquals(AppsAndServicesState.CONNECTED, manager.checkConnected().blockingGet())
        assertEquals("rt-1", server.requests.last().form["refresh_token"])
        assertEquals("at-1", manager.loadAuthData().token)
    }

    /** Disconnect deauthorizes the stored session with its access token, the only token Strava takes there. */
    @Test
    fun disconnectDeauthorizesWithTheAccessToken() {
        // Set only for this test and cleared in finally even if an assertion fails.
        System.setProperty("evritix.strava.url", server.url(""))
        try {
            // An access token valid for another minute; the single() below shows no refresh
            // request came before the deauthorize call.
            preferences.saveAuthData(StravaAuthData("at-1", System.currentTimeMillis() + 60_000, "rt-1"))
            manager.revokeToken().blockingAwait()
            assertEquals("at-1", server.requests.single().form["access_token"])
        } finally {
            System.clearProperty("evritix.strava.url")
        }
    }

    /** Disabled and unlinked answer without a call; an expired session whose refresh is refused is cleared. */
    @Test
    fun disabledUnlinkedAndRefusedSessions() {
        // With nothing stored the result is NOT_CONNECTED, with the flag off it is DISABLED, and
        // neither case sends a request.
        assertEquals(AppsAndServicesState.NOT_CONNECTED, manager.checkConnected().blockingGet())
        enabled = false
        assertEquals(AppsAndServicesState.DISABLED, manager.checkConnected().blockingGet())
        assertTrue(server.requests.isEmpty())

        enabled = true
        // Expired a second ago, so the check tries rt-0, which the server refuses; the stored
        // session is then cleared.
        preferences.saveAuthData(StravaAuthData("at-0", System.currentTimeMillis() - 1_000, "rt-0"))
        assertEquals(AppsAndServicesState.NOT_CONNECTED, manager.checkConnected().blockingGet())
        assertTrue(manager.loadAuthData().isEmpty())
    }
}
