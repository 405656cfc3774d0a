package com.quamelia.einstein.MIP2.Interfaces;

import com.quamelia.einstein.MIP2.Callbacks.FtmsCallback;

/**
 * Defines feature used by devices supporting FTMS (feature).
 */
public interface FtmsCapable {

    /**
     * Sets the FTMS callback for connection updates.
     * @param callback call back updates when the FTMS connection is detected.
     */
    void setFtmsCallback(FtmsCallback callback);

    /**
     * Set the FTMS advertisement name.
     * @param name FTMS advertisement name.
     */
    void setAdName(String name);

    /**
     * Enables or disables FTMS advertising.
     * @param enable enable/disable flag
     */
    void enableFtmsAdvertising(boolean enable);

    /**
     * Enables or disables FTMS pairing mode.
     * @param enable enable/disable flag
     */
    void enableFtmsPairing(boolean enable);

    /**
     * Disconnects the paired FTMS device.
     */
    void disconnectPairedDevice();
}
