/*
 * Four update outcomes, from required firmware or app updates to none.
 */
package com.quamelia.evritix.data.enums

enum class UpdateStatus() {
    FIRMWARE_UPDATE_REQUIRED,
    APP_UPDATE_REQUIRED,
    OPTIONAL_UPDATE,
    NO_UPDATE
}
