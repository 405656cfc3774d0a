package jrny.analytics

/**
 * The title of the onboarding screen currently being viewed.
 */
enum class OnboardingTitle(val value: String) {
    /**
     * Values mirror the screen titles in snake_case; keep them in step when a title is renamed.
     */
    BEFORE_WE_GET_STARTED("before_we_get_started"),
    PERSONAL_AND_HEALTH_DATA_CONSENT("personal_and_health_data_consent"),
    CREATE_A_NEW_PROFILE("create_a_new_profile"),
    WHAT_ARE_YOUR_GOALS("what_are_your_goals"),
    TELL_ME_ABOUT_YOUR_FITNESS_LEVEL("tell_me_about_your_fitness_level")
}
