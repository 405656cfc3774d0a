package com.quamelia.einstein.MIP2.Callbacks;

import com.quamelia.einstein.MIP2.Constants.ConnectionState;

/**
 * Generic over the state type, so each console kind reports its own connection states.
 */
public interface ConnectionCallback<CS extends ConnectionState> {
    /**
     * Called when a different connection state has been reached
     *
     * @param state New connection state
     */
    void onConnectionStateChanged(CS state);
}
