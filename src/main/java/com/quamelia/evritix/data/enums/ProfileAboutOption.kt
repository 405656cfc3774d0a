/*
 * Lists the rows of a profile about screen, each tied through titleId to the string resource for
 * its label; the enum carries only that label resource, not the value shown beside it.
 */
package com.quamelia.evritix.data.enums

import androidx.annotation.StringRes
import com.quamelia.evritix.R

/**
 * Declaration order is the order values() returns, so inserting, removing or moving an entry
 * changes the sequence seen by any code that iterates values(), and ordinals shift with it.
 */
enum class ProfileAboutOption(@StringRes val titleId: Int) {
    APP(R.string.app),
    PLATFORM(R.string.platform),
    APP_PRODUCTION_VERSION(R.string.app_production_version),
    BUILD(R.string.build),
    DEVICE(R.string.device),
    DEVICE_MANUFACTURER(R.string.device_manufacturer),
    OS_VERSION(R.string.os_version),
    LAST_MACHINE_CONNECTION_STATUS(R.string.last_machine_connection_status),
    LAST_MACHINE_CONNECTION_ATTEMPT(R.string.last_machine_connection_attempt),
    PAIRED_WITH(R.string.paired_with),
    MANUFACTURER(R.string.manufacturer),
    CONSOLE_SERIAL_NUMBER(R.string.console_serial_number),
    BASE_SERIAL_NUMBER(R.string.base_serial_number),
    PRODUCT_MODEL(R.string.product_model),
    FIRMWARE_MODEL(R.string.firmware_model),
    CONSOLE_API_VERSION(R.string.console_api_version),
    FITNESS_MACHINE_API_VERSION(R.string.fitness_machine_api_version),
    MAC_ADDRESS(R.string.mac_address),
    MEMBERSHIP_STATUS(R.string.membership_status),
    REGISTERED_EMAIL(R.string.registered_email),
    USER_ID(R.string.user_id),
    VI_SDK(R.string.vi_sdk),
    FEATURE_NAME(R.string.feature_name),
    ABOUT_VAY_CLIENT_VERSION(R.string.about_vay_client_version),
    ABOUT_VUP_VERSION(R.string.about_vup_version),
    SCREEN_SIZE(R.string.about_screen_size),
    AVAILABLE_SCREEN_SIZE(R.string.about_available_screen_size),
    DP_SIZE(R.string.about_dp_size),
    SP_SIZE(R.string.about_sp_size)
}
