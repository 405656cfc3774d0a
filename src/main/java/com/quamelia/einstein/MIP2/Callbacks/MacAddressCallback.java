package com.quamelia.einstein.MIP2.Callbacks;

/**
 * The address is passed as a string.
 */
public interface MacAddressCallback {
    /**
     * Called when MAC address has been received
     *
     * @param macAddress MAC address
     */
    void onMacAddressAvailable(String macAddress);
}
