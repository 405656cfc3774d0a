package com.quamelia.einstein.MIP2.Callbacks;

/**
 * Receives each Bluetooth message as text.
 */
public interface BtcDataCallback {
    /**
     * Called when Bluetooth data is received
     *
     * @param btcMessage the string contents of data sent
     */
    void onBtcData(String btcMessage);
}
