/*
 * Defines compile-time string constants for a request and reply exchange with the launcher side.
 * SL_REQUEST_ names mark requests, SL_RESPONSE_ names mark replies, EXTRA_ names mark keys for
 * values carried alongside them, and a few plain values, such as the settings-manager modes, are
 * also defined. Because each is a const val, Kotlin inlines the value into every use site, so a
 * changed string takes effect only in code compiled against it. The other side sees only the
 * value, never the Kotlin name, and several names and values below differ.
 */
package com.quamelia.evritix.data.enums

/**
 * Most values are the shared dotted prefix followed by the constant's own name. The exceptions are
 * marked below, and any edit to a value changes what the other side receives.
 */
const val SL_REQUEST_BT_MAC_ADDRESS = "com.quamelia.systemlauncher.SL_REQUEST_BT_MAC_ADDRESS"
const val SL_REQUEST_WIFI_MAC_ADDRESS = "com.quamelia.systemlauncher.SL_REQUEST_WIFI_MAC_ADDRESS"
const val SL_REQUEST_ETH_MAC_ADDRESS = "com.quamelia.systemlauncher.SL_REQUEST_ETH_MAC_ADDRESS"
const val SL_REQUEST_BASE_SERIAL_NUMBER = "com.quamelia.systemlauncher.SL_REQUEST_BASE_SERIAL_NUMBER"
/**
 * The name says CONSOLE but the value says PLATFORM, and only the PLATFORM string leaves this
 * code.
 */
const val SL_REQUEST_CONSOLE_SERIAL_NUMBER = "com.quamelia.systemlauncher.SL_REQUEST_PLATFORM_SERIAL_NUMBER"
const val SL_REQUEST_ANDROID_OS_VERSION = "com.quamelia.systemlauncher.SL_REQUEST_ANDROID_OS_VERSION"
const val SL_REQUEST_GET_BACKLIGHT = "com.quamelia.systemlauncher.SL_REQUEST_GET_BACKLIGHT"
const val SL_REQUEST_SET_BACKLIGHT = "com.quamelia.systemlauncher.SL_REQUEST_SET_BACKLIGHT"
const val SL_REQUEST_POWER_OFF = "com.quamelia.systemlauncher.SL_REQUEST_POWER_OFF"
const val SL_REQUEST_LAUNCH_DEMO_APP = "com.quamelia.systemlauncher.SL_REQUEST_LAUNCH_DEMO_APP"
const val SL_REQUEST_ENABLE_DEMO_MODE = "com.quamelia.systemlauncher.SL_REQUEST_ENABLE_DEMO_MODE"
const val SL_REQUEST_DISABLE_DEMO_MODE = "com.quamelia.systemlauncher.SL_REQUEST_DISABLE_DEMO_MODE"
const val SL_REQUEST_ENABLE_HW_APP_TEST_MODE = "com.quamelia.systemlauncher.SL_REQUEST_ENABLE_HW_APP_TEST_MODE"
const val SL_REQUEST_DISABLE_HW_APP_TEST_MODE = "com.quamelia.systemlauncher.SL_REQUEST_DISABLE_HW_APP_TEST_MODE"
const val SL_REQUEST_ENABLE_UTILITY_TEST_APP_MODE =
    "com.quamelia.systemlauncher.SL_REQUEST_ENABLE_UTILITY_TEST_APP_MODE"
const val SL_REQUEST_DISABLE_UTILITY_TEST_APP_MODE =
    "com.quamelia.systemlauncher.SL_REQUEST_DISABLE_UTILITY_TEST_APP_MODE"
const val SL_REQUEST_GET_LAUNCHER_MODE = "com.quamelia.systemlauncher.SL_REQUEST_GET_LAUNCHER_MODE"
/**
 * The value's word order differs from the name: it ends in CALIBRATION_APP_LAUNCH, not
 * LAUNCH_CALIBRATION_APP.
 */
const val SL_REQUEST_LAUNCH_CALIBRATION_APP = "com.quamelia.systemlauncher.SL_REQUEST_CALIBRATION_APP_LAUNCH"
const val SL_REQUEST_CHECK_FOR_UPDATES = "com.quamelia.systemlauncher.SL_REQUEST_CHECK_FOR_UPDATES"
const val SL_REQUEST_CLEAR_APPLICATION_DATA = "com.quamelia.systemlauncher.SL_REQUEST_CLEAR_APPLICATION_DATA"
/**
 * The value is the SL_WORKOUT_COMPLETE string, so this request shares no words with its name.
 */
const val SL_REQUEST_KILL_ENTERTAINMENT = "com.quamelia.systemlauncher.SL_WORKOUT_COMPLETE"
const val SL_REQUEST_LAUNCH_JRNY_GUEST_MODE = "com.quamelia.systemlauncher.SL_REQUEST_LAUNCH_JRNY_GUEST_MODE"
const val SL_REQUEST_SETTINGS_MANAGER_LAUNCH = "com.quamelia.systemlauncher.SL_REQUEST_SETTINGS_MANAGER_LAUNCH"
const val SL_REQUEST_FACTORY_RESET = "com.quamelia.systemlauncher.SL_REQUEST_FACTORY_RESET"
const val SL_REQUEST_APP_MONITOR_ENABLE = "com.quamelia.systemlauncher.SL_REQUEST_APP_MONITOR_ENABLE"
const val SL_REQUEST_APP_MONITOR_DISABLE = "com.quamelia.systemlauncher.SL_REQUEST_APP_MONITOR_DISABLE"
const val SL_REQUEST_ADB_DEBUG_ENABLE = "com.quamelia.systemlauncher.SL_REQUEST_ADB_DEBUG_ENABLE"
const val SL_REQUEST_ADB_DEBUG_DISABLE = "com.quamelia.systemlauncher.SL_REQUEST_ADB_DEBUG_DISABLE"
const val SL_REQUEST_INVENTORY_THIRD_PARTY_APPS = "com.quamelia.systemlauncher.SL_REQUEST_INVENTORY_THIRD_PARTY_APPS"
const val SL_REQUEST_LAUNCH_THIRD_PARTY_APP = "com.quamelia.systemlauncher.SL_REQUEST_LAUNCH_THIRD_PARTY_APP"
const val SL_REQUEST_KILL_THIRD_PARTY_APP = "com.quamelia.systemlauncher.SL_REQUEST_KILL_THIRD_PARTY_APP"
const val SL_REQUEST_CLEAR_SYSTEM_CACHE = "com.quamelia.systemlauncher.SL_REQUEST_CLEAR_SYSTEM_CACHE"
const val SL_REQUEST_IS_WORKOUT_IN_PROGRESS = "com.quamelia.systemlauncher.SL_REQUEST_IS_WORKOUT_IN_PROGRESS"
const val SL_REQUEST_GET_BACKLIGHT_STATE = "com.quamelia.systemlauncher.SL_REQUEST_GET_BACKLIGHT_STATE"
const val SL_REQUEST_ENABLE_BACKLIGHT = "com.quamelia.systemlauncher.SL_REQUEST_ENABLE_BACKLIGHT"
const val SL_REQUEST_DISABLE_BACKLIGHT = "com.quamelia.systemlauncher.SL_REQUEST_DISABLE_BACKLIGHT"
const val SL_REQUEST_SETTINGS_MANAGER_DISCONNECT_ALL_BT =
    "com.quamelia.systemlauncher.SL_REQUEST_SETTINGS_MANAGER_DISCONNECT_ALL_BT"
const val SL_REQUEST_RESTART = "com.quamelia.systemlauncher.SL_REQUEST_RESTART"

/**
 * These are the replies to the requests above. Several requests, such as SL_REQUEST_POWER_OFF,
 * SL_REQUEST_SET_BACKLIGHT and SL_REQUEST_RESTART, have no response constant in this file.
 */
const val SL_RESPONSE_BT_MAC_ADDRESS = "com.quamelia.systemlauncher.SL_RESPONSE_BT_MAC_ADDRESS"
const val SL_RESPONSE_WIFI_MAC_ADDRESS = "com.quamelia.systemlauncher.SL_RESPONSE_WIFI_MAC_ADDRESS"
const val SL_RESPONSE_ETH_MAC_ADDRESS = "com.quamelia.systemlauncher.SL_RESPONSE_ETH_MAC_ADDRESS"
const val SL_RESPONSE_BASE_SERIAL_NUMBER = "com.quamelia.systemlauncher.SL_RESPONSE_BASE_SERIAL_NUMBER"
/**
 * This has the same CONSOLE and PLATFORM split as SL_REQUEST_CONSOLE_SERIAL_NUMBER.
 */
const val SL_RESPONSE_CONSOLE_SERIAL_NUMBER = "com.quamelia.systemlauncher.SL_RESPONSE_PLATFORM_SERIAL_NUMBER"
const val SL_RESPONSE_ANDROID_OS_VERSION = "com.quamelia.systemlauncher.SL_RESPONSE_ANDROID_OS_VERSION"
const val SL_RESPONSE_GET_BACKLIGHT = "com.quamelia.systemlauncher.SL_RESPONSE_GET_BACKLIGHT"
const val SL_RESPONSE_ENABLE_DEMO_MODE = "com.quamelia.systemlauncher.SL_RESPONSE_ENABLE_DEMO_MODE"
const val SL_RESPONSE_DISABLE_DEMO_MODE = "com.quamelia.systemlauncher.SL_RESPONSE_DISABLE_DEMO_MODE"
const val SL_RESPONSE_ENABLE_HW_APP_TEST_MODE = "com.quamelia.systemlauncher.SL_RESPONSE_ENABLE_HW_APP_TEST_MODE"
const val SL_RESPONSE_DISABLE_HW_APP_TEST_MODE = "com.quamelia.systemlauncher.SL_RESPONSE_DISABLE_HW_APP_TEST_MODE"
const val SL_RESPONSE_ENABLE_UTILITY_TEST_APP_MODE =
    "com.quamelia.systemlauncher.SL_RESPONSE_ENABLE_UTILITY_TEST_APP_MODE"
const val SL_RESPONSE_DISABLE_UTILITY_TEST_APP_MODE =
    "com.quamelia.systemlauncher.SL_RESPONSE_DISABLE_UTILITY_TEST_APP_MODE"
const val SL_RESPONSE_GET_LAUNCHER_MODE = "com.quamelia.systemlauncher.SL_RESPONSE_GET_LAUNCHER_MODE"
const val SL_RESPONSE_CHECK_FOR_UPDATES = "com.quamelia.systemlauncher.SL_RESPONSE_CHECK_FOR_UPDATES"
const val SL_RESPONSE_CLEAR_APPLICATION_DATA = "com.quamelia.systemlauncher.SL_RESPONSE_CLEAR_APPLICATION_DATA"
const val SL_RESPONSE_LAUNCH_JRNY_GUEST_MODE = "com.quamelia.systemlauncher.SL_RESPONSE_LAUNCH_JRNY_GUEST_MODE"
const val SL_RESPONSE_SETTINGS_MANAGER_LAUNCH = "com.quamelia.systemlauncher.SL_RESPONSE_SETTINGS_MANAGER_LAUNCH"
const val SL_RESPONSE_LAUNCH_DEMO_APP = "com.quamelia.systemlauncher.SL_RESPONSE_LAUNCH_DEMO_APP"
const val SL_RESPONSE_INVENTORY_THIRD_PARTY_APPS = "com.quamelia.systemlauncher.SL_RESPONSE_INVENTORY_THIRD_PARTY_APPS"
const val SL_RESPONSE_LAUNCH_THIRD_PARTY_APP = "com.quamelia.systemlauncher.SL_RESPONSE_LAUNCH_THIRD_PARTY_APP"
const val SL_RESPONSE_KILL_THIRD_PARTY_APP = "com.quamelia.systemlauncher.SL_RESPONSE_KILL_THIRD_PARTY_APP"
const val SL_RESPONSE_IS_WORKOUT_IN_PROGRESS = "com.quamelia.systemlauncher.SL_RESPONSE_IS_WORKOUT_IN_PROGRESS"
/**
 * Backlight state comes back as one of two separate names rather than one name plus an extra, so a
 * listener must handle both the ON and the OFF string.
 */
const val SL_RESPONSE_BACKLIGHT_STATE_ON = "com.quamelia.systemlauncher.SL_RESPONSE_BACKLIGHT_STATE_ON"
const val SL_RESPONSE_BACKLIGHT_STATE_OFF = "com.quamelia.systemlauncher.SL_RESPONSE_BACKLIGHT_STATE_OFF"
/**
 * It has neither REQUEST nor RESPONSE in its name or value, so it pairs with no request here.
 */
const val SL_SETTINGS_MANAGER_APP_EXITING = "com.quamelia.systemlauncher.SL_SETTINGS_MANAGER_APP_EXITING"

/**
 * EXTRA_RESPONSE_SUCCESS and EXTRA_RESPONSE_FAIL have values distinct from the TRUE and FALSE pair
 * below, so one pair cannot be read in place of the other.
 */
const val EXTRA_RESPONSE_SUCCESS = "com.quamelia.systemlauncher.EXTRA_RESPONSE_SUCCESS"
const val EXTRA_RESPONSE_FAIL = "com.quamelia.systemlauncher.EXTRA_RESPONSE_FAIL"

/**
 * The SL_ prefix is only on the Kotlin name. After the dotted prefix, the value starts with
 * EXTRA_RESPONSE_, like EXTRA_RESPONSE_SUCCESS.
 */
const val SL_EXTRA_RESPONSE_TRUE = "com.quamelia.systemlauncher.EXTRA_RESPONSE_TRUE"
const val SL_EXTRA_RESPONSE_FALSE = "com.quamelia.systemlauncher.EXTRA_RESPONSE_FALSE"
const val EXTRA_LAUNCHER_MODE = "com.quamelia.systemlauncher.EXTRA_LAUNCHER_MODE"
const val EXTRA_SCREEN_STATE = "com.quamelia.systemlauncher.EXTRA_SCREEN_STATE"
const val EXTRA_BACKLIGHT_VALUE = "com.quamelia.systemlauncher.EXTRA_BACKLIGHT_VALUE"
const val EXTRA_INVENTORY = "com.quamelia.systemlauncher.EXTRA_INVENTORY"
const val EXTRA_LAUNCH_THIRD_PARTY_APP_PACKAGE_NAME =
    "com.quamelia.systemlauncher.EXTRA_LAUNCH_THIRD_PARTY_APP_PACKAGE_NAME"
const val EXTRA_KILL_THIRD_PARTY_APP_PACKAGE_NAME =
    "com.quamelia.systemlauncher.EXTRA_KILL_THIRD_PARTY_APP_PACKAGE_NAME"
/**
 * The value is bare, with no dotted prefix, unlike the launch and kill package-name extras just
 * above.
 */
const val EXTRA_CLEAR_APPLICATION_DATA_PACKAGE_NAME = "EXTRA_CLEAR_APPLICATION_DATA_PACKAGE_NAME"

/**
 * This is also a bare value, and its name carries no EXTRA_ or SL_ prefix.
 */
const val SETTINGS_INVENTORY_THIRD_PARTY_APPS = "SETTINGS_INVENTORY_THIRD_PARTY_APPS"
/**
 * By name, the value under this key is one of the four SETTINGS_MANAGER_MODE_ strings below.
 */
const val EXTRA_SETTINGS_MANAGER_MODE = "com.quamelia.systemlauncher.EXTRA_SETTINGS_MANAGER_MODE"
/**
 * The mode values use the shorter SETTINGS_MGR_ spelling, so the values, not the constant names,
 * are what gets matched.
 */
const val SETTINGS_MANAGER_MODE_WIFI = "SETTINGS_MGR_WIFI"
const val SETTINGS_MANAGER_MODE_DATE_TIME = "SETTINGS_MGR_DATE_TIME"
const val SETTINGS_MANAGER_MODE_LANGUAGE = "SETTINGS_MGR_LANGUAGE"
const val SETTINGS_MANAGER_MODE_BT = "SETTINGS_MGR_BT"
/**
 * The value has EXTRA_RESPONSE_ and a _VALUE suffix, so it differs from
 * SL_RESPONSE_BT_MAC_ADDRESS, which names the reply itself.
 */
const val EXTRA_BT_MAC_ADDRESS = "com.quamelia.systemlauncher.EXTRA_RESPONSE_BT_MAC_ADDRESS_VALUE"
/**
 * The name lacks EXTRA_, and the value differs from SL_RESPONSE_WIFI_MAC_ADDRESS only by the
 * missing dotted prefix and the added _VALUE suffix.
 */
const val WIFI_MAC_ADDRESS = "SL_RESPONSE_WIFI_MAC_ADDRESS_VALUE"
const val EXTRA_ETH_MAC_ADDRESS = "com.quamelia.systemlauncher.EXTRA_RESPONSE_ETH_MAC_ADDRESS_VALUE"
const val EXTRA_BASE_SERIAL_NUMBER = "com.quamelia.systemlauncher.EXTRA_RESPONSE_BASE_SERIAL_NUMBER_VALUE"
/**
 * This is a bare value spelled with PLATFORM, which matches the CONSOLE and PLATFORM split of the
 * serial-number request and response.
 */
const val EXTRA_CONSOLE_SERIAL_NUMBER = "SL_RESPONSE_PLATFORM_SERIAL_NUMBER_VALUE"
/**
 * Unlike the MAC and base-serial keys above, this value has no _VALUE suffix.
 */
const val EXTRA_ANDROID_OS_VERSION = "com.quamelia.systemlauncher.EXTRA_RESPONSE_ANDROID_OS_VERSION"
/**
 * Only demo mode has a named launcher-mode value here, and the string is bare, with no dotted
 * prefix.
 */
const val SL_LAUNCHER_MODE_DEMO = "LAUNCHER_MODE_TYPE_DEMO"

/**
 * It is named as an event rather than a request or response, and it has no matching extra in this
 * file.
 */
const val SL_DEVICE_BUTTON_PRESSED_POWER = "com.quamelia.systemlauncher.SL_DEVICE_BUTTON_PRESSED_POWER"
