package com.quamelia.einstein.MIP2.Callbacks;

/**
 * Takes no data; the call itself is the event.
 */
public interface EstopCallback {
    /**
     * Called when emergency pin disconnects
     */
    void onMachineSafetyPinPulled();
}
