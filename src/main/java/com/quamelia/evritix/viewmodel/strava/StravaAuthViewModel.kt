/*
 * Handles the Strava authorization redirect: it reads the authorization code from the returned
 * URI, exchanges it for a token through StravaAuthInteractor, and publishes the outcome as
 * authData LiveData. Any failure along the way is published as a result rather than thrown.
 */
package com.quamelia.evritix.viewmodel.strava

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quamelia.evritix.strava.model.StravaAuthResult
import com.quamelia.evritix.viewmodel.fitbit.ServiceAuthenticationViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class StravaAuthViewModel @Inject constructor(
    private val stravaAuthInteractor: StravaAuthInteractor
) : ServiceAuthenticationViewModel() {
    private val disposable = CompositeDisposable()

    private val _authData = MutableLiveData<StravaAuthResult>()
    val authData: LiveData<StravaAuthResult>
        get() = _authData

    // -- Public Methods -- //

    fun exchangeCode(code: String) {
        // The exchange runs on the IO scheduler, so postValue is needed to deliver results off the
        // main thread; any error is reported as StravaAuthResult.cancelled() instead of
        // propagating.
        disposable += stravaAuthInteractor.exchangeCodeToToken(code)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onSuccess = {
                    _authData.postValue(it)
                },
                onError = {
                    _authData.postValue(StravaAuthResult.cancelled())
                }
            )
    }

    fun generateAuthUrl(): Uri = stravaAuthInteractor.generateAuthUrl()

    /**
     * A null URI or one with no code query parameter posts StravaAuthResult(false, null, null); a
     * query such as code=abc triggers exchangeCode with "abc".
     */
    fun onAuthResultReceived(uriData: Uri?) {
        uriData?.getQueryParameter(STRAVA_AUTHORIZATION_CODE)?.let {
            exchangeCode(it)
        } ?: run {
            _authData.postValue(StravaAuthResult(false, null, null))
        }
    }

    // -- Lifecycle Methods -- //

    override fun onCleared() {
        super.onCleared()

        // Disposing ends any in-flight exchange so no result is posted after the view model is
        // gone.
        disposable.dispose()
    }

    companion object {
        private const val STRAVA_AUTHORIZATION_CODE = "code"
    }
}
