/*
 * Names the onboarding steps as constants, with ordinals following declaration order from
 * ACCOUNT_LANDING (0) to SET_GOALS (6).
 */
package com.quamelia.evritix.ui.view.fragments.model

/** The step of the onboarding flow that OnboardingActivity opens its graph at. */
enum class SignUpStage {
    ACCOUNT_LANDING,
    LOGIN,
    EULA,
    PROFILE_DETAILS,
    CONFIRMATION,
    SET_ABILITY,
    SET_GOALS,
}
