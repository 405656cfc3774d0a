/*
 * Holds the state of a consent screen where the user accepts or declines audio and video biometric
 * consent, and saves both choices to the API. Each choice is a nullable tri-state LiveData; null
 * means not yet known, and the Next button is enabled only once both are known and neither is
 * UNSELECTED. parseIntent must run first, because it posts the navigation origin that sets the
 * button labels, the back-button visibility and where the user goes after saving. When the origin
 * is FROM_PRIVACY_CENTER, the current acceptance is loaded from the API. Otherwise both choices
 * start as UNSELECTED. Saving pairs each choice with a consent version read from LegalStorage.
 */
package com.quamelia.evritix.viewmodel

import analytics4.CompositeTracker
import analytics5.ZeroRepsError
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.quamelia.evritix.R
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.EulaVersion
import com.quamelia.evritix.data.enums.BiometricNavigationOrigin
import com.quamelia.evritix.extensions.jrnyApiErrorCode
import com.quamelia.evritix.extensions.isHTTPNotFoundException
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.LegacyAnalyticsMgr.ActionType
import com.quamelia.evritix.managers.LegacyAnalyticsMgr.Screen
import com.quamelia.evritix.managers.LegacyAnalyticsMgr.StateType
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.storage.LegalStorage
import com.quamelia.evritix.ui.presenter.HalPresenter
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.util.CombineLiveData
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.util.sendEvent
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Every request subscription is added to compositeDisposable, and onCleared clears it. The HAL
 * view attached through addHal is removed in onCleared as well.
 */
class BiometricDataConsentViewModel @Inject constructor(
    private val apiWrapper: ApiWrapper,
    halManager: HalManager,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val interactionListenerManager: InteractionListenerManager,
    private val jrnyEventTracker: CompositeTracker,
    private val legalStorage: LegalStorage,
) : ViewModel(), UserInteractionConfigurator {
    private val compositeDisposable = CompositeDisposable()
    private val halPresenter = HalPresenter(halManager)

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _videoAcceptanceState = MutableLiveData<AcceptanceState?>()
    val videoAcceptanceState: LiveData<AcceptanceState?> = _videoAcceptanceState

    private val _audioAcceptanceState = MutableLiveData<AcceptanceState?>()
    val audioAcceptanceState: LiveData<AcceptanceState?> = _audioAcceptanceState

    /**
     * Yields false while either side is null, for example during the load in
     * refreshAcceptanceState. For instance, video ACCEPTED with audio DECLINED gives true, but
     * video ACCEPTED with audio UNSELECTED gives false.
     */
    val isNextEnabled = CombineLiveData(
        videoAcceptanceState,
        audioAcceptanceState,
    ) { videoAcceptance, audioAcceptance ->
        if (videoAcceptance != null && audioAcceptance != null) {
            videoAcceptance != AcceptanceState.UNSELECTED && audioAcceptance != AcceptanceState.UNSELECTED
        } else {
            false
        }
    }

    private val _navigationOrigin = MutableLiveData<BiometricNavigationOrigin>()
    /**
     * These mapped values emit nothing until parseIntent posts an origin. A FROM_JOURNAL origin
     * gets confirm/cancel labels, and every other origin gets save/back.
     */
    val nextButtonText = _navigationOrigin.map { origin ->
        if (origin == BiometricNavigationOrigin.FROM_JOURNAL) {
            R.string.confirm_button
        } else {
            R.string.save
        }
    }
    val backButtonText = _navigationOrigin.map { origin ->
        if (origin == BiometricNavigationOrigin.FROM_JOURNAL) {
            R.string.cancel
        } else {
            R.string.back
        }
    }
    /**
     * The back button is hidden only when the screen was reached from login.
     */
    val isBackButtonVisible = _navigationOrigin.map { origin ->
        origin != BiometricNavigationOrigin.FROM_LOGIN
    }

    private val _navigateToHomeEvent = MutableLiveData<Event<Unit>>()
    val navigateToHomeEvent: LiveData<Event<Unit>> = _navigateToHomeEvent

    private val _finishActivityEvent = MutableLiveData<Event<Unit>>()
    val finishActivityEvent: LiveData<Event<Unit>> = _finishActivityEvent

    private val _showClientEulaErrorMessageEvent = MutableLiveData<Event<Unit>>()
    val showClientEulaErrorMessageEvent: LiveData<Event<Unit>> = _showClientEulaErrorMessageEvent

    private val _showErrorMessageEvent = MutableLiveData<Event<String>>()
    val showErrorMessageEvent: LiveData<Event<String>> = _showErrorMessageEvent

    private val _showErrorBar = MutableLiveData(false)
    val showErrorBar: LiveData<Boolean> = _showErrorBar

    private val _descriptionText = MutableLiveData<String>()
    val descriptionText: LiveData<String> = _descriptionText

    /**
     * Only a 404 is turned into UNSELECTED, meaning no acceptance has been stored yet. The error
     * still travels downstream, and any other failure leaves the state null so that
     * refreshAcceptanceState reports it.
     */
    private fun getAcceptedEulaAudio() = apiWrapper.getAcceptedAudioTypeEulaVersion()
        .subscribeOn(Schedulers.io())
        .doOnSuccess { eulaAcceptanceResponse ->
            _audioAcceptanceState.postValue((eulaAcceptanceResponse.isAccepted == true).toState())
        }
        .doOnError { e ->
            if (e.isHTTPNotFoundException()) {
                _audioAcceptanceState.postValue(AcceptanceState.UNSELECTED)
            }
        }

    private fun getAcceptedEulaVideo() = apiWrapper.getAcceptedVideoTypeEulaVersion()
        .subscribeOn(Schedulers.io())
        .doOnSuccess { eulaAcceptanceResponse ->
            _videoAcceptanceState.postValue((eulaAcceptanceResponse.isAccepted == true).toState())
        }
        .doOnError { e ->
            if (e.isHTTPNotFoundException()) {
                _videoAcceptanceState.postValue(AcceptanceState.UNSELECTED)
            }
        }

    /**
     * Returns null if the stored details, the audio section or its version is missing. That null
     * makes saveAudioBiometricConsent return null as well.
     */
    private fun getAudioBiometricConsentVersion() =
        getBiometricConsentDetails()?.audio?.currentVersion?.toString()

    private fun getBiometricConsentDetails() = legalStorage.getBiometricConsentDetails()

    private fun getBiometricConsentText(): String? {
        val biometricConsentDetails = getBiometricConsentDetails()
        // Audio text takes precedence over video text. If neither is present, initDescriptionText
        // falls back to the formatted default description.
        return biometricConsentDetails?.audio?.text ?: biometricConsentDetails?.video?.text
    }

    /**
     * Inserts the localized privacy policy string into the biometric_sub_title format string.
     */
    private fun getDefaultDescription(context: Context): String {
        val privacyPolicy = context.getString(R.string.privacy_policy)
        return String.format(
            context.getString(R.string.biometric_sub_title),
            privacyPolicy
        )
    }

    private fun getVideoBiometricConsentVersion() =
        getBiometricConsentDetails()?.video?.currentVersion?.toString()

    /**
     * An HttpException that carries a jrnyApiErrorCode shows that code as the message. Anything
     * else shows the generic EULA error and tracks ZeroRepsError. That includes a null throwable,
     * which saveBiometricConsent passes when a version is missing.
     */
    private fun onError(throwable: Throwable? = null) {
        (throwable as? HttpException)?.jrnyApiErrorCode?.let { errorCode ->
            _showErrorMessageEvent.sendEvent(errorCode)
        } ?: run {
            _showClientEulaErrorMessageEvent.sendEvent(Unit)
            jrnyEventTracker.trackEvent(ZeroRepsError)
        }
    }

    private fun refreshAcceptanceState() {
        // Both states are reset to null first, so Next stays disabled while loading and the error
        // handler can tell which side failed to resolve.
        _audioAcceptanceState.postValue(null)
        _videoAcceptanceState.postValue(null)

        // Both requests run to their end (a 404 is resolved as UNSELECTED) before an error is reported.
        Completable.mergeArrayDelayError(
            getAcceptedEulaAudio().ignoreElement(),
            getAcceptedEulaVideo().ignoreElement(),
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _isLoading.postValue(true)
            }
            .doFinally { _isLoading.postValue(false) }
            .subscribe({}, {
                // Only report when at least one of the states could not be resolved
                if (_videoAcceptanceState.value == null || _audioAcceptanceState.value == null) {
                    onError(it)
                }
            }).addTo(compositeDisposable)
    }

    /**
     * Returns null when LegalStorage has no audio version, so no request is built.
     */
    private fun saveAudioBiometricConsent(isAccepted: Boolean) = getAudioBiometricConsentVersion()?.let { version ->
        apiWrapper.saveAcceptedEulaVersion(
            acceptedEulaVersion = EulaVersion.createAudioBiometricVersion(
                version = version,
                isAccepted = isAccepted,
            ),
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Anything other than ACCEPTED is sent as isAccepted = false, including DECLINED and null. If
     * either version is missing, no request is sent at all and the generic error is shown.
     */
    private fun saveBiometricConsent() {
        trackSave()
        val isUserAcceptedAudioConsent = audioAcceptanceState.value == AcceptanceState.ACCEPTED
        val isUserAcceptedVideoConsent = videoAcceptanceState.value == AcceptanceState.ACCEPTED

        val sendAcceptedAudioEulaVersionObservable = saveAudioBiometricConsent(isUserAcceptedAudioConsent)
        val sendAcceptedVideoEulaVersionObservable = saveVideoBiometricConsent(isUserAcceptedVideoConsent)

        if (sendAcceptedAudioEulaVersionObservable != null && sendAcceptedVideoEulaVersionObservable != null) {
            // mergeArray stops at the first failure and disposes the other request. doOnComplete
            // then never runs, so no navigation happens and onError reports the failure.
            Completable.mergeArray(
                sendAcceptedAudioEulaVersionObservable.ignoreElement(),
                sendAcceptedVideoEulaVersionObservable.ignoreElement(),
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    // After a save from login, the user goes to the home screen. For every other
                    // origin, the hosting activity is finished.
                    if (_navigationOrigin.value == BiometricNavigationOrigin.FROM_LOGIN) {
                        _navigateToHomeEvent.sendEvent(Unit)
                    } else {
                        _finishActivityEvent.sendEvent(Unit)
                    }
                }
                .subscribe(
                    {
                        // success
                    },
                    {
                        onError(it)
                    },
                ).addTo(compositeDisposable)
        } else {
            onError()
        }
    }

    /**
     * The video counterpart of saveAudioBiometricConsent. It is null when no video version is
     * stored.
     */
    private fun saveVideoBiometricConsent(isAccepted: Boolean) = getVideoBiometricConsentVersion()?.let { version ->
        apiWrapper.saveAcceptedEulaVersion(
            acceptedEulaVersion = EulaVersion.createVideoBiometricVersion(
                version = version,
                isAccepted = isAccepted,
            ),
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Logs the consent-accept action. It is called at the start of every save attempt, before any
     * request is built.
     */
    private fun trackSave() {
        legacyAnalyticsMgr.trackActionCommon(
            action = ActionType.FirstUseBiometricDataConsentAccept,
            screen = Screen.FirstUseBiometricDataConsent,
        )
    }

    fun addHal(
        container: RelativeLayout,
        permissionsHandler: PermissionsHandlerMixin,
        position: HalPosition,
    ) {
        // Delegates to the presenter built from the injected HalManager. onCleared undoes it
        // through removeHal.
        halPresenter.addHal(container, permissionsHandler, position)
    }

    fun initDescriptionText(context: Context) {
        // Uses postValue, so the description arrives asynchronously even when this is called on
        // the main thread.
        _descriptionText.postValue(getBiometricConsentText() ?: getDefaultDescription(context))
    }

    override fun onCleared() {
        // Clearing disposes pending load and save requests, so their callbacks cannot post events
        // after the screen is gone.
        compositeDisposable.clear()
        halPresenter.removeHal()
        super.onCleared()
    }

    fun onNextClicked() {
        // Also covers a null value, which isNextEnabled has before its sources emit. In that case
        // the error bar is shown instead of saving.
        if (isNextEnabled.value != true) {
            _showErrorBar.postValue(true)
        } else {
            saveBiometricConsent()
        }
    }

    /**
     * The deprecation suppression covers the untyped getSerializable used below API 33. On API 33
     * and later, the typed overload is used instead.
     */
    @Suppress("DEPRECATION")
    fun parseIntent(extras: Bundle?) {
        val navigationOrigin = extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getSerializable("direction", BiometricNavigationOrigin::class.java)
            } else {
                extras.getSerializable("direction") as? BiometricNavigationOrigin
            }
        }
        // If extras are null or "direction" is missing or of another type, nothing is posted. Both
        // states then stay null and Next stays disabled.
        navigationOrigin?.let { origin ->
            _navigationOrigin.postValue(origin)
            // Coming from the privacy center, the stored choices are shown. Every other origin
            // starts both as UNSELECTED, so the user must pick each one explicitly.
            if (origin == BiometricNavigationOrigin.FROM_PRIVACY_CENTER) {
                refreshAcceptanceState()
            } else {
                _audioAcceptanceState.postValue(AcceptanceState.UNSELECTED)
                _videoAcceptanceState.postValue(AcceptanceState.UNSELECTED)
            }
        }
    }

    fun setAudioAcceptanceState(isAccepted: Boolean) {
        // A user tap always maps to ACCEPTED or DECLINED, never back to UNSELECTED.
        _audioAcceptanceState.postValue(isAccepted.toState())
    }

    fun setVideoAcceptanceState(isAccepted: Boolean) {
        _videoAcceptanceState.postValue(isAccepted.toState())
    }

    fun trackStateAnalytics() {
        legacyAnalyticsMgr.trackStateCommon(
            state = StateType.FirstUseBiometricDataConsent,
            screen = Screen.FirstUseHealthDataConsent,
        )
    }

    /**
     * Passes the injected manager to the UserInteractionConfigurator method of the same name.
     */
    fun configureUserInteractionListener(baseView: BaseView) {
        configureUserInteractionListener(baseView, interactionListenerManager)
    }

    companion object {
        /**
         * UNSELECTED marks a choice not yet made, unlike null in the LiveData fields, which marks
         * a state not yet loaded.
         */
        enum class AcceptanceState {
            ACCEPTED, DECLINED, UNSELECTED
        }

        /**
         * true maps to ACCEPTED and false to DECLINED. It is used both for API responses and for
         * user input.
         */
        private fun Boolean.toState() =
            if (this) {
                AcceptanceState.ACCEPTED
            } else {
                AcceptanceState.DECLINED
            }
    }
}
