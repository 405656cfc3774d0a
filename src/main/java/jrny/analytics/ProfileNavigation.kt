package jrny.analytics

/**
 * Profile menu options.
 */
enum class ProfileNavigation(val value: String) {
    /**
     * Values are the menu labels in snake_case; the empty companion object lets extension
     * functions be added.
     */
    EDIT_PROFILE_AND_PREFERENCES("edit_profile_and_preferences"),
    MANAGE_YOUR_GOALS("manage_your_goals"),
    FEEDBACK_AND_SUPPORT("feedback_and_support"),
    APPS_AND_SERVICES("apps_and_services"),
    MEMBERSHIP("membership"),
    CHANGE_PASSWORD("change_password"),
    PRIVACY_CENTER("privacy_center"),
    LOG_OUT("log_out"),
    ABOUT("about"),
    SCREEN_LOCK("screen_lock"),
    RESTART("restart"),
    DATE_AND_TIME("date_and_time"),
    TIME_FORMAT("time_format");

    companion object
}
