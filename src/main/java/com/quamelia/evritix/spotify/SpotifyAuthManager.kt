/*
 * Declares the Spotify sign-in flow: building the authorization request or URI, exchanging the
 * returned code for tokens, refreshing them, and reading stored auth data and the overall state.
 * Token calls return Rx Singles, so nothing runs until they are subscribed.
 */
package com.quamelia.evritix.spotify

import android.net.Uri
import com.quamelia.evritix.spotify.model.SpotifyAuthData
import com.quamelia.evritix.spotify.model.SpotifyAuthResult
import com.quamelia.evritix.spotify.model.SpotifyState
import com.spotify.sdk.android.auth.AuthorizationRequest
import io.reactivex.Single

interface SpotifyAuthManager {
    fun processAuthResult(authResult: SpotifyAuthResult)
    fun exchangeAuthCodeToToken(code: String): Single<SpotifyAuthResult>
    fun clearPreviousSessions()
    fun checkSpotifyState(): SpotifyState
    fun loadAuthData(): SpotifyAuthData
    fun refreshTokens(): Single<SpotifyAuthResult>
    fun generateRequestAuthCodeUri(): Uri
    fun buildAuthRequest(): AuthorizationRequest
}
