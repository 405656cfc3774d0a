/*
 * Finishes the Fitbit authorization redirect. The code query parameter is read from the returned
 * Uri and exchanged for a token on the io scheduler. The outcome is posted to authData for the
 * screen to observe. Subscriptions are disposed when the view model is cleared.
 */
package com.quamelia.evritix.viewmodel.fitbit

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quamelia.evritix.fitbit.model.FitbitAuthResult
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FitbitAuthViewModel @Inject constructor(
    private val fitbitAuthInteractor: FitbitAuthInteractor
): ServiceAuthenticationViewModel() {

    private val disposable = CompositeDisposable()

    private val _authData = MutableLiveData<FitbitAuthResult>()
    val authData: LiveData<FitbitAuthResult> get()= _authData

    fun onAuthResultReceived(uriData: Uri?) {
        // A null Uri and a Uri without the parameter both give null here. Either way no exchange
        // runs, and FitbitAuthResult(false, null, null) is posted.
        val authCode = uriData?.getQueryParameter(FITBIT_AUTHORIZATION_CODE)
        if (authCode != null) {
            exchangeCode(authCode)
        } else {
            _authData.postValue(FitbitAuthResult(false, null, null))
        }
    }

    fun exchangeCode(code: String){
        fitbitAuthInteractor.exchangeCodeToToken(code)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    _authData.postValue(FitbitAuthResult.cancelled())
               },
                onSuccess = {authData ->
                    _authData.postValue(authData)
                }
            ).addTo(disposable)
    }

    fun generateAuthUrl(): Uri {
        return fitbitAuthInteractor.generateAuthUrl()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    companion object {
        private const val FITBIT_AUTHORIZATION_CODE = "code"
    }
}
