package com.evritix.fitnessmachinesdk.api.discovery

import connection.ConnectableStateLookup

/** Reports the connectable state of the machine.  */
enum class ConnectableState {
    NONE,
    NLS_CON_READY, NLS_CON_NOT_READY_CONNECTED, NLS_CON_NOT_READY_IN_WORKOUT;

    companion object {
        /** Converts a name to a ConnectableState enum value, falling back to NONE  */
        fun fromName(name: String): ConnectableState {
            // The lookup result is matched to this enum by name, so a lookup state with no
            // same-named constant here becomes NONE.
            val state = ConnectableStateLookup.fromName(name)
            return ConnectableState.values()
                .filter { s: ConnectableState -> s.name == state.name }
                .firstOrNull()
                ?: NONE
        }
    }
}
