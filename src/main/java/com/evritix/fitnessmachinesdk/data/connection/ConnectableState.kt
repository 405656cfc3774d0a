package com.evritix.fitnessmachinesdk.data.connection

/**
 * [ConnectableState] describes the connectable state of a fitness machine.
 */
enum class ConnectableState {
    /**
     * Default when the machine has not reported its connectable state.
     */
    UNKNOWN,
    NLS_CON_READY,
    NLS_CON_NOT_READY_CONNECTED,
    NLS_CON_NOT_READY_IN_WORKOUT,
}
