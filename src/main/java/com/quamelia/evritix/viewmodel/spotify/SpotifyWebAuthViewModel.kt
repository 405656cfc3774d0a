/*
 * Handles the browser redirect path. onAuthResultReceived parses the returned Uri and, for an
 * authorization code, exchanges it for a token through SpotifyAuthInteractor. Every outcome is
 * published as a SpotifyAuthResult on authData. It keeps its own CompositeDisposable, separate
 * from the base class's, and disposes it in onCleared.
 */
package com.quamelia.evritix.viewmodel.spotify

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quamelia.evritix.spotify.model.SpotifyAuthResult
import com.spotify.sdk.android.auth.AuthorizationResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SpotifyWebAuthViewModel @Inject constructor(
    private val spotifyAuthInteractor: SpotifyAuthInteractor,
    spotifyAuthenticationHandler: SpotifyAuthenticationHandler,
) : SpotifyWebAuthenticationViewModel(spotifyAuthenticationHandler) {

    private val disposable = CompositeDisposable()

    private val _authData = MutableLiveData<SpotifyAuthResult>()
    val authData: LiveData<SpotifyAuthResult> get() = _authData

    /**
     * Any error during the exchange is reported as cancelled, not failed. postValue is used
     * because results are delivered on the io scheduler, off the main thread.
     */
    fun exchangeCode(code: String) {
        spotifyAuthInteractor.exchangeCodeToToken(code)
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = { _authData.postValue(SpotifyAuthResult.cancelled()) },
                onSuccess = _authData::postValue
            ).addTo(disposable)
    }

    fun generateAuthUrl() = spotifyAuthInteractor.generateAuthUrl()

    fun onAuthResultReceived(uriData: Uri?) {
        // A null Uri is ignored and posts nothing to authData.
        uriData?.let { uri ->
            val result = AuthorizationResponse.fromUri(uri)
            // CODE starts the token exchange, and ERROR posts a failure built from the response.
            // Any other type, such as an empty response, posts cancelled.
            when (result.type) {
                AuthorizationResponse.Type.CODE -> exchangeCode(result.code)
                AuthorizationResponse.Type.ERROR -> _authData.postValue(
                    SpotifyAuthResult.failureOf(
                        result
                    )
                )
                else -> _authData.postValue(SpotifyAuthResult.cancelled())
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The base onCleared disposes only the base class's subscriptions, so this class's own
        // disposable must be disposed here as well.
        disposable.dispose()
    }
}
