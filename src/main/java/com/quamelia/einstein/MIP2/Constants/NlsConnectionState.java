/*
 * Connection states with no numeric codes, so ordinal() depends on declaration order and inserting
 * a constant shifts every later ordinal.
 */
package com.quamelia.einstein.MIP2.Constants;

public enum NlsConnectionState {
    NLS_DISCONNECTED,
    NLS_CONNECTING,
    NLS_CONNECTED,
    NLS_CONSOLE_FORCED_DISCONNECTION,
    NLS_FAIL_SAFE_MODE,
    NLS_BOOTING_FAIL_SAFE,
    NLS_COMM_ERROR,
    NLS_CONSOLE_POWER_DOWN,
    NLS_FAST_CHARGE_MODE,
    NLS_CONSOLE_REBOOT,
    NLS_CHARGE_CRITICALLY_LOW,
    NLS_BLUETOOTH_OFF
}
