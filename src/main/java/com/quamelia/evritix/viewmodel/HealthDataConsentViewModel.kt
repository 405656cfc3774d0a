/*
 * Drives the health data consent screen. initialize records analytics, wires up interaction
 * listening, stores the flow trigger and publishes the consent link from the stored legal details.
 * On accept, that trigger decides between two paths: save the current EULA version locally and
 * through the API, or only emit a Next navigation event. After a successful save, a login flow
 * fetches the user's validation status and maps it to a navigation event, while a home flow goes
 * straight to Home. Loading state and error events are posted as LiveData, and both Rx
 * subscriptions are held in one CompositeDisposable that is cleared in onCleared.
 */
package com.quamelia.evritix.viewmodel

import analytics4.CompositeTracker
import analytics5.AnalyticsEvent2
import analytics5.ZeroRepsError
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import android.widget.RelativeLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.R
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.Eula
import com.quamelia.evritix.data.EulaVersion
import com.quamelia.evritix.extensions.jrnyApiErrorCode
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.storage.LegalStorage
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.ui.presenter.HalPresenter
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.ui.view.fragments.model.ErrorDescriptor
import com.quamelia.evritix.ui.view.fragments.model.LoginFlowTrigger
import com.quamelia.evritix.userdetails.ValidationUserManager
import com.quamelia.evritix.userdetails.ValidationUserManager.StateValidation
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.postValueIfChanged
import com.quamelia.evritix.util.sendEvent
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.viewmodel.runningability.ScopeFeatureOpen
import jrny.analytics.JrnyAnalyticsConstant.OnboardingTitle
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers

class HealthDataConsentViewModel @Inject constructor(
    private val appContext: AppApplication,
    private val apiWrapper: ApiWrapper,
    halManager: HalManager,
    private val userSessionService: UserSessionService,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val validationUserManager: ValidationUserManager,
    private val interactionListenerManager: InteractionListenerManager,
    private val jrnyEventTracker: CompositeTracker,
    private val settingsManager: SettingsManager,
    private val legalStorage: LegalStorage,
    private val genericErrorUtil: GenericErrorUtil,
    private val connectionManager: MachineConnectionWrapper
) : ViewModel(), UserInteractionConfigurator {

    /**
     * Navigation targets emitted through stateUserValidation once acceptance or validation has
     * resolved.
     */
    sealed class NavigationStateAfterValidation {
        object Home : NavigationStateAfterValidation()
        object Additional : NavigationStateAfterValidation()
        data class FitnessLevel(val scope: ScopeFeatureOpen) : NavigationStateAfterValidation()

        /**
         * Sent on accept when the flow was started neither from home nor from login.
         */
        object Next : NavigationStateAfterValidation()
    }

    /**
     * Set by initialize and null until then. With null, onAcceptClicked takes the Next branch and
     * determineScope yields CREATE_PROFILE.
     */
    private var source: LoginFlowTrigger? = null
    private val compositeDisposable = CompositeDisposable()
    private val halPresenter = HalPresenter(halManager)
    private val _stateUserValidation = MutableLiveData<Event<NavigationStateAfterValidation>>()
    val stateUserValidation: LiveData<Event<NavigationStateAfterValidation>> = _stateUserValidation

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _healthDataConsentUrl = MutableLiveData<String>()
    val healthDataConsentUrl: LiveData<String> = _healthDataConsentUrl

    private val _showErrorMessageEvent =
        MutableLiveData<Event<ErrorDescriptor>>()
    val showErrorMessageEvent: LiveData<Event<ErrorDescriptor>> = _showErrorMessageEvent

    /**
     * The error code becomes the third field only when it is non-blank. For example, "ZEROR" is
     * formatted into error_code_message, while null or a blank code gives an empty string.
     */
    private fun createErrorDescriptor(errorCode: String?): ErrorDescriptor {
        val description = if (errorCode.isNullOrBlank().not()) {
            appContext.getString(R.string.error_code_message, errorCode)
        } else ""
        return ErrorDescriptor(
            appContext.getString(R.string.generic_error_title),
            genericErrorUtil.getGenericErrorDescription(appContext),
            description
        )
    }

    /**
     * HOME maps to UPDATE_PROFILE and LOGIN maps to EMPTY_PROFILE. Any other trigger, including
     * null, maps to CREATE_PROFILE.
     */
    private fun determineScope(): ScopeFeatureOpen {
        return when (source) {
            LoginFlowTrigger.HOME -> ScopeFeatureOpen.UPDATE_PROFILE
            LoginFlowTrigger.LOGIN -> ScopeFeatureOpen.EMPTY_PROFILE
            else -> ScopeFeatureOpen.CREATE_PROFILE
        }
    }

    /**
     * Read from legalStorage on every access rather than cached, so initialize and
     * saveEulaAcceptance each see the details stored at that moment.
     */
    private val eulaDetails: Eula?
        get() = legalStorage.getEulaDetails()


    private val healthDataConsent: String?
        get() = eulaDetails?.healthDataConsentLink

    /**
     * Asks for the validation status covering EULA, BIO_AUDIO and BIO_VIDEO on the io scheduler.
     * Because there is no observeOn, the callbacks run off the main thread, which is why LiveData
     * is updated with postValue and sendEvent.
     */
    internal fun inspectUserDetailsOfValid() {
        validationUserManager.getStatusValidationUser(
            StateValidation.EULA, StateValidation.BIO_AUDIO, StateValidation.BIO_VIDEO
        ).subscribeOn(Schedulers.io())
            .doOnSuccess {
                // ADDITIONAL and FITNESS_LEVEL get their own targets, and every other status falls
                // back to Home.
                val navigation = when (it) {
                    StateValidation.ADDITIONAL -> NavigationStateAfterValidation.Additional
                    StateValidation.FITNESS_LEVEL -> NavigationStateAfterValidation.FitnessLevel(
                        determineScope()
                    )
                    else -> NavigationStateAfterValidation.Home
                }
                _stateUserValidation.sendEvent(navigation)

            }
            .doOnError {
                // On failure, loading is cleared and the user is logged out. The success path
                // leaves _isLoading as it was.
                _isLoading.postValue(false)
                logout()
            }
            .subscribe().addTo(compositeDisposable)
    }

    private fun logout() {
        userSessionService.logoutAdvanced(false)
    }

    private fun saveEulaAcceptance(fromLogin: Boolean) {
        // When no EULA details or current version are stored, nothing is saved and no loading or
        // navigation event is posted, so accepting leaves the screen unchanged.
        val eulaVersion = eulaDetails?.currentVersion ?: return

        // The version is recorded in local settings before the API call, so it stays saved even if
        // the request fails.
        settingsManager.getUserSettings().saveVersionEulaAccepted(eulaVersion)

        apiWrapper.saveAcceptedEulaVersion(
            EulaVersion.createHealthDataVersion(eulaVersion)
        )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // Loading turns on when the request starts. The success branch does not turn it
                // off because navigation or the validation check follows.
                _isLoading.postValue(true)
            }
            .doOnSuccess {
                // A login flow chains into inspectUserDetailsOfValid, which starts a second
                // subscription. Loading then stays true while it runs.
                if (fromLogin) {
                    inspectUserDetailsOfValid()
                } else {
                    _stateUserValidation.sendEvent(NavigationStateAfterValidation.Home)
                }
            }
            .doOnError { error ->
                val httpException: HttpException? = error as? HttpException
                // An HTTP failure that carries an API error code shows that code. Any other
                // failure, including a non-HTTP error, shows "ZEROR" and also tracks
                // ZeroRepsError.
                val errorCode = httpException?.jrnyApiErrorCode
                if (errorCode != null) {
                    _showErrorMessageEvent.sendEvent(createErrorDescriptor(errorCode))
                } else {
                    _showErrorMessageEvent.sendEvent(createErrorDescriptor("ZEROR"))
                    jrnyEventTracker.trackEvent(ZeroRepsError)
                }
                _isLoading.postValue(false)
                Timber.e(error, "sendEulaVersion")
            }.subscribe().addTo(compositeDisposable)
    }

    private fun trackAccept() {
        legacyAnalyticsMgr.trackActionCommon(
            LegacyAnalyticsMgr.ActionType.FirstUseHealthDataConsentAccept,
            LegacyAnalyticsMgr.Screen.FirstUseHealthDataConsent
        )
    }

    private fun trackHealthConsentDisplayed() {
        jrnyEventTracker.trackEvent(AnalyticsEvent2.OnboardingEvent.ConsentDisplayed(OnboardingTitle.PERSONAL_AND_HEALTH_DATA_CONSENT))
    }

    private fun trackStateAnalytics() {
        legacyAnalyticsMgr.trackStateCommon(
            LegacyAnalyticsMgr.StateType.FirstUseHealthDataConsent,
            LegacyAnalyticsMgr.Screen.FirstUseHealthDataConsent
        )
    }

    private fun configureUserInteractionListener(baseView: BaseView) {
        super.configureUserInteractionListener(baseView, interactionListenerManager)
    }

    fun addHal(container: RelativeLayout, permissionsHandler: PermissionsHandlerMixin, position: HalPosition) {
        halPresenter.addHal(container, permissionsHandler, position)
    }

    fun removeHal() {
        halPresenter.removeHal()
    }

    /**
     * True when no machine is connected or its capabilities are unknown, because null != false.
     * Only an explicit false disables external links.
     */
    val supportsExternalLinks: Boolean
        get() = connectionManager.connectedMachine?.capabilities?.supportsExternalLinks != false

    /**
     * source must be set here before onAcceptClicked, since both the accept branch and the
     * fitness-level scope read it. The consent URL is only posted when a link is stored.
     */
    fun initialize(baseView: BaseView, source: LoginFlowTrigger) {
        trackStateAnalytics()
        trackHealthConsentDisplayed()
        configureUserInteractionListener(baseView)
        this.source = source

        healthDataConsent?.also {
            _healthDataConsentUrl.postValueIfChanged(it)
        }
    }

    /**
     * HOME saves the version and then navigates to Home. LOGIN saves the version and then runs the
     * validation check. Any other trigger, or none, only emits Next without saving anything.
     */
    fun onAcceptClicked() {
        trackAccept()

        val isLogin = this.source == LoginFlowTrigger.LOGIN

        if (source == LoginFlowTrigger.HOME || isLogin) {
            saveEulaAcceptance(isLogin)
        } else {
            _stateUserValidation.sendEvent(NavigationStateAfterValidation.Next)
        }
    }

    /**
     * Clearing disposes any pending save or validation call so its callbacks stop posting once the
     * ViewModel is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()

        super.onCleared()
    }
}
