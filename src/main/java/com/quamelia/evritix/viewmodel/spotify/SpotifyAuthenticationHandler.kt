/*
 * Lets view models build the auth request, read the current state, start the flow and report its
 * outcome, which arrives on the stream launchAuthFlow returns.
 */
package com.quamelia.evritix.viewmodel.spotify

import com.quamelia.evritix.spotify.model.SpotifyState
import com.spotify.sdk.android.auth.AuthorizationRequest
import io.reactivex.Observable

interface SpotifyAuthenticationHandler {
    fun buildAuthRequest(): AuthorizationRequest
    fun getSpotifyState(): SpotifyState
    fun launchAuthFlow(onRequestAuth: () -> Unit): Observable<SpotifyConnectFlowState>
    fun processAuthResult(authResult: SpotifyAuthStatus)
}
