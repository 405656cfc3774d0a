/*
 * Declares requests to control BTC pairing, link the last device, list recent and paired devices,
 * and force a disconnect.
 */
package com.quamelia.einstein.MIP2.Interfaces;

import com.quamelia.einstein.MIP2.Callbacks.BtcDataCallback;

public interface BtcCapable
{
    void setBtcDataCallback(BtcDataCallback btcDataCallback);

    void enableBtcPairing(boolean enable);

    void btcLinkLastDevice();

    void getBtcRecentDeviceList();

    void getPairedBtcDeviceName();

    void forceBtcDisconnect();
}
