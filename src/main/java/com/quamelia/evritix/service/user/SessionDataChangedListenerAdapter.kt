/*
 * Supplies a listener whose callbacks all ignore their arguments. Because the class is open, a
 * subclass registered through SessionStore.addSessionDataChangeListener still receives every event
 * but acts only on the callbacks it overrides.
 */
package com.quamelia.evritix.service.user

import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.enums.UserAuthorizationStatus
import com.quamelia.evritix.managers.SubscriptionStatus

/**
 * Empty implementation of [SessionDataChangedListener], so subclasses only override what they need.
 */
open class SessionDataChangedListenerAdapter : SessionDataChangedListener {
    override fun onAccessTokenChanged(token: String) {}

    override fun onAuthorizationStatusChanged(status: UserAuthorizationStatus) {}

    override fun onIdTokenChanged(token: String) {}

    override fun onSubscriptionStatusChanged(status: SubscriptionStatus?) {}

    override fun onUserDetailsChanged(userDetails: UserDetails?) {}

    override fun onUserEmailChanged(email: String?) {}
}
