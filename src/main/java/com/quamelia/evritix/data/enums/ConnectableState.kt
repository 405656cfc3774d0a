/*
 * Readiness to connect, with not-ready reasons, booting and an UNKNOWN fallback.
 */
package com.quamelia.evritix.data.enums

enum class ConnectableState {
    NLS_CON_READY,
    NLS_CON_NOT_READY_CONNECTED,
    NLS_CON_NOT_READY_IN_WORKOUT,
    NLS_CON_BOOTING,
    UNKNOWN,
}
