/*
 * Six states of an app or service link, from disabled through missing permissions to connected.
 */
package com.quamelia.evritix.data.enums

enum class AppsAndServicesState {
    DISABLED,
    NO_DEVICE_PERMISSIONS,
    NO_ACCOUNT_ACCESS,
    NO_OAUTH_PERMISSIONS,
    NOT_CONNECTED,
    CONNECTED
}
