/*
 * Maps each privacy center menu entry to the string resource used as its title; titleId is
 * annotated @StringRes so lint flags anything passed that is not a string resource id.
 */
package com.quamelia.evritix.data.enums

import androidx.annotation.StringRes
import com.quamelia.evritix.R

enum class PrivacyCenterType(@StringRes val titleId: Int) {
    PRIVACY_POLICY(R.string.menu_item_privacy_policy),
    BIOMETRIC_DATA_CONSENT(R.string.menu_item_biometric_data_consent),
    MANAGE_DEVICE_PERMISSIONS(R.string.menu_item_manage_device_permissions),
    CA_PRIVACY_NOTICE(R.string.menu_item_ca_privacy_notice),
    DO_NOT_SELL_INFO(R.string.menu_item_privacy_do_not_sell_info),
    TERMS_OF_USE(R.string.menu_item_terms_of_use),
    CONSENT_DECLARATION(R.string.menu_item_consent_declaration)

}
