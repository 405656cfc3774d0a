package jrny.analytics

/**
 * Source of the log out action.
 */
enum class LogOutSource(val value: String) {
    /**
     * Both guest sources are counted as log-outs, including adding a profile.
     */
    GUEST_LOG_OUT("guest_log_out"),
    GUEST_ADD_PROFILE("guest_add_profile"),
    PROFILE_LOG_OUT("profile_log_out")
}
