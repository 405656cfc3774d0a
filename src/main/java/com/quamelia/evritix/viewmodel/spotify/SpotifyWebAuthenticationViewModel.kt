/*
 * Base view model for connecting to Spotify. It builds an ActivityResultContract that opens either
 * the SDK login activity or SpotifyAuthActivity and turns the activity result into a
 * SpotifyAuthStatus. processSpotifyAuthResult forwards that status to the handler.
 * connectToSpotify subscribes to the handler's flow stream and copies each state into
 * connectSpotifyState. States reach the LiveData only if connectToSpotify has subscribed before
 * processSpotifyAuthResult runs.
 */
package com.quamelia.evritix.viewmodel.spotify

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.spotify.model.SpotifyState
import com.quamelia.evritix.ui.view.activity.SpotifyAuthActivity
import com.spotify.sdk.android.auth.AuthorizationClient
import com.spotify.sdk.android.auth.AuthorizationResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

open class SpotifyWebAuthenticationViewModel(private val spotifyAuthHandler: SpotifyAuthenticationHandler) :
    ViewModel() {

    private val disposable = CompositeDisposable()

    private val _connectSpotifyState = MutableLiveData<SpotifyConnectFlowState>()
    val connectSpotifyState: LiveData<SpotifyConnectFlowState> get() = _connectSpotifyState

    /**
     * The returned contract keeps state between createIntent and parseResult, so one instance
     * serves one launch at a time. activityProvider is called only when the intent is created.
     */
    private fun buildActivityResultContract(activityProvider: () -> Activity): ActivityResultContract<Unit, SpotifyAuthStatus> =
        object : ActivityResultContract<Unit, SpotifyAuthStatus>() {

            // State seen when the flow was launched; decides how the result is parsed
            private var statusAtLaunch: SpotifyState? = null

            @Suppress("UnsafeCallOnNullableType")
            override fun createIntent(context: Context, input: Unit): Intent {
                // Recording the state at launch ties parsing to the screen that was actually
                // opened, even if the state changes while it is open.
                statusAtLaunch = spotifyAuthHandler.getSpotifyState()
                // READY uses the SDK login intent; every other state opens SpotifyAuthActivity.
                return if (statusAtLaunch == SpotifyState.READY) {
                    AuthorizationClient.createLoginActivityIntent(
                        activityProvider(),
                        spotifyAuthHandler.buildAuthRequest()
                    )
                } else {
                    SpotifyAuthActivity.startLoginIntent(activityProvider())
                }
            }

            // Only UNAUTHORIZED reads SpotifyAuthActivity's result. Every other value, including
            // null when createIntent has not run, goes through AuthorizationClient.getResponse.
            override fun parseResult(resultCode: Int, intent: Intent?): SpotifyAuthStatus =
                if (statusAtLaunch == SpotifyState.UNAUTHORIZED) {
                    SpotifyAuthActivity.extractResult(intent)
                } else {
                    // Only a TOKEN response counts as success; for example, a CODE response falls
                    // to else and maps to CANCELLED.
                    when (AuthorizationClient.getResponse(resultCode, intent).type) {
                        AuthorizationResponse.Type.TOKEN -> SpotifyAuthStatus.SUCCESS
                        AuthorizationResponse.Type.ERROR -> SpotifyAuthStatus.FAILED
                        else -> SpotifyAuthStatus.CANCELLED
                    }
                }
        }

    /**
     * Each call adds another subscriber to the same subject, so calling it twice posts every later
     * state twice.
     */
    fun connectToSpotify(onRequestAuth: () -> Unit) {
        spotifyAuthHandler.launchAuthFlow(onRequestAuth)
            .subscribe { _connectSpotifyState.postValue(it) }
            .addTo(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    /**
     * Builds a new contract on each call, with its own launch state.
     */
    fun prepareAuthFlowLauncher(activityProvider: () -> Activity): ActivityResultContract<Unit, SpotifyAuthStatus> =
        buildActivityResultContract(activityProvider)


    /**
     * Open so subclasses can intercept; the handler's resulting states come back through the
     * subscription made in connectToSpotify.
     */
    open fun processSpotifyAuthResult(authResult: SpotifyAuthStatus) {
        spotifyAuthHandler.processAuthResult(authResult)
    }
}
