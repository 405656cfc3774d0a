/*
 * Backs an onboarding screen by exposing connectivity status, a loading flag and navigation events
 * as LiveData. A network listener is registered at construction and removed in onCleared, which
 * also disposes any running reAuth subscription. reAuth runs the cached-user login off the main
 * thread, raises the loading flag until it ends, and then emits AUTH_ERROR on error or TO_HOME
 * otherwise.
 */
package com.quamelia.evritix.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import com.quamelia.evritix.managers.AssetManagerBroadcastManager
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.ui.view.activity.OnboardingActivity
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.sendEvent
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers

class CreateProfileViewModel @Inject constructor(
    private val context: Context,
    private val assetManagerBroadcastManager: AssetManagerBroadcastManager,
    private val networkStateManager: NetworkStateManager,
    private val userSessionService: UserSessionService
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private val _networkStatus = MutableLiveData<MipNetworkStatus>()
    val networkStatus: LiveData<MipNetworkStatus> = _networkStatus

    private val _navigation = MutableLiveData<Event<Navigation>>()
    val navigation: LiveData<Event<Navigation>> = _navigation

    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Passing postValue as the listener lets connectivity callbacks arrive on any thread without
     * touching LiveData from a background thread.
     */
    private val networkStatusListener =
        NetworkStateManager.OnNetworkConnectionChangedListener(_networkStatus::postValue)

    init {
        // Forward connectivity changes into networkStatus
        networkStateManager.addNetworkStateListeners(networkStatusListener)
    }

    fun broadcastConsoleDisconnected() {
        assetManagerBroadcastManager.broadcastConsoleDisConnectionToAssetManager(context)
    }

    override fun onCleared() {
        super.onCleared()
        networkStateManager.removeNetworkStateListeners(networkStatusListener)
        // Clearing disposes a pending login, so its callbacks cannot post navigation after the
        // ViewModel is gone.
        compositeDisposable.clear()
    }

    fun reAuth() {
        // postValue is needed here and in the callbacks because results are observed on the io
        // scheduler, not the main thread.
        _isLoading.postValue(true)
        userSessionService.loginCachedUser()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doFinally { _isLoading.postValue(false) }
            .subscribeBy(
                {
                   // The first lambda is the error handler, so any login failure leads here.
                   _navigation.sendEvent(Navigation.AUTH_ERROR)
                },
                {
                    _navigation.sendEvent(Navigation.TO_HOME)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Only an autoFailed context emits AUTH_ERROR; otherwise nothing is sent.
     */
    fun validateContext(context: OnboardingActivity.OnboardingContext) {
        if (context.autoFailed){
            _navigation.sendEvent(Navigation.AUTH_ERROR)
        }
    }


}
