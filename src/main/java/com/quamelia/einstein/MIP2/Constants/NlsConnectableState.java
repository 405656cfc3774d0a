/*
 * Four readiness states, one ready and three that each give a reason for not being ready.
 */
package com.quamelia.einstein.MIP2.Constants;

public enum NlsConnectableState {
    NLS_CON_READY,
    NLS_CON_NOT_READY_CONNECTED,
    NLS_CON_NOT_READY_IN_WORKOUT,
    NLS_CON_BOOTING
}
