/*
 * Loads the profiles linked to a machine and checks the signed-in user's entry before emitting
 * them. If that entry's given name or family initial differs from the session's stored details, it
 * first requests fresh user details from UserSessionService and then emits the same, unchanged
 * list. Otherwise the list is emitted right away.
 */
package com.quamelia.evritix.managers

import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.MachineProfile
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.user.UserSessionService
import io.reactivex.Single
import javax.inject.Provider

class MachineProfileManager(
    private val apiWrapper: ApiWrapper,
    private val sessionStore: SessionStore,
    private val userSessionServiceProvider: Provider<UserSessionService>
) {

    private fun checkAndRefreshProfile(profiles: List<MachineProfile>): Single<List<MachineProfile>> {
        return if (needRefreshUser(profiles)) {
            // map throws away the details result and re-emits the profiles. If the request fails,
            // the returned Single fails too.
            userSessionServiceProvider.get().getUserDetails().map { profiles }
        } else {
            Single.just(profiles)
        }
    }

    private fun needRefreshUser(profiles: List<MachineProfile>): Boolean {
        // With no session user, or no profile on this machine matching the user's id, no refresh
        // is requested.
        val currentUserDetails = sessionStore.currentUserDetails ?: return false
        val machineProfile = profiles.firstOrNull {
            it.userId == currentUserDetails.id
        } ?: return false

        // Only the initial of the family name is held, so it is compared against the first
        // character of the stored last name.
        return (machineProfile.givenName != currentUserDetails.firstName
            || machineProfile.familyNameInitial != currentUserDetails.lastName?.take(1))
    }

    fun getMachineProfiles(machineId: String): Single<List<MachineProfile>> =
        apiWrapper.getLinkedProfiles(machineId).flatMap { checkAndRefreshProfile(it) }
}
