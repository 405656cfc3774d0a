/*
 * Holds the session in memory and relays each change to registered listeners. Each on...Changed
 * handler stores the new value before notifying, so a listener that reads the store during its
 * callback already sees the update. The isUserSignedIn, isGuestSession and isUsingMetricsUnits
 * properties are recomputed from stored fields on every read.
 */
package com.quamelia.evritix.service.user

import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.enums.UserAuthorizationStatus
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.SubscriptionStatus
import com.quamelia.evritix.util.LocaleUtil
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Provider

/**
 * SettingsManager is obtained through the Provider only when isGuestSession is read.
 */
class SessionStoreImpl(private val settingsManagerProvider: Provider<SettingsManager>) : SessionStore {

    /**
     * Cached subscription status of the user.
     */
    override var subscriptionStatus: SubscriptionStatus? = null
        private set

    override var accessToken: String? = null
        private set

    override var authorizationStatus: UserAuthorizationStatus = UserAuthorizationStatus.NOT_AUTHORIZED
        private set

    /**
     * This setter is public. Assigning the value directly bypasses onUserDetailsChanged, so
     * neither activeUserIdSubject nor the listeners are told.
     */
    override var currentUserDetails: UserDetails? = null

    /**
     * A PublishSubject keeps no last value, so a subscriber receives only ids emitted after it
     * subscribes.
     */
    override val activeUserIdSubject: PublishSubject<String> = PublishSubject.create()

    override var idToken: String = ""
        private set

    /**
     * Notification iterates over a snapshot, so a callback may add or remove listeners safely. A
     * listener added twice is notified twice, and one remove call drops one copy.
     */
    private val listeners = CopyOnWriteArrayList<SessionDataChangedListener>()
    private var _currentUserEmail: String? = null

    private fun notifyAccessTokenChanged(token: String) =
        notifyListeners { it.onAccessTokenChanged(token) }

    private fun notifyAuthorizationStatusChanged() =
        notifyListeners { it.onAuthorizationStatusChanged(authorizationStatus) }

    private fun notifyIdTokenChanged(token: String) =
        notifyListeners { it.onIdTokenChanged(token) }

    private fun notifyListeners(block: (SessionDataChangedListener) -> Unit) {
        listeners.forEach { block(it) }
    }

    private fun notifySubscriptionChanged(status: SubscriptionStatus?) =
        notifyListeners { it.onSubscriptionStatusChanged(status) }

    private fun notifyUserDetailsChanged(userDetails: UserDetails?) =
        notifyListeners { it.onUserDetailsChanged(userDetails) }

    private fun notifyUserEmailChanged() =
        notifyListeners { it.onUserEmailChanged(_currentUserEmail) }

    override fun addSessionDataChangeListener(sessionDataChangedListener: SessionDataChangedListener) {
        listeners.add(sessionDataChangedListener)
    }

    override fun removeSessionDataChangeListener(sessionDataChangedListener: SessionDataChangedListener) {
        listeners.remove(sessionDataChangedListener)
    }

    override val activeUserId: String?
        get() = currentUserDetails?.id

    override val loggedInUserEmailOrEmpty: String
        get() = _currentUserEmail.orEmpty()

    /**
     * Requires both that the normalized email equals guest_mode and that device settings report
     * guest or demo guest mode.
     */
    override val isGuestSession: Boolean
        get() = loggedInUserEmailOrEmpty == "guest_mode" &&
                settingsManagerProvider.get().deviceSettings.isGuestOrDemoGuestMode

    override val isUserSignedIn: Boolean
        get() = idToken.isNotEmpty()

    override val isUsingMetricsUnits: Boolean
        get() {
            // With no user details, or a null metricUnits, the choice falls back to the locale:
            // metric unless the default locale is the US.
            return currentUserDetails?.metricUnits ?: !LocaleUtil.defaultLocaleIsUs()
        }

    override fun onAccessTokenChanged(token: String) {
        this.accessToken = token
        notifyAccessTokenChanged(token)
    }

    override fun onAuthorizationStatusChanged(status: UserAuthorizationStatus) {
        authorizationStatus = status
        notifyAuthorizationStatusChanged()
    }

    override fun onIdTokenChanged(token: String) {
        this.idToken = token
        notifyIdTokenChanged(token)
    }

    /**
     * Unlike the other handlers, this one notifies only when the new status differs from the
     * cached one by equals.
     */
    override fun onSubscriptionStatusChanged(status: SubscriptionStatus?) {
        val old = this.subscriptionStatus
        this.subscriptionStatus = status
        if (old != status) {
            notifySubscriptionChanged(status)
        }
    }

    override fun onUserDetailsChanged(userDetails: UserDetails?) {
        currentUserDetails = userDetails
        // A null user is published as an empty id, because the subject carries only non-null
        // strings.
        activeUserIdSubject.onNext(userDetails?.id.orEmpty())
        notifyUserDetailsChanged(userDetails)
    }

    override fun onUserEmailChanged(email: String?) {
        this._currentUserEmail = email?.lowercase(Locale.getDefault())?.trim()
        notifyUserEmailChanged()
    }
}
