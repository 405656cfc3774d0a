/*
 * Screens from which biometric navigation can begin: privacy center, journal or login.
 */
package com.quamelia.evritix.data.enums

enum class BiometricNavigationOrigin{
    FROM_PRIVACY_CENTER,
    FROM_JOURNAL,
    FROM_LOGIN
}
