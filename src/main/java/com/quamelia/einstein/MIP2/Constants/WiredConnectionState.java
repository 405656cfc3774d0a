/*
 * A second ConnectionState implementation that shares several constant names with
 * BleConnectionState and adds NLS_BOOTING_FAIL_SAFE and NLS_FW_UPDATE.
 */
package com.quamelia.einstein.MIP2.Constants;

import java.io.Serializable;

public enum WiredConnectionState implements Serializable, ConnectionState {
    NLS_DISCONNECTED,
    NLS_CONNECTING,
    NLS_CONNECTED,
    NLS_FAIL_SAFE_MODE,
    NLS_BOOTING_FAIL_SAFE,
    NLS_COMM_ERROR,
    NLS_FW_UPDATE;
}
