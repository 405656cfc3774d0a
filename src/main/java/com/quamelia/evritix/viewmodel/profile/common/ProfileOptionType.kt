/*
 * Enumerates the entries of the profile menu, each paired with the string resource id for its
 * title. The values() and ordinal order follow the declaration order.
 */
package com.quamelia.evritix.viewmodel.profile.common

import com.quamelia.evritix.ResourceIds

/**
 * titleId holds the id from ResourceIds.string, not the text itself, so a caller must resolve it
 * against resources to display a title.
 */
enum class ProfileOptionType(val titleId: Int) {
    MANAGE_GOALS(ResourceIds.string.menu_item_manage_goals),
    FEEDBACK_SUPPORT(ResourceIds.string.menu_item_feedback_support),
    APPS_AND_SERVICES(ResourceIds.string.menu_item_apps_and_services),
    MEMBERSHIP(ResourceIds.string.menu_item_membership),
    CHANGE_LANGUAGE(ResourceIds.string.menu_item_change_language),
    CHANGE_PASSWORD(ResourceIds.string.menu_item_change_password),
    DATE_AND_TIME(ResourceIds.string.menu_item_date_and_time),
    PRIVACY_CENTER(ResourceIds.string.menu_item_privacy_center),
    TREADMILL_SCREEN_LOCK(ResourceIds.string.menu_item_treadmill_screen_lock),
    LOG_OUT(ResourceIds.string.menu_item_log_out),
    ABOUT(ResourceIds.string.menu_item_about),
    TIME_FORMAT(ResourceIds.string.menu_item_time_format),
    ENABLE_SIMULATION(ResourceIds.string.menu_item_enable_simulation),
    CLEAR_COACHING_CACHE(ResourceIds.string.menu_item_clear_coaching_cache),
    RESTART_TABLET(ResourceIds.string.menu_item_restart_tablet),
    FEATURE_FLAG_STATUSES(ResourceIds.string.menu_item_feature_flag_statuses),
    TEXT_STYLES(ResourceIds.string.menu_item_feature_text_styles),
    MUSCLE_DEMO(ResourceIds.string.menu_item_muscle_demo),
    /**
     * The trailing comma is legal, so a new entry can be appended after this one without editing
     * it.
     */
    FORCE_CRASH(ResourceIds.string.menu_item_force_crash),
}
