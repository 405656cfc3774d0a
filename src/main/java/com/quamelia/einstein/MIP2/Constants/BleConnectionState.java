/*
 * Connection states for a Bluetooth link; implementing ConnectionState lets code handle them
 * together with the other state enum through name().
 */
package com.quamelia.einstein.MIP2.Constants;

import java.io.Serializable;

public enum BleConnectionState implements Serializable, ConnectionState {
    NLS_DISCONNECTED,
    NLS_UNEXPECTED_DISCONNECT,
    NLS_CONNECTING,
    NLS_CONNECTED,
    NLS_CONSOLE_FORCED_DISCONNECTION,
    NLS_FAIL_SAFE_MODE,
    NLS_COMM_ERROR,
    NLS_BLUETOOTH_OFF,
}
