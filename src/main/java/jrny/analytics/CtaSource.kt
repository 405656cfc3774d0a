package jrny.analytics

/**
 * Source of the CTA.
 */
enum class CtaSource(val value: String) {
    /**
     * Values are lowercase snake_case strings; renaming a constant leaves the reported value
     * unchanged.
     */
    WORKOUT_CARD("workout_card"),
    HEADER_BUTTON("header_button"),
    PROFILE_MEMBERSHIP("profile_membership"),
    JFY("jfy"),
    ENTERTAINMENT_CARD("entertainment_card"),
    DEEPLINK("deeplink"),
    WORKOUT_SUMMARY("workout_summary")
}
