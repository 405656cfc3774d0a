/*
 * Drives a Spotify sign-in using PKCE. generateRequestAuthCodeUri creates a random state and a
 * code verifier pair, records them, and builds the authorize URI. exchangeAuthCodeToToken then
 * looks up the verifier for the most recent state and trades the returned code for tokens. Results
 * are stored through processAuthResult, which refreshTokens also runs on success, and
 * checkSpotifyState reads the stored data to decide whether authorization is needed. The two flow
 * calls must be made in that order on the same instance, since the state is held only in memory.
 */
package com.quamelia.evritix.spotify.impl

import android.content.Context
import android.net.Uri

import com.quamelia.evritix.spotify.SpotifyAuthManager
import com.quamelia.evritix.spotify.SpotifyAuthRepository
import com.quamelia.evritix.spotify.SpotifyConfigRepository
import com.quamelia.evritix.spotify.SpotifyPreferencesRepository
import com.quamelia.evritix.spotify.model.CodeVerificationData
import com.quamelia.evritix.spotify.model.SpotifyAuthData
import com.quamelia.evritix.spotify.model.SpotifyAuthResult
import com.quamelia.evritix.spotify.model.SpotifyState
import com.quamelia.evritix.util.buildCodeVerificationData
import com.spotify.sdk.android.auth.AuthorizationClient
import com.spotify.sdk.android.auth.AuthorizationRequest
import com.spotify.sdk.android.auth.AuthorizationResponse

import io.reactivex.Single

import java.util.UUID

internal class SpotifyAuthManagerImpl(
    private val appContext: Context,
    private val spotifyConfigRepository: SpotifyConfigRepository,
    private val spotifyPreferencesRepository: SpotifyPreferencesRepository,
    private val spotifyAuthRepository: SpotifyAuthRepository
) : SpotifyAuthManager {
    /** Map of code verifiers keyed by state parameter from the start of the flow **/
    private val stateCodesMap = LinkedHashMap<String, CodeVerificationData>()

    /** Created for every auth exchange */
    private var activeState: String? = null

    /**
     * Builds a request for the Spotify SDK's own authorization screen that asks for a token
     * directly. setShowDialog(true) shows the consent dialog even if the user approved before.
     */
    override fun buildAuthRequest(): AuthorizationRequest =
        AuthorizationRequest.Builder(
            spotifyConfigRepository.clientId,
            AuthorizationResponse.Type.TOKEN,
            "jrny://callback"
        )
            .setScopes(SpotifyAuthRepository.AUTH_SCOPES)
            .setShowDialog(true)
            .build()

    override fun clearPreviousSessions() {
        AuthorizationClient.clearCookies(appContext)
    }

    override fun generateRequestAuthCodeUri(): Uri {
        // Each call makes a new state and replaces activeState, so the exchange uses the verifier
        // from the latest URI.
        val state = UUID.randomUUID().toString()
        val codeVerificationData = buildCodeVerificationData()

        stateCodesMap[state] = codeVerificationData
        activeState = state

        // The base URL comes from the evritix.spotify.url system property when it is set,
        // otherwise from the public accounts host. Only the challenge is sent and the verifier
        // stays local; S256 declares the SHA-256 based PKCE transform.
        return Uri.parse(System.getProperty("evritix.spotify.url", "https://accounts.spotify.com") + "/authorize").buildUpon()
            .appendQueryParameter("client_id", spotifyConfigRepository.clientId)
            .appendQueryParameter("code_challenge", codeVerificationData.codeChallenge)
            .appendQueryParameter("state", state)
            .appendQueryParameter("scope", SpotifyAuthRepository.AUTH_SCOPES.joinToString(","))
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("redirect_uri", "jrny://callback")
            .appendQueryParameter("code_challenge_method", "S256")
            .build()
    }

    override fun exchangeAuthCodeToToken(code: String): Single<SpotifyAuthResult> {
        // Throws IllegalStateException if no URI has been generated on this instance yet.
        val state = this.activeState
            ?: throw IllegalStateException("Need to start auth flow first using #generateRequestAuthCodeUri")

        val codeVerificationData = stateCodesMap[state]
            ?: throw IllegalStateException("Code verification data not found for state $state")


        // The stored verifier lets the server match this code to the challenge sent earlier. The
        // result is wrapped as a success but not saved here, so callers pass it to
        // processAuthResult.
        return spotifyAuthRepository.exchangeCodeToToken(authCode = code, codeVerifier = codeVerificationData.codeVerifier)
            .map { exchangeResponse -> SpotifyAuthResult.successOf(exchangeResponse) }
    }


    override fun loadAuthData(): SpotifyAuthData = spotifyPreferencesRepository.loadAuthData()

    override fun checkSpotifyState(): SpotifyState {
        // Checks run in order and the first failing one wins. For example, with integration
        // disabled and Spotify not installed, the result is INTEGRATION_DISABLED; READY needs all
        // three checks to pass.
        return when {
            !spotifyConfigRepository.isSpotifyIntegrationEnabled() -> SpotifyState.INTEGRATION_DISABLED
            !spotifyConfigRepository.isSpotifyInstalled() -> SpotifyState.SPOTIFY_APP_NOT_INSTALLED
            spotifyPreferencesRepository.loadAuthData().let(SpotifyAuthData::isExpired) -> SpotifyState.UNAUTHORIZED
            else -> SpotifyState.READY
        }
    }

    /**
     * Called after a login has been processed and the extracted [authResult] is ready to be consumed
     */
    override fun processAuthResult(authResult: SpotifyAuthResult) {
        // Failed results, and successes that carry no auth data, leave the stored data untouched.
        if (authResult.isSuccess) {
            authResult.spotifyAuthData?.let { spotifyPreferencesRepository.saveAuthData(it) }
        }
    }

    /**
     * Uses the stored refresh token. doOnSuccess saves the new result before subscribers receive
     * it, while errors pass through without changing storage.
     */
    override fun refreshTokens() =
        spotifyAuthRepository.refreshToken(loadAuthData().refreshToken)
            .map { exchangeResponse -> SpotifyAuthResult.successOf(exchangeResponse) }
            .doOnSuccess(::processAuthResult)

}
