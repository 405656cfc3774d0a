/*
 * Declares the callbacks that announce changes to session data: access and id tokens,
 * authorization status, subscription status, user details and email. The nullable parameters let a
 * listener receive cleared values.
 */
package com.quamelia.evritix.service.user

import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.enums.UserAuthorizationStatus
import com.quamelia.evritix.managers.SubscriptionStatus

interface SessionDataChangedListener {
    fun onAccessTokenChanged(token: String)

    fun onAuthorizationStatusChanged(status: UserAuthorizationStatus)

    fun onIdTokenChanged(token: String)

    fun onSubscriptionStatusChanged(status: SubscriptionStatus?)

    fun onUserDetailsChanged(userDetails: UserDetails?)

    fun onUserEmailChanged(email: String?)
}
