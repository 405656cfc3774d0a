/*
 * Drives an OkHttp client built from ApiModule's Fitbit interceptor and authenticator against a
 * LocalServer that answers both the token endpoint and the Web API. The interceptor adds the
 * stored bearer. A 401 makes the authenticator post a refresh_token grant to the token URL taken
 * from the config, and the expected outcome is that the new set is saved and the call resent. The
 * two tests cover a refresh that succeeds and one the endpoint refuses, checking the recorded
 * requests and what the token store holds afterwards.
 */
package com.quamelia.evritix.sync_apps.fitbit.api.authenticator

import com.google.gson.Gson
import com.quamelia.evritix.AppParts
import com.quamelia.evritix.LocalServer
import com.quamelia.evritix.data.FitbitConfig
import com.quamelia.evritix.double
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.fitbit.model.FitbitAuthData
import com.quamelia.evritix.injection.module.ApiModule
import com.quamelia.evritix.injection.module.FitbitModule
import com.quamelia.evritix.managers.storage.AppConfigStorage
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FitbitTokenAuthenticatorTest {
    private val context = RuntimeEnvironment.getApplication()
    private val parts = AppParts(context)
    /** Fitbit's token endpoint (the refresh token rt-1 is good) and its Web API (only the bearer token at-2 is). */
    private val server = LocalServer { r ->
        when {
            // Only the refresh token rt-1 is accepted. Any other token request, including one
            // carrying rt-0, gets 400 with invalid_grant.
            r.path == "/oauth2/token" && r.form["grant_type"] == "refresh_token" && r.form["refresh_token"] == "rt-1" ->
                200 to """{"access_token":"at-2","expires_in":28800,"refresh_token":"rt-2","token_type":"Bearer","user_id":"F1"}"""
            r.path == "/oauth2/token" -> 400 to """{"errors":[{"errorType":"invalid_grant"}]}"""
            // This branch is checked after the token branches, so an API call succeeds only with
            // the refreshed bearer at-2, and at-1 falls through to the 401.
            r.authorization == "Bearer at-2" -> 201 to """{"activityLog":{}}"""
            else -> 401 to """{"errors":[{"errorType":"expired_token"}]}"""
        }
    }
    private val module = FitbitModule()
    private val tokens = module.provideFitbitPreferencesRepository(module.provideSecurePreferencesRepository(context), parts.sessionStore)
    private val config = module.provideFitbitConfigRepository(
        parts.settingsManager, double<FirebaseConfigRepository>(), tokens,
        double<AppConfigStorage>("getFitbitConfig" to { FitbitConfig("client-1", server.url("/oauth2/token")) })
    )
    /** The Fitbit sync client as ApiModule builds it: the token interceptor, then the authenticator on a 401. */
    private val client = ApiModule().let { api ->
        OkHttpClient.Builder()
            .addInterceptor(api.provideFitbitTokenInterceptor(tokens))
            .authenticator(api.provideFitbitAuthenticator(config, tokens, api.providerFitbitAuthApi(Gson())))
            .build()
    }

    private fun logActivity() =
        client.newCall(Request.Builder().url(server.url("/1/user/-/activities.json")).post("".toRequestBody()).build()).execute()

    @After
    fun stop() = server.close()

    /** An expired token gets a 401; the authenticator refreshes it, stores the new set and resends with the new bearer. */
    @Test
    fun anExpiredTokenIsRefreshedAndTheCallResent() {
        tokens.saveAuthData(FitbitAuthData("at-1", System.currentTimeMillis() - 1_000, "rt-1", "F1"))
        assertTrue(tokens.loadAuthData().isExpired())

        logActivity().use { assertEquals(201, it.code) }

        // Three requests in order: the API call with at-1, which gets the 401; the refresh post,
        // which carries no Authorization header; and the resend with at-2.
        assertEquals(listOf("Bearer at-1", null, "Bearer at-2"), server.requests.map { it.authorization })
        val refreshed = tokens.loadAuthData()
        assertEquals("at-2" to "rt-2", refreshed.token to refreshed.refreshToken)
        // With expires_in of 28800, the stored set must read as both unexpired and valid.
        assertFalse(refreshed.isExpired())
        assertTrue(refreshed.isValid())
    }

    /** A refused refresh fails the call and leaves the stored tokens as they were. */
    @Test
    fun aRefusedRefreshFailsTheCallAndKeepsTheTokens() {
        val stale = FitbitAuthData("at-1", System.currentTimeMillis() - 1_000, "rt-0", "F1")
        tokens.saveAuthData(stale)

        // Any Throwable passes, since only that the call fails is checked, not the exception's
        // type.
        assertThrows(Throwable::class.java) { logActivity().close() }

        // The last recorded request is the refused refresh, which carried the stored rt-0.
        assertEquals("rt-0", server.requests.last().form["refresh_token"])
        // assertEquals relies on FitbitAuthData's equals, so the stored set must match the stale
        // one, including its past expiry.
        assertEquals(stale, tokens.loadAuthData())
    }
}
