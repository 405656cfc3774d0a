/*
 * Drives the terms-of-use and privacy acceptance screen. initialize records analytics, wires the
 * interaction listener and publishes the stored EULA link. Accepting then emits the stored EULA
 * version toward biometric consent. Declining or going back routes by the login-flow trigger saved
 * in initialize: a defined trigger logs out to account landing, while UNDEFINED goes home only if
 * a session user exists. Navigation is exposed as Event-wrapped LiveData fed by sendEvent, and the
 * HAL overlay is added and removed through a HalPresenter built from the injected HalManager.
 */
package com.quamelia.evritix.viewmodel

import analytics4.CompositeTracker
import analytics5.AnalyticsEvent2
import android.widget.RelativeLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import com.quamelia.evritix.data.Eula
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.storage.LegalStorage
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.ui.presenter.HalPresenter
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.ui.view.fragments.model.LoginFlowTrigger
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.util.postValueIfChanged
import com.quamelia.evritix.util.sendEvent
import jrny.analytics.JrnyAnalyticsConstant.OnboardingTitle
import javax.inject.Inject

class EulaAcceptanceViewModel @Inject constructor(
    private val userSessionService: UserSessionService,
    private val sessionStore: SessionStore,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val interactionListenerManager: InteractionListenerManager,
    private val jrnyEventTracker: CompositeTracker,
    private val legalStorage: LegalStorage,
    halManager: HalManager,
    private val connectionManager: MachineConnectionWrapper
) : ViewModel(),
    UserInteractionConfigurator {
    private val compositeDisposable = CompositeDisposable()
    /**
     * The HalManager is consumed only here, so the presenter owns all HAL add and remove calls.
     */
    private val halPresenter = HalPresenter(halManager)
    /**
     * Stays null until initialize runs; null is not equal to UNDEFINED, so a back press before
     * initialize takes the logout branch.
     */
    private var argsSource: LoginFlowTrigger? = null

    private val _eulaUrl = MutableLiveData<String>()
    val eulaUrl: LiveData<String> = _eulaUrl

    private val _navigateToBiometricConsent = MutableLiveData<Event<String?>>()
    val navigateToBiometricConsent: LiveData<Event<String?>> = _navigateToBiometricConsent

    private val _navigateToAccountLanding = MutableLiveData<Event<Unit>>()
    val navigateToAccountLanding: LiveData<Event<Unit>> = _navigateToAccountLanding

    private val _startHomeActivity = MutableLiveData<Event<Unit>>()
    val startHomeActivity: LiveData<Event<Unit>> = _startHomeActivity

    fun addHal(
        container: RelativeLayout,
        permissionsHandler: PermissionsHandlerMixin,
        position: HalPosition
    ) {
        halPresenter.addHal(container, permissionsHandler, position)
    }

    private fun configureUserInteractionListener(baseView: BaseView) {
        configureUserInteractionListener(baseView, interactionListenerManager)
    }

    fun getSupportsExternalLinks(): Boolean {
        // Defaults to true when no machine is connected or its capabilities or the flag are
        // missing.
        return connectionManager.connectedMachine?.capabilities?.supportsExternalLinks ?: true
    }

    /**
     * Analytics are sent before the listener is configured, and the URL is published only when
     * stored EULA details with a link exist.
     */
    fun initialize(baseView: BaseView, source: LoginFlowTrigger) {
        argsSource = source
        trackTermsPrivacyDisplayed()
        trackStateAnalytics()
        configureUserInteractionListener(baseView)
        getEulaDetails()?.link?.let { _eulaUrl.postValueIfChanged(it) }
    }

    fun onAcceptClicked() {
        trackAction(LegacyAnalyticsMgr.ActionType.FirstUseTermsofUsePrivacyPolicyAccept)
        // The version comes from legal storage and may be null when no EULA details are stored.
        _navigateToBiometricConsent.sendEvent(getEulaDetails()?.currentVersion)
    }

    fun onBackPressed() {
        // Any trigger other than UNDEFINED ends the session first and always lands on account
        // landing, whether or not a user is logged in.
        if (argsSource != LoginFlowTrigger.UNDEFINED) {
            logout()
            _navigateToAccountLanding.sendEvent(Unit)
        } else {
            // With an UNDEFINED trigger, the session store decides between going home and
            // returning to account landing.
            if (hasLoggedInUser()) {
                _startHomeActivity.sendEvent(Unit)
            } else {
                _navigateToAccountLanding.sendEvent(Unit)
            }
        }
    }

    override fun onCleared() {
        // Disposables are cleared before the base class is notified that the ViewModel is
        // finished.
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Records the decline in both trackers, then reuses the back-press routing, so a decline may
     * log the user out.
     */
    fun onDeclineClicked() {
        trackDeclinedButtonTapped()
        trackAction(LegacyAnalyticsMgr.ActionType.FirstUseTermsofUsePrivacyPolicyDecline)
        onBackPressed()
    }

    fun removeHal() {
        halPresenter.removeHal()
    }

    /**
     * Get the Eula Details.
     *
     * @return [Eula] instance of Eula Details
     */
    private fun getEulaDetails(): Eula? {
        return legalStorage.getEulaDetails()
    }

    /**
     * Get if a user is already logged in.
     *
     * @return True if user already logged in False otherwise
     */
    private fun hasLoggedInUser(): Boolean {
        // A user counts as logged in only when the session store holds non-null user details.
        return sessionStore.currentUserDetails != null
    }

    /**
     * Calls logout to exit out of the user account.
     */
    private fun logout() {
        userSessionService.logoutAdvanced(false)
    }

    /**
     * Every legacy action from this screen is tagged with the same terms and privacy screen.
     */
    private fun trackAction(action: LegacyAnalyticsMgr.ActionType) {
        legacyAnalyticsMgr.trackActionCommon(
            action,
            LegacyAnalyticsMgr.Screen.FirstUseTermsofUsePrivacyPolicy
        )
    }

    private fun trackDeclinedButtonTapped() {
        // Reported under the BEFORE_WE_GET_STARTED onboarding title, matching the display event
        // sent from initialize.
        jrnyEventTracker.trackEvent(
            AnalyticsEvent2.OnboardingEvent.DeclineTapped(
                OnboardingTitle.BEFORE_WE_GET_STARTED
            )
        )
    }

    private fun trackStateAnalytics() {
        // Records the screen state once per initialize call, alongside the display event.
        legacyAnalyticsMgr.trackStateCommon(
            LegacyAnalyticsMgr.StateType.FirstUseTermsofUsePrivacyPolicy,
            LegacyAnalyticsMgr.Screen.FirstUseTermsofUsePrivacyPolicy
        )
    }

    private fun trackTermsPrivacyDisplayed() {
        jrnyEventTracker.trackEvent(
            AnalyticsEvent2.OnboardingEvent.TermsPrivacyDisplayed(
                OnboardingTitle.BEFORE_WE_GET_STARTED
            )
        )
    }
}
