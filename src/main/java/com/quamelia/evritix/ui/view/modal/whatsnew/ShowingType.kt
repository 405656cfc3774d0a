/*
 * Enumerates four showing types: two BYOD variants, SBC, and ALL.
 */
package com.quamelia.evritix.ui.view.modal.whatsnew

enum class ShowingType {
    BYOD_PHONE,
    BYOD_TABLET,
    SBC,
    ALL,
}
