/*
 * Groups the fixed strings for analytics events and properties as nested enums. Most enums pair
 * each constant with a value whose case or wording differs from its name, while NlsOTAApplyStatus,
 * PermissionType and SubscriptionStatus have only their names. ClientSideErrorCode and
 * ClientSideErrorMessage are linked only by shared constant names, with no reference from one to
 * the other.
 */
package jrny.analytics

/**
 * The analytics constants: the enums that events and properties carry as values.
 */
object JrnyAnalyticsConstant {
    /**
     * JRNY internal error codes.
     */
    enum class ClientSideErrorCode(val value: String) {
        /**
         * Each code's value is a short string sent as-is; codes are not contiguous, so add new ones
         * without reusing an existing value.
         */
        ZEROA("0A"),
        /**
         * Values are "0" plus one letter until ZEROAB, so a fixed two-character width cannot be
         * assumed.
         */
        ZEROB("0B"), // Failed to write response body to disk
        ZEROC("0C"), // Failed to fetch firmware file from link
        ZEROD("0D"), // Firmware Console update status was null when attempting OTA update
        ZEROE("0E"), // Firmware OTA file failed validation
        ZEROF("0F"), // Firmware OTA aborted after exceeding retry count
        ZEROG("0G"), // Firmware OTA file was for an invalid hardware variant
        /**
         * Same condition wording as NlsOTAApplyStatus.NLS_OTA_FILE_NOT_FOUND, but the two enums
         * share no link in code.
         */
        ZEROH("0H"), // Firmware OTA file not found
        ZEROI("0I"), // Firmware OTA application internal error
        ZEROJ("0J"), // Firmware OTA application failed validation
        ZEROK("0K"), // AWS Cognito login client exception
        ZEROL("0L"), // Unhandled login exception
        /**
         * One code covers three different network exceptions, so reports cannot tell them apart by
         * code.
         */
        ZEROM("0M"), // JustForYou no network exception, unknown host exception, socket timeout exception
        ZERON("0N"), // JustForYou Hal actions are failing
        /**
         * No ClientSideErrorMessage.ZEROO exists, so ClientSideErrorMessage.valueOf(ZEROO.name)
         * throws IllegalArgumentException.
         */
        ZEROO("0O"),
        ZEROP("0P"), // WorkoutConfig by content id failed to load
        ZEROQ("0Q"),
        ZEROR("0R"), // Failed to save user EULA version
        ZEROS("0S"), // Failed to initialize guest mode
        /**
         * After ZEROT the sequence skips U through Y, and no constants use those letters.
         */
        ZEROT("0T"), // Invalid Vi Script id for Vi workout
        /**
         * The constant name and its value differ in form here, so look up by value rather than by
         * deriving it from the name.
         */
        ZEROZ("0Z"),  // Invalid Cognito ID
        /**
         * The only three-character value and the last constant, so it has the highest ordinal.
         */
        ZEROAB("0AB") // Firebase RemoteConfig fetch failed
    }

    /**
     * JRNY internal error messages.
     */
    enum class ClientSideErrorMessage(val value: String) {
        /**
         * Constants share names with ClientSideErrorCode, so a message can be paired with a code by
         * name; codes with no comment have no message entry.
         */
        ZEROB("Firmware - failed to write response body to disk."),
        /**
         * Unlike ZEROB's text, this has no "Firmware -" prefix even though it also concerns
         * firmware.
         */
        ZEROC("Failed to fetch firmware file from link."),
        ZEROD("Firmware Console update status was null when attempting OTA update."),
        /**
         * Wording repeats the comment beside the matching code, so a change here should be
         * mirrored there.
         */
        ZEROE("Firmware OTA file failed validation"),
        ZEROF("Firmware OTA aborted after exceeding retry count"),
        ZEROG("Firmware OTA file was for an invalid hardware variant"),
        ZEROH("Firmware OTA file not found"),
        ZEROI("Firmware OTA application internal error"),
        ZEROJ("Firmware OTA application failed validation"),
        ZEROK("AWS Cognito login client exception"),
        ZEROL("Unhandled login exception"),
        /**
         * Lists three causes in one message, matching the single ZEROM code.
         */
        ZEROM("JustForYou no network exception, unknown host exception, socket timeout exception"),
        ZERON("JustForYou Hal actions are failing"),
        ZEROP("WorkoutConfig by content id failed to load"),
        ZEROR("Failed to save user EULA version"),
        ZEROS("Failed to initialize guest mode"),
        ZEROT("Invalid Vi Script id for Vi workout"),
        /**
         * Directly follows ZEROT, mirroring the gap in the codes.
         */
        ZEROZ("Invalid Cognito ID"),
        /**
         * Some messages end with a period and others do not, so compare them exactly as written.
         */
        ZEROAB("Firebase RemoteConfig fetch failed")
    }

    /**
     * Source of the close.
     */
    enum class CloseSource(val value: String) {
        /**
         * The lowercase value is what gets reported, not the constant name.
         */
        APP("app"),
        WEB("web"),
        /**
         * ERROR names a failure as the close source, not an error code.
         */
        ERROR("error")
    }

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
        /**
         * "deeplink" is one word, unlike the underscored values around it.
         */
        DEEPLINK("deeplink"),
        WORKOUT_SUMMARY("workout_summary")
    }

    /**
     * Enum class for keys used in Datadog event attributes.
     */
    enum class DatadogEvent(val value: String) {
        /**
         * Attribute key in camelCase; changing it changes the key reported for every event that uses
         * it.
         */
        JRNY_QUALITY("jrnyQuality")
    }

    /**
     * Difficulty of a workout.
     */
    enum class Difficulty(val value: String) {
        /**
         * NONE is a real value of its own here, not the absence of one.
         */
        LOWER("lower"),
        /**
         * KEEP sits between LOWER and HIGHER in ordinal order, so compareTo ranks LOWER < KEEP <
         * HIGHER, with NONE last.
         */
        KEEP("keep"),
        HIGHER("higher"),
        NONE("none")
    }

    /**
     * Attribute labels for error events.
     */
    enum class ErrorCodeAttribute(val value: String) {
        /**
         * Every key shares the same prefix, so all error attributes group together under one name.
         */
        ERROR_NAME("jrnyCustomErrors.event_name"),
        /**
         * Each key is the prefix, a dot, then a snake_case field name.
         */
        ERROR_CODE("jrnyCustomErrors.error_code"),
        ERROR_STATUS("jrnyCustomErrors.error_status"),
        ERROR_PATH("jrnyCustomErrors.error_path"),
        ERROR_MESSAGE("jrnyCustomErrors.error_message"),
        /**
         * Only the key is fixed here; this enum sets no timestamp format.
         */
        ERROR_TIMESTAMP("jrnyCustomErrors.error_timestamp"),
        ERROR_DETAILS("jrnyCustomErrors.error_details")
    }

    /**
     * Unique values that will be used for event type categorizations
     */
    enum class ErrorEventCategory(val value: String) {
        /**
         * Uses the same prefix as ErrorCodeAttribute, so categories and attributes group together.
         */
        CLIENT_ERROR("jrnyCustomErrors.client_error"),
        /**
         * Client and server errors differ only by this suffix.
         */
        SERVER_ERROR("jrnyCustomErrors.server_error")
    }

    /**
     * Parent category for events.
     */
    enum class EventCategory(val value: String) {
        /**
         * Lowercase snake_case values are the strings that get reported.
         */
        IN_WORKOUT("in_workout"),
        /**
         * Bluetooth and wired pairing are separate categories, and WIFI_CONNECTION is distinct
         * from both.
         */
        BLUETOOTH_PAIRING("bluetooth_pairing"),
        WIRED_PAIRING("wired_pairing"),
        WIFI_CONNECTION("wifi_connection"),
        LOADING_STATE("loading_state")
    }

    /**
     * Source of the log out action.
     */
    enum class LogOutSource(val value: String) {
        /**
         * Both guest sources are counted as log-outs, including adding a profile.
         */
        GUEST_LOG_OUT("guest_log_out"),
        GUEST_ADD_PROFILE("guest_add_profile"),
        /**
         * The only source not tied to guest mode.
         */
        PROFILE_LOG_OUT("profile_log_out")
    }

    /**
     * Different machine models.
     */
    enum class MachineModel(val value: String) {
        /**
         * Values are model labels and do not always match the constant name; look up by value.
         */
        MAX_TRAINER_M6("M6"),
        MAX_TRAINER_M8("M8"),
        /**
         * Mixed case with an underscore, unlike the short M-codes around it.
         */
        MAX_TRAINER_SE("Max_SE"),
        MAX_TRAINER_M9("M9"),
        /**
         * The value is "M16" while the name says M11; match on the value, not the name.
         */
        MAX_TRAINER_M11("M16"),
        /**
         * Treadmill values start with T; T16, T116 and T216 are distinct, so match whole values,
         * never prefixes.
         */
        TREADMILL_T6("T6"),
        TREADMILL_T16("T16"),
        TREADMILL_T116("T116"),
        TREADMILL_T216("T216"),
        /**
         * BXT8 is sent as "T8", without the BX letters.
         */
        TREADMILL_BXT8("T8"),
        BIKE_C6("C6"),
        /**
         * Reuses the name's words in mixed case.
         */
        IC_BIKE_SE("IC_Bike_SE"),
        CBIKE_C7("C7"),
        CBIKE_C9("C9"),
        CBIKE_C10("C10"),
        /**
         * The Schwinn values use the SCH prefix, not the full brand name.
         */
        SCHWINN190_BIKE("SCH190"),
        SCHWINN290_BIKE("SCH290"),
        /**
         * Generic models carry a BFX or HZN suffix, so each product type has two generic values.
         */
        BIKE_GENERIC_BFX("GenericBikeBFX"),
        BIKE_GENERIC_HZN("GenericBikeHZN"),
        SCHWINN490_ELLIPTICAL("SCH490"),
        ELLIPTICAL_GENERIC_BFX("GenericEllipticalBFX"),
        ELLIPTICAL_GENERIC_HZN("GenericEllipticalHZN"),
        /**
         * Treadmills continue here after the ellipticals, so ordinals do not group models by type.
         */
        TREADMILL_T118("T118"),
        TREADMILL_T218("T218"),
        TREADMILL_T318("T318"),
        TREADMILL_T9("T9"),
        TREADMILL_T101("T101"),
        TREADMILL_GENERIC_BFX("GenericTreadmillBFX"),
        /**
         * Every value in this enum is distinct, so a lookup by value finds at most one model.
         */
        TREADMILL_GENERIC_HZN("GenericTreadmillHZN")
    }

    /**
     * Nls OTA status.
     */
    enum class NlsOTAApplyStatus {
        /**
         * Carries no string value, so name() is what gets reported; renaming a constant changes what
         * is recorded.
         */
        NLS_OTA_NO_STATUS,
        /**
         * Ordinals follow declaration with NLS_OTA_NO_STATUS at 0, so inserting a constant
         * renumbers everything after it.
         */
        NLS_OTA_FILE_NOT_FOUND,
        NLS_OTA_FILE_FAILS_VALIDATION,
        NLS_OTA_FILE_INVALID_HW_VARIANT,
        /**
         * The three APPLY_CONFIRM states cover waiting, rejection and timeout of a confirmation.
         */
        NLS_OTA_APPLY_CONFIRM_WAITING,
        NLS_OTA_APPLY_CONFIRM_REJECTED,
        NLS_OTA_APPLY_CONFIRM_TIMEOUT,
        NLS_OTA_APPLY_FAILS_VALIDATION,
        NLS_OTA_APPLY_PREPARE,
        NLS_OTA_APPLY_COMPLETE,
        NLS_OTA_DATA_TRANSFER,
        /**
         * Two abort reasons are kept apart: lost connection here and retry count below.
         */
        NLS_OTA_ABORTED_LOST_CONNECTION,
        NLS_OTA_ABORTED_RETRY_COUNT,
        NLS_OTA_CANCELED,
        NLS_OTA_INTERNAL_ERROR,
        NLS_OTA_BLE_UPDATE,
        NLS_OTA_SENSOR_UPDATE,
        NLS_OTA_ALL_UPDATES_COMPLETE
    }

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
        /**
         * Each value is the constant name lowercased, so name().lowercase() equals value for every
         * entry.
         */
        TELL_ME_ABOUT_YOUR_FITNESS_LEVEL("tell_me_about_your_fitness_level")
    }

    /**
     * Permission types.
     */
    enum class PermissionType {
        /**
         * Has no string value, so the constant name itself is the identifier.
         */
        LOCATION,
        /**
         * Only two permissions are named; any other has no constant.
         */
        CAMERA
    }

    /**
     * Primary navigation items.
     */
    enum class PrimaryNavigation(val value: String) {
        WORKOUTS("workouts"),
        JOURNAL("journal"),
        /**
         * The semicolon ends the entries so the companion object can follow.
         */
        PROFILE("profile");

        /**
         * The empty companion object lets extension functions be added to the type.
         */
        companion object
    }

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
        /**
         * This LOG_OUT is a menu item, while LogOutSource separately records where a log out
         * started.
         */
        LOG_OUT("log_out"),
        ABOUT("about"),
        SCREEN_LOCK("screen_lock"),
        RESTART("restart"),
        DATE_AND_TIME("date_and_time"),
        /**
         * Every value is the name lowercased, as in OnboardingTitle.
         */
        TIME_FORMAT("time_format");

        companion object
    }

    /**
     * Progress bar content.
     */
    enum class ProgressBarDownloadContent(val value: String) {
        /**
         * Values are capitalised, unlike the lowercase values in the other enums here.
         */
        WORKOUT("Workout"),
        FIRMWARE("Firmware")
    }

    /**
     * Screen orientation.
     */
    enum class ScreenOrientation(val value: String) {
        /**
         * UNDEFINED is a named value, not a null.
         */
        PORTRAIT("portrait"),
        LANDSCAPE("landscape"),
        UNDEFINED("undefined")
    }

    /**
     * Secondary navigation items.
     */
    enum class SecondaryNavigation(val value: String) {
        /**
         * FAVOURITES sends "favorites" and ETW sends "explore_the_world"; the values differ from the
         * names.
         */
        JUST_FOR_YOU("just_for_you"),
        VIDEOS("videos"),
        ETW("explore_the_world"),
        FAVOURITES("favorites"),
        PROGRAMS("programs"),
        LEARN("learn"),
        /**
         * PAST_WORKOUTS and OVERVIEW have no SelectedTab counterpart, so SelectedTab.valueOf on
         * their names throws IllegalArgumentException.
         */
        PAST_WORKOUTS("past_workouts"),
        OVERVIEW("overview"),
        /**
         * Shares its value "unsupported" with SelectedTab.UNSUPPORTED.
         */
        UNSUPPORTED("unsupported");

        /**
         * Empty companion for extensions on SecondaryNavigation.Companion.
         */
        companion object
    }

    /**
     * Selected workout tab.
     */
    enum class SelectedTab(val value: String) {
        /**
         * Every value except UNSUPPORTED ends in "_tab"; FAVOURITES uses the "favourites" spelling
         * here.
         */
        JUST_FOR_YOU("just_for_you_tab"),
        VIDEOS("videos_tab"),
        /**
         * Sent as "etw_tab" while SecondaryNavigation.ETW sends "explore_the_world", so converting
         * between the two must go by name, not value.
         */
        ETW("etw_tab"),
        FAVOURITES("favourites_tab"),
        PROGRAMS("programs_tab"),
        LEARN("learn_tab"),
        UNSUPPORTED("unsupported");

        companion object
    }

    /**
     * Start type.
     */
    enum class StartType(val value: String) {
        /**
         * The lowercase snake_case value is the string that gets reported.
         */
        FRESH_INSTALL("fresh_install"),
        APP_START("app_start"),
        WAKE_FROM_BACKGROUND("wake_from_background"),
        /**
         * Two wake sources are told apart: from background and from a physical wake.
         */
        WAKE_FROM_PHYSICAL("wake_from_physical")
    }

    /**
     * Names of available streaming video providers.
     */
    enum class StreamingVideoProvider(val value: String) {
        /**
         * PRIME sends "amazon"; the value does not follow the constant name.
         */
        NETFLIX("netflix"),
        PRIME("amazon"),
        HULU("hulu"),
        DISNEYPLUS("disney_plus"),
        HBO_MAX("hbo_max")
    }

    /**
     * Different actions taken pursuant to the subscription or an update to it.
     */
    enum class SubscriptionAction(val value: String) {
        /**
         * NONE stands for no change to the subscription.
         */
        NONE("none"),
        /**
         * SIGNUP is one word in the name but "sign_up" in the value.
         */
        SIGNUP("sign_up"),
        UPGRADE("upgrade"),
        DOWNGRADE("downgrade")
    }

    /**
     * Different subscription statuses.
     */
    enum class SubscriptionStatus {
        /**
         * Has no string value, so name() identifies each status.
         */
        NO_SUBSCRIPTION,
        /**
         * Declaration order fixes ordinals: NO_SUBSCRIPTION 0, ACTIVE 1, EXPIRED 2, PENDING 3.
         */
        ACTIVE,
        EXPIRED,
        PENDING
    }

    /**
     * Volume types.
     */
    enum class VolumeType(val value: String) {
        /**
         * MAX_VOICE sends "MAXVolume"; values use PascalCase, not the constant names.
         */
        MASTER("MasterVolume"),
        MAX_VOICE("MAXVolume"),
        EVRITIX_RADIO("EvritixRadioVolume"),
        /**
         * VIDEO_VOLUME and TONES_VOLUME repeat Volume in the name and MASTER and MAX_VOICE do not,
         * yet every value ends in Volume.
         */
        VIDEO_VOLUME("VideoVolume"),
        TONES_VOLUME("TonesVolume")
    }
}
