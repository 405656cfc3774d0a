/*
 * The four destinations the step-one view model can send: next step with the user, login with an
 * email, home, or landing.
 */
package com.quamelia.evritix.viewmodel.create

import com.quamelia.evritix.data.RegistrationUser

sealed class Navigation {
    data class GoNext(val user: RegistrationUser) : Navigation()
    data class GoToLogin(val email: String) : Navigation()
    data object ToHome : Navigation()
    data object ToLanding : Navigation()
}
