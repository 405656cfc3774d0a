/*
 * Enumerates two landing screen states, AUTH and ADD_PROFILE.
 */
package com.quamelia.evritix.viewmodel

enum class LandingScreenState {
    AUTH, ADD_PROFILE
}
