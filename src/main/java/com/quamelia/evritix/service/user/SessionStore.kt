/*
 * Gives read access to the current session: tokens, authorization status, user details, email and
 * subscription. By extending SessionDataChangedListener, the store itself receives the updates
 * that change this state. Other listeners register through add/removeSessionDataChangeListener to
 * be told of those updates.
 */
package com.quamelia.evritix.service.user

import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.enums.UserAuthorizationStatus
import com.quamelia.evritix.managers.SubscriptionStatus
import io.reactivex.subjects.PublishSubject

interface SessionStore : SessionDataChangedListener {
    val activeUserId: String?

    /**
     * Emits the active user's id whenever the user details change.
     */
    val activeUserIdSubject: PublishSubject<String>

    val accessToken: String?

    val authorizationStatus: UserAuthorizationStatus

    val idToken: String

    val currentUserDetails: UserDetails?

    val loggedInUserEmailOrEmpty: String

    val isGuestSession: Boolean

    /**
     * Derived from the stored id token, not from authorizationStatus.
     */
    val isUserSignedIn: Boolean

    val isUsingMetricsUnits: Boolean

    val subscriptionStatus: SubscriptionStatus?

    fun addSessionDataChangeListener(sessionDataChangedListener: SessionDataChangedListener)

    fun removeSessionDataChangeListener(sessionDataChangedListener: SessionDataChangedListener)
}
