/*
 * Destinations the user selection flow can emit: login with an optional email, home with an
 * optional machine slot, or guest.
 */
package com.quamelia.evritix.viewmodel

sealed class UserSelectionEvent {
    class GoToLogin(val email: String?) : UserSelectionEvent()
    class GoToHome(val machineSlot: Int? = null) : UserSelectionEvent()
    object GoAsGuest : UserSelectionEvent()
}
