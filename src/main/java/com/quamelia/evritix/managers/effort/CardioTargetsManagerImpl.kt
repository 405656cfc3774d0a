/*
 * Keeps one cached cardio-targets state for the active modality, fetched from the API, and posts
 * every change to LiveData observers. init must run first: it registers a session listener that
 * refetches on login and clears on logout, and subscribes to modality changes to force a refetch
 * on each switch. Fetches are skipped for guest sessions or non-cardio modalities, and each new
 * fetch disposes the previous one.
 */
package com.quamelia.evritix.managers.effort

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.service.user.SessionDataChangedListenerAdapter
import com.quamelia.evritix.service.user.SessionStore

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class CardioTargetsManagerImpl(
    private val apiWrapper: ApiWrapper,
    private val pickerBarDataStore: PickerBarDataStore,
    private val sessionStore: SessionStore
) : CardioTargetsManager {
    /**
     * Handle to the current fetch; it is disposed before a new fetch starts or on clearTargets, so
     * a stale response cannot overwrite the state.
     */
    private var request: Disposable? = null

    private val _targetsState = MutableLiveData<CardioTargetsState>()
    override val targetsState: LiveData<CardioTargetsState> = _targetsState
    override var targetsStateData: CardioTargetsState = CardioTargetsState.NoData
        /**
         * postValue lets this setter run on io threads; the synchronous field changes at once,
         * while observers get the value later.
         */
        private set(value) {
            field = value
            _targetsState.postValue(value)
        }

    private val compositeDisposable = CompositeDisposable()

    override fun clearTargets() {
        targetsStateData = CardioTargetsState.NoData
        request?.dispose()
    }

    override fun init() {
        // Clear targets when user is logged out and refresh when logged in again
        sessionStore.addSessionDataChangeListener(
            object : SessionDataChangedListenerAdapter() {
                override fun onUserEmailChanged(email: String?) {
                    if (!email.isNullOrBlank()) {
                        requestTargets(true)
                    } else {
                        clearTargets()
                    }
                }
            }
        )

        // Refresh targets on modality switch
        pickerBarDataStore
            .activeModalitySubject
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnNext { requestTargets(true) }
            .subscribe()
            .addTo(compositeDisposable)
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }

    override fun requestTargets(force: Boolean) {
        if (shouldSkipRequest()) return

        // Without force, only NoData starts a fetch, so an ongoing Loading or existing Targets
        // state is kept.
        if (force || targetsStateData == CardioTargetsState.NoData) {
            request?.dispose()
            targetsStateData = CardioTargetsState.Loading
            request = apiWrapper.getAdaptiveCardioTargets(pickerBarDataStore.activeModality)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeBy(
                    onError = { targetsStateData = CardioTargetsState.NoData },
                    onSuccess = { data -> targetsStateData = CardioTargetsState.Targets(data) }
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * When true, nothing clears earlier targets, so switching to a non-cardio modality leaves the
     * previous state in place.
     */
    override fun shouldSkipRequest(): Boolean =
        sessionStore.isGuestSession || !MipModality.isCardio(pickerBarDataStore.activeModality)
}
