/*
 * Builds Profile values (initials, gradient, name) for the signed-in user and for machine
 * profiles, taking gradients from ProfileIconManager. The constructor emits the session's current
 * user, then follows SessionStore user-detail changes, keeping currentUserIcon and the profile
 * stream in step. removeCurrentUserColor hands the active user's gradient back to the free pool.
 */
package com.quamelia.evritix.managers

import com.quamelia.evritix.data.MachineProfile
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.service.user.SessionDataChangedListenerAdapter
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.ui.view.components.Profile
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.Optional

class ProfileDataProviderImpl(
    private val sessionStore: SessionStore,
    private val profileIconManager: ProfileIconManager
) : ProfileDataProvider {

    /**
     * BehaviorSubject replays its latest value, so late subscribers get the current profile at
     * once; an empty Optional means there is no user icon.
     */
    private val _userIcon = BehaviorSubject.create<Optional<Profile>>()
    override val profile: Observable<Optional<Profile>> = _userIcon

    var currentUserIcon: Profile? = null
        private set

    init {
        // Emits before the listener is registered, so the subject already holds a value once
        // construction ends.
        onNewUserDetails(sessionStore.currentUserDetails)
        sessionStore.addSessionDataChangeListener(object : SessionDataChangedListenerAdapter() {
            override fun onUserDetailsChanged(userDetails: UserDetails?) {
                onNewUserDetails(userDetails)
            }
        })
    }

    private fun getUserGradient(userId: String): Int = profileIconManager.getColorGradient(userId)

    private fun onNewUserDetails(userDetails: UserDetails?) {
        val userId = userDetails?.id
        val initials = userDetails?.initials().orEmpty()
        val name = userDetails?.firstNameLastInitial().orEmpty()
        val icon = when {
            // A null or blank id, for example when signed out, gives no icon. Otherwise
            // getUserGradient may assign and persist a new color for that id.
            userId.isNullOrBlank() -> null
            else -> Profile(initials, getUserGradient(userId), name)
        }
        // Set before emitting, so subscribers that read currentUserIcon see the new value.
        currentUserIcon = icon
        _userIcon.onNext(Optional.ofNullable(icon))
    }

    /**
     * Unlike the session user, there is no blank-id check, and each call may assign a gradient to
     * machineProfile.userId.
     */
    override fun getProfileData(machineProfile: MachineProfile): Profile = Profile(
        machineProfile.initials(),
        getUserGradient(machineProfile.userId),
        machineProfile.firstNameLastInitial()
    )

    override fun removeCurrentUserColor() {
        val user = sessionStore.activeUserId ?: ""
        profileIconManager.removeLogOutUserColor(user)
    }
}
