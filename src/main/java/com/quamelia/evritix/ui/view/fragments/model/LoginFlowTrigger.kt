/*
 * Lists the places the sign-in flow can be entered from as a closed set of constants.
 */
package com.quamelia.evritix.ui.view.fragments.model

/** Where the sign-in / sign-up flow was entered from; it decides where back and decline go. */
enum class LoginFlowTrigger {
    UNDEFINED,
    LOGIN,
    HOME,
}
