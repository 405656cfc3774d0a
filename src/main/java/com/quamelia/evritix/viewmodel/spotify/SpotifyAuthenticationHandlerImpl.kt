/*
 * Drives the Spotify connect flow through a single PublishSubject. launchAuthFlow clears old
 * sessions, runs the caller's callback and returns the subject. processAuthResult later pushes
 * states into that subject. On SUCCESS it emits Authenticated and then connects the player, which
 * adds PlayerConnected or CannotConnectPlayer once the connection finishes or fails.
 */
package com.quamelia.evritix.viewmodel.spotify

import com.quamelia.evritix.spotify.SpotifyAuthManager
import com.quamelia.evritix.spotify.SpotifyPlayerManager
import com.spotify.sdk.android.auth.AuthorizationRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

class SpotifyAuthenticationHandlerImpl(
    private val spotifyAuthManager: SpotifyAuthManager,
    private val spotifyPlayerManager: SpotifyPlayerManager,
) : SpotifyAuthenticationHandler {

    /**
     * A PublishSubject replays nothing, so a state pushed before anyone subscribes is lost; the
     * subscriber has to be attached before processAuthResult runs.
     */
    private val connectFlowObservable: PublishSubject<SpotifyConnectFlowState> =
        PublishSubject.create()

    /**
     * Player errors become a CannotConnectPlayer state rather than an error on the subject, so the
     * subject stays open for later states.
     */
    private fun launchSpotify() {
        spotifyPlayerManager.connectPlayer()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                connectFlowObservable.onNext(SpotifyConnectFlowState.SpotifyConnectFlowCannotConnectPlayer())
            }, onComplete = {
                connectFlowObservable.onNext(SpotifyConnectFlowState.SpotifyConnectFlowPlayerConnected())
            })
    }

    override fun buildAuthRequest(): AuthorizationRequest {
        return spotifyAuthManager.buildAuthRequest()
    }

    override fun getSpotifyState() = spotifyAuthManager.checkSpotifyState()

    override fun launchAuthFlow(onRequestAuth: () -> Unit): Observable<SpotifyConnectFlowState> {
        // Old sessions are cleared before the callback starts a new request, so the new flow does
        // not pick up a stale session.
        spotifyAuthManager.clearPreviousSessions()

        // Runs synchronously, before the subject is returned to the caller.
        onRequestAuth.invoke()

        return connectFlowObservable
    }

    override fun processAuthResult(authResult: SpotifyAuthStatus) {
        when (authResult) {
            SpotifyAuthStatus.SUCCESS -> {
                connectFlowObservable.onNext(SpotifyConnectFlowState.SpotifyConnectFlowAuthenticated())
                // Authenticated is emitted before the player connection starts, so subscribers
                // always see it before PlayerConnected or CannotConnectPlayer.
                launchSpotify()
            }
            SpotifyAuthStatus.CANCELLED -> connectFlowObservable.onNext(SpotifyConnectFlowState.SpotifyConnectFlowCancelled())
            SpotifyAuthStatus.FAILED -> connectFlowObservable.onNext(SpotifyConnectFlowState.SpotifyConnectFlowError())
        }
    }
}
