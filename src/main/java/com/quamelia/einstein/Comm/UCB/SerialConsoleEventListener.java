/*
 * Callbacks for console serial events: raw, OTA and DFU payloads, connection changes, MAC address
 * and hardware revision.
 */
package com.quamelia.einstein.Comm.UCB;

import com.quamelia.einstein.MIP2.Constants.WiredConnectionState;

public interface SerialConsoleEventListener {
    void onRawObjectAvailable(byte[] bytes);
    void onConnectionChanged(WiredConnectionState state);
    void onRawOtaObjectAvailable(byte[] bytes);
    void onMacAddressAvailable(String mac);
    void onHardwareRevisionAvailable(byte[] hwRev);

    void onRawDfuObjectAvailable(byte[] bytes);
}
