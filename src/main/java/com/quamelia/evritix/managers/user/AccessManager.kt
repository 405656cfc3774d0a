/*
 * Adds a membership refresh that emits whether the user has membership.
 */
package com.quamelia.evritix.managers.user

import io.reactivex.Single

interface AccessManager : AccessData {
    fun refreshMembership(withForceRefreshToken: Boolean = true): Single<Boolean>
}
