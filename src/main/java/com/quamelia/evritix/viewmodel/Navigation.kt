/*
 * Two navigation outcomes: go to home, or an authentication error.
 */
package com.quamelia.evritix.viewmodel

enum class Navigation {
    TO_HOME,
    AUTH_ERROR
}
