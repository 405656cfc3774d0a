/*
 * Tracks the active user's subscription action and derives an access level from it, exposed both
 * as a property and as LiveData. Session-store events drive updates: a new access token triggers
 * refreshMembership, and changed user details reload the saved action. A fetched action is
 * accepted only for the still-active user and is saved per user. Each new action re-runs
 * validateStatus, which may schedule an ID-token refresh with growing back-off.
 */
package com.quamelia.evritix.managers.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.Disposable
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.SubscriptionAction
import com.quamelia.evritix.managers.SubscriptionStatus
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.service.user.SessionDataChangedListenerAdapter
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.util.postValueIfChanged
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Provider
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AccessManagerImpl @Inject constructor(
    private val sessionStore: SessionStore,
    userSessionServiceProvider: Provider<UserSessionService>,
    private val apiWrapper: ApiWrapper,
    private val connectionManager: Provider<MachineConnectionWrapper>,
    private val settingsManager: SettingsManager
) : AccessManager {
    private val userSessionService by lazy { userSessionServiceProvider.get() }

    private var accessToken: String = ""
    /**
     * Setting this cascades: accessState is recomputed, which posts to the LiveData, and then
     * validateStatus runs. The initial SIGNUP value bypasses the setter.
     */
    override var subscriptionAction: SubscriptionAction = SubscriptionAction.SIGNUP
        private set(value) {
            field = value
            accessState = convertToAccessState(value)
            validateStatus()
        }

    override var accessState: AccessState = convertToAccessState(subscriptionAction)
        private set(value) {
            field = value
            _accessStateData.postValueIfChanged(value)
        }

    private val _accessStateData = MutableLiveData(accessState)
    override val accessStateData: LiveData<AccessState> = _accessStateData

    /**
     * NONE and DOWNGRADE both map to FULL_ACCESS, while SIGNUP maps to AccessState.NONE.
     */
    private fun convertToAccessState(subscriptionAction: SubscriptionAction): AccessState {
        return when (subscriptionAction) {
            SubscriptionAction.NONE -> AccessState.FULL_ACCESS
            SubscriptionAction.SIGNUP -> AccessState.NONE
            SubscriptionAction.UPGRADE -> AccessState.UPGRADE
            SubscriptionAction.DOWNGRADE -> AccessState.FULL_ACCESS
            SubscriptionAction.GUEST -> AccessState.GUEST
        }
    }

    /**
     * Retries with increasing delays.
     */
    private var delayStep = 0
    private var tokenRefreshDisposable: Disposable? = null
    private fun delayRefreshToken() {
        // Only one timer is pending at a time; doFinally clears the field so the next call can
        // schedule again. Errors from refreshIdToken are discarded.
        if (tokenRefreshDisposable == null) {
            // delayStep picks the wait from DELAYS and grows with each call. Past the end, the
            // last value repeats: the fourth call waits 10 s, and every call from the seventh on
            // waits 5 min.
            val delay = DELAYS.getOrNull(delayStep) ?: DELAYS.last()
            delayStep++
            tokenRefreshDisposable = Observable.timer(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .doFinally { tokenRefreshDisposable = null }
                .subscribeBy { userSessionService.refreshIdToken(true).subscribeBy(onError = {}) }
        }
    }

    private fun loadActionFromPreferences() {
        // Does nothing without an active user. A guest session forces GUEST; otherwise the saved
        // action applies, or SIGNUP when none is saved.
        sessionStore.activeUserId?.let {
            if (sessionStore.isGuestSession) {
                subscriptionAction = SubscriptionAction.GUEST
            } else {
                subscriptionAction =
                    settingsManager.userSettings.getSubscriptionActionForUser() ?: SubscriptionAction.SIGNUP
            }
        }
    }

    private fun processAccessTokenChanged(newToken: String) {
        // Repeated delivery of the same token is ignored. The refresh result is discarded and its
        // errors are swallowed.
        if (accessToken != newToken) {
            accessToken = newToken
            refreshMembership(false)
                .ignoreElement() // Return Completable
                .onErrorComplete() // Ignore errors
                .subscribe()
        }
    }

    private fun updateSubscriptionAction(
        action: SubscriptionAction?,
        currentUserID: String? = sessionStore.activeUserId
    ) {
        // With the default currentUserID this check always passes. With the user ID from a
        // response, a result for a user who is no longer active falls back to the saved action, as
        // does a null action.
        if ((action != null) && (sessionStore.activeUserId == currentUserID)) {
            subscriptionAction = action

            settingsManager.userSettings.saveSubscriptionActionForUser(action)
        } else {
            loadActionFromPreferences()
        }
    }

    private fun validateStatus() {
        // A SIGNUP action or an ACTIVE stored status resets the back-off, so the next scheduling
        // starts at the first delay.
        if ((subscriptionAction != SubscriptionAction.SIGNUP) &&
            (sessionStore.subscriptionStatus != SubscriptionStatus.ACTIVE)) {
            delayRefreshToken()
        } else {
            delayStep = 0
        }
    }

    fun configure() {
        sessionStore.addSessionDataChangeListener(object : SessionDataChangedListenerAdapter() {
            override fun onAccessTokenChanged(token: String) = processAccessTokenChanged(token)
            override fun onUserDetailsChanged(userDetails: UserDetails?) {
                loadActionFromPreferences()
            }
        })
    }

    override val hasMembership: Boolean
        get() = accessState.hasMembership

    override val hasMusicAccess: Boolean
        get() = accessState.hasMusicAccess

    override val hasNotMembership: Boolean
        get() = !hasMembership

    override fun refreshMembership(withForceRefreshToken: Boolean): Single<Boolean> {
        // Starts from the saved action so accessState is current before the network call. Guests
        // skip the API and get an immediate result.
        updateSubscriptionAction(null)

        if (sessionStore.isGuestSession) {
            updateSubscriptionAction(SubscriptionAction.GUEST)
            return Single.just(accessState.hasMembership)
        }
        // The connected machine is read when the method is called, not when the Single is
        // subscribed. With no connected machine, a null product name is sent.
        val connectedMachine = connectionManager.get().connectedMachine
        return apiWrapper.getSubscriptionAction(
            withForceRefreshToken,
            connectedMachine?.productId?.name
        )
            .subscribeOn(Schedulers.io())
            .flatMap { subscriptionAction ->
                updateSubscriptionAction(subscriptionAction.action, subscriptionAction.userID)
                Single.just(accessState.hasMembership)
            }
    }

    /**
     * Runs after all property initializers above, so the listener is registered only once the
     * fields are set.
     */
    init {
        configure()
    }

    companion object {
        /**
         * Back-off waits in milliseconds: three waits of 3 s, then 10 s, 30 s, 1 min and 5 min.
         */
        private val DELAYS = listOf(
            TimeUnit.SECONDS.toMillis(3),
            TimeUnit.SECONDS.toMillis(3),
            TimeUnit.SECONDS.toMillis(3),
            TimeUnit.SECONDS.toMillis(10),
            TimeUnit.SECONDS.toMillis(30),
            TimeUnit.MINUTES.toMillis(1),
            TimeUnit.MINUTES.toMillis(5))
    }

}
